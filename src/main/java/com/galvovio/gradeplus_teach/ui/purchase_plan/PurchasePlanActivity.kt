/*
 * Shows the plans that can be bought and lets the user either pay for a selected plan or redeem a
 * coupon code, finishing with RESULT_OK when either path succeeds. onCreate wires everything up:
 * the view model's plansResponse fills the adapter, and redeemResponse leads either to a success
 * dialog or to an error under the coupon field. Payment runs through PaymentActivity via a result
 * launcher registered in onCreate, and only an OK result from it is passed back to this screen's
 * caller. Coupon success is confirmed through showAlertDialog instead, whose Proceed button sets
 * the result and finishes.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.MenuProvider
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityPurchasePlanBinding
import com.galvovio.gradeplus_teach.databinding.LayoutCustomAlertDialogPlanExpiryBinding
import com.galvovio.gradeplus_teach.models.ResponseModel
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PurchasePlanActivity : Hilt_PurchasePlanActivity() {

    /**
     * NONE skips synchronization, so the binding must only be read on the main thread; its first
     * access is the setContentView call below.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityPurchasePlanBinding.inflate(layoutInflater) }
    private val purchasePlanViewModel by viewModels<PurchasePlanViewModel>()
    private var adapterPurchasePlan: AdapterPurchasePlan? = null
    /**
     * Assigned in onCreate because registerForActivityResult has to be called before the activity
     * is started, so it cannot be registered lazily inside the click handler.
     */
    private lateinit var paymentResultLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = "Purchase or extend your Plan"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // No menu is inflated; the provider only sends the toolbar Up arrow (android.R.id.home) to
        // the back dispatcher, so Up and system back both end in the same finish().
        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }

        })

        // Finishes without calling setResult, so the caller gets RESULT_CANCELED unless a result
        // was set earlier.
        onBackPressedDispatcher.addCallback(this) {
            finish()
        }

        paymentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // Any other result, such as a cancelled payment, keeps the user here to choose
                // again.
                if (it.resultCode == Activity.RESULT_OK) {
                    setResult(it.resultCode)
                    finish()
                }
            }

        binding.textInputEditTextPlanCouponCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Any edit clears an earlier error, whether it came from the blank check or from a
            // failed redemption.
            override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.textInputLayoutPlanCouponCode.run {
                    error = null
                    isErrorEnabled = false
                }
            }

            override fun afterTextChanged(text: Editable?) {

            }
        })

        binding.buttonExtendCoupon.setOnClickListener {
            val codeStr = binding.textInputEditTextPlanCouponCode.text
            // Input such as "   " is rejected locally without reaching the view model; non-blank
            // input is sent untrimmed.
            if (codeStr.isNullOrBlank()) {
                binding.textInputLayoutPlanCouponCode.run {
                    error = "Coupon code cannot be Blank or Empty."
                    isErrorEnabled = true
                }
            } else {
                purchasePlanViewModel.purchasePlanUsingVoucherCode(
                    mContext = this,
                    voucherCode = codeStr.toString(),
                    deviceId = Utils.getUniqueId(this)
                )
            }
        }

        binding.buttonPurchasePlan.setOnClickListener {
            // Only the first plan marked isSelected is paid for; with no selection, or no adapter,
            // the click does nothing.
            adapterPurchasePlan?.currentList?.firstOrNull { it.isSelected }?.let {
                paymentResultLauncher.launch(
                    PaymentActivity.getPaymentIntent(
                        mContext = this@PurchasePlanActivity,
                        paymentId = it.id,
                        paymentModule = "SoftwareTeach"
                    )
                )
            }
        }

        adapterPurchasePlan = AdapterPurchasePlan()
        binding.recyclerViewValidityPlans.adapter = adapterPurchasePlan

        purchasePlanViewModel.plansResponse.observe(this) { listPlans ->
            adapterPurchasePlan?.submitList(listPlans)
        }

        // The fetch starts after the plans observer is registered.
        purchasePlanViewModel.getPackagePlans(this)

        // A failed redemption shows the returned message under the coupon field rather than in a
        // dialog.
        purchasePlanViewModel.redeemResponse.observe(this) {
            if (it.success) {
                showAlertDialog(it)
            } else {
                binding.textInputLayoutPlanCouponCode.run {
                    error = it.message
                    isErrorEnabled = true
                }
            }
        }
    }

    private fun showAlertDialog(model: ResponseModel) {
        val dialogBinding =
            LayoutCustomAlertDialogPlanExpiryBinding.inflate(LayoutInflater.from(this))
        val mDialog = AlertDialog.Builder(this).run {
            setView(dialogBinding.root)
            // The dialog can only be closed by its buttons: Cancel keeps the user here with no
            // result set, while Proceed reports success and closes the screen.
            setCancelable(false)
            create()
        }.also { dialog ->
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }

        Glide.with(this).asGif().load(R.drawable.payment_success).into(dialogBinding.imageView)
        dialogBinding.textViewTitle.text = model.message
        dialogBinding.buttonCancel.text = getString(R.string.cancel)
        dialogBinding.buttonProceed.text = getString(R.string.okay)

        dialogBinding.buttonCancel.setOnClickListener {
            mDialog.dismiss()
        }

        dialogBinding.buttonProceed.setOnClickListener {
            mDialog.dismiss()
            setResult(Activity.RESULT_OK)
            finish()
        }

        mDialog.show()
    }

    companion object {
        /**
         * Success is reported only through setResult(RESULT_OK), so a caller sees it only if it
         * launches this intent for a result.
         */
        fun getIntent(mContext: Context) = Intent(mContext, PurchasePlanActivity::class.java)
    }
}
