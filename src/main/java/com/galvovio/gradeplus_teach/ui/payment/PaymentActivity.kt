/*
 * Runs the checkout screen for one payment, from loading its details to handing the result back to
 * the caller. onCreate reads the id, module and discount code extras and asks PaymentViewModel for
 * the payment parameters, which fill the screen and enable the methods on offer. Proceed to Pay
 * takes one of three routes: a wallet-only submit, a UPI app chosen through a chooser, or a web
 * page in WebViewActivity. The wallet and UPI routes build a ModelPaymentDetails and a status
 * intent before submitting through the view model. The paymentResult observer then opens that
 * intent on success, and paymentInProcess blocks leaving the screen while a payment is underway.
 */
package com.galvovio.gradeplus_teach.ui.payment

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider

import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.databinding.ActivityPaymentBinding
import com.galvovio.gradeplus_teach.models.ModelPaymentDetails
import com.galvovio.gradeplus_teach.models.ModelPaymentParams
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

import timber.log.Timber

@AndroidEntryPoint
class PaymentActivity : Hilt_PaymentActivity() {

    /**
     * Inflated on first use; LazyThreadSafetyMode.NONE relies on the binding being touched only
     * from the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentBinding.inflate(layoutInflater)
    }

    private val paymentViewModel: PaymentViewModel by viewModels()

    /**
     * These three come from the launching intent's extras and stay null when the extras lack them.
     */
    private var paymentId: String? = null
    private var paymentModule: String? = null
    private var paymentDiscountCode: String? = null
    /**
     * Null until the paymentDetails observer delivers the loaded parameters, so Proceed to Pay
     * does nothing before then.
     */
    private var modelPaymentParams: ModelPaymentParams? = null
    /**
     * Filled in by openIntent from the built URI's am parameter, so the UPI result handler knows
     * the amount actually sent to the app.
     */
    private var finalPayingAm: String? = null
    /**
     * While true, the back callback refuses to leave the screen; it is set on Proceed to Pay and
     * cleared on failure, cancel or when no UPI app exists.
     */
    private var paymentInProcess: Boolean = false

    /**
     * Both launchers are registered in onCreate, as registerForActivityResult must be called
     * before the activity starts.
     */
    private lateinit var upiPaymentResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var webviewPaymentResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Assigned just before each submitPaymentDetails call, because the paymentResult observer
     * starts it on success and would fail if it were still uninitialised.
     */
    private lateinit var paymentStatusIntent: Intent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.apply {
            title = "Payment Details"
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // The module extra must be present whenever an id is, since it is force-unwrapped; with no
        // id nothing is loaded and the screen stays empty.
        if (intent.extras != null) {
            paymentId = intent.extras!!.getString(PARCELABLE_STRING_PAYMENT_ID)
            paymentModule = intent.extras!!.getString(PARCELABLE_STRING_PAYMENT_MODULE)
            paymentDiscountCode = intent.extras!!.getString(PARCELABLE_STRING_PAYMENT_DISCOUNT_CODE)
            if (paymentId != null) {
                loadPaymentDetails(paymentId!!, paymentModule!!, paymentDiscountCode)
            }
        }

        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The toolbar up arrow goes through the dispatcher so it gets the same in-process
                // guard and quit confirmation as the system back button.
                if (menuItem.itemId == android.R.id.home) {
                    this@PaymentActivity.onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }
        })

        val activity = this
        onBackPressedDispatcher.addCallback(
            owner = this,
            enabled = true
        ) {
            // A payment in progress only shows a toast and keeps the screen; otherwise the user
            // must confirm before the activity finishes without a result.
            if (paymentInProcess) {
                Toast.makeText(
                    activity,
                    "Please Stay on this screen, Payment is still in process",
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Utils.createAlertDialog(
                    context = activity,
                    title = null,
                    alertId = R.layout.layout_custom_alert_dialog,
                    inputFeedbackFaculty = null,
                    message = "Are you sure you want to quit this payment?",
                    alertCallback = object : Utils.AlertCallback {
                        override fun btnPositive(v: View?, dialog: AlertDialog, input: Editable?) {
                            dialog.dismiss()
                            activity.finish()
                        }

                        override fun btnNegative(v: View?, dialog: AlertDialog) {
                            dialog.dismiss()
                        }
                    }
                )
            }
        }

        // Success shows the prepared status screen and returns RESULT_OK to the caller; failure
        // re-enables leaving and shows the server's message.
        paymentViewModel.paymentResult.observe(this) { responseModel ->
            if (responseModel.success) {
                activity.startActivity(paymentStatusIntent)
                activity.setResult(RESULT_OK)
                activity.finish()
            } else {
                paymentInProcess = false
                Toast.makeText(activity, responseModel.message, Toast.LENGTH_SHORT).show()
            }
        }

        upiPaymentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            // Only an answer from the UPI app keeps the payment in process while it is posted.
            paymentInProcess = result.data?.extras != null
            if (result.data != null) {
                val bundle: Bundle? = result.data!!.extras

                if (bundle != null) {
                    var redeemedPoints = 0
                    var finalPayingMethod = finalPayingAm

                    // When the UPI amount differs from the full amount and wallet points were
                    // redeemed, the status screen shows the sum of both parts; for example, am
                    // "500", finalPayingAm "400" and wallet am "100" display "500.0". The
                    // submitted details keep finalPayingAm as the paid amount and the wallet
                    // points as redeemed.
                    if (finalPayingAm != modelPaymentParams!!.am
                        && binding.checkBoxPaymentRedeemWalletPoints.isChecked
                    ) {
                        val wallet = modelPaymentParams!!.wallet!!
                        redeemedPoints = wallet.points
                        finalPayingMethod =
                            (finalPayingAm!!.toFloat() + wallet.am!!.toFloat()).toString()
                    }
                    val modelPaymentDetails = generatePaymentResponseDetails(
                        bundle,
                        redeemedPoints,
                        finalPayingAm!!,
                        modelPaymentParams!!.upi!!.method
                    )
                    paymentStatusIntent =
                        updatePaymentStatusIntent(modelPaymentDetails, finalPayingMethod!!)
                    paymentViewModel.submitPaymentDetails(
                        activity,
                        paymentModule!!,
                        modelPaymentDetails
                    )
                }
            }
        }

        // This launcher only reports the outcome to the caller; no payment details are submitted
        // from this screen for the web route.
        webviewPaymentResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            when (it.resultCode) {
                RESULT_OK -> {
                    Toast.makeText(
                        activity,
                        "Payment Completed Successfully",
                        Toast.LENGTH_SHORT
                    ).show()
                    activity.setResult(RESULT_OK)
                    activity.finish()
                }

                RESULT_CANCELED -> {
                    paymentInProcess = false
                    activity.setResult(RESULT_CANCELED)
                    activity.finish()
                }

                else -> {
                    Toast.makeText(activity, "Payment Result Invalid", Toast.LENGTH_SHORT).show()
                }
            }
        }

        // Only the button's look changes here; the click handler itself checks the terms box
        // before acting.
        binding.checkBoxPaymentAcceptTerms.setOnCheckedChangeListener { _, checked ->
            binding.buttonProceedToPay.alpha = if (checked) 1.0f else 0.5f
        }

        binding.textViewPaymentViewTerms.setOnClickListener {
            if (binding.textViewPaymentTermsContent.visibility == View.VISIBLE) {
                binding.textViewPaymentTermsContent.visibility = View.GONE
                binding.textViewPaymentViewTerms.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_down_24dp, 0
                )
            } else {
                binding.textViewPaymentTermsContent.visibility = View.VISIBLE
                binding.textViewPaymentViewTerms.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.ic_arrow_up_24dp, 0
                )
                // Posted so the scroll runs after the newly visible terms text has been laid out
                // and textView10 has its final position.
                binding.paymentNestedScrollView.post {
                    binding.paymentNestedScrollView.smoothScrollTo(
                        0,
                        binding.textView10.top
                    )
                }
            }
        }

        binding.buttonProceedToPay.setOnClickListener {
            if (binding.checkBoxPaymentAcceptTerms.isChecked) {
                if (modelPaymentParams != null) {
                    paymentInProcess = true
                    // The amount to pay is am minus the wallet's am when points are redeemed; for
                    // example, 500 and 100 give 400.0, otherwise 500.0.
                    val finalAmount = with(modelPaymentParams!!) {
                        if (binding.checkBoxPaymentRedeemWalletPoints.isChecked)
                            am!!.toFloat() - wallet!!.am!!.toFloat()
                        else am!!.toFloat()
                    }
                    val upiNote =
                        if (binding.textInputEditTextPaymentRemark.text != null)
                            binding.textInputEditTextPaymentRemark.text.toString()
                        else modelPaymentParams!!.tn
                    // With points redeemed and the wallet reporting isSufficient "1", no outside
                    // app is used: a local SUCCESS bundle with paymentId as both txnRef and txnId
                    // is submitted directly, and the status screen shows wallet.am.
                    if (binding.checkBoxPaymentRedeemWalletPoints.isChecked
                        && modelPaymentParams!!.wallet?.isSufficient == "1"
                    ) {
                        val wallet = modelPaymentParams!!.wallet!!
                        val bundle = Bundle().apply {
                            putString("Status", "SUCCESS")
                            putString("txnRef", paymentId)
                            putString("txnId", paymentId)
                        }
                        val modelPaymentDetails =
                            activity.generatePaymentResponseDetails(
                                bundle,
                                wallet.points,
                                Utils.truncateFloat(finalAmount),
                                wallet.method
                            )
                        paymentStatusIntent =
                            updatePaymentStatusIntent(modelPaymentDetails, wallet.am!!)
                        paymentViewModel.submitPaymentDetails(
                            activity,
                            paymentModule!!,
                            modelPaymentDetails
                        )
                        return@setOnClickListener
                    }
                    // With neither radio button checked nothing is launched.
                    if (binding.radioGroup.checkedRadioButtonId == binding.radioButtonPayViaUPI.id) {
                        // Commas are removed from the truncated amount before it becomes the UPI
                        // am parameter.
                        generateUpiURI(
                            Utils.truncateFloat(finalAmount).replace(",", ""),
                            upiNote
                        )
                    } else if (binding.radioGroup.checkedRadioButtonId
                        == binding.radioButtonPayViaNetBanking.id
                    ) {
                        val walletFlag =
                            if (binding.checkBoxPaymentRedeemWalletPoints.isChecked) "1" else "0"
                        // The discount code is added only when it is not blank; for example, id
                        // 42, module fees, no code and points redeemed give
                        // "user/payorder.html?id=42&module=fees&wallet=1" after BASE_URL.
                        val paymentUrl =
                            if (paymentDiscountCode.isNullOrBlank()) {
                                "${RetrofitApiClient.BASE_URL}user/payorder.html" +
                                        "?id=${paymentId}&module=${paymentModule}&wallet=${walletFlag}"
                            } else {
                                "${RetrofitApiClient.BASE_URL}user/payorder.html" +
                                        "?id=${paymentId}&module=${paymentModule}" +
                                        "&code=${paymentDiscountCode}&wallet=${walletFlag}"
                            }
                        val intent = Utils.getWebViewIntent(
                            context = activity,
                            url = paymentUrl,
                            backNavigation = WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE,
                            title = "Make Payment",
                            warningMessage = "Are you sure you want to cancel this payment?"
                        )
                        webviewPaymentResultLauncher.launch(intent)
                    }
                }
            } else {
                Toast.makeText(activity, "Please Accept Terms & Conditions", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    /**
     * Builds the intent for PaymentStatusActivity, stamped with the current local time as
     * "yyyy-MM-dd HH:mm". It needs modelPaymentParams loaded and a non-null status in the details;
     * a missing txnId is passed as an empty string.
     */
    private fun updatePaymentStatusIntent(
        modelPaymentDetails: ModelPaymentDetails,
        displayAmount: String
    ): Intent {
        val paymentTime: String = LocalDateTime.now().format(
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        )
        return PaymentStatusActivity.getPaymentStatusIntent(
            this@PaymentActivity, modelPaymentDetails.txnId.orEmpty(), modelPaymentParams!!.payeeName,
            displayAmount, modelPaymentDetails.status!!, paymentTime
        )
    }

    /**
     * Without a cellular, Wi-Fi or Ethernet connection only a toast is shown and nothing is
     * requested, so the screen cannot proceed until reopened.
     */
    private fun loadPaymentDetails(
        paymentId: String,
        paymentModule: String,
        paymentDiscountCode: String?
    ) {
        when (isConnectionAvailable(this@PaymentActivity)) {
            true -> {
                val activity = this
                // The observer is registered before the request is issued; each emission replaces
                // modelPaymentParams and refreshes the amount, the remark and the wallet section.
                paymentViewModel.paymentDetails.observe(this) { paymentParams ->
                    modelPaymentParams = paymentParams
                    binding.textViewPaymentFinalAmount.text = "₹ ${paymentParams.am}"
                    binding.textInputEditTextPaymentRemark.setText(paymentParams.tn)

                    // The redeem checkbox is enabled and tinted with the accent colour only when
                    // the wallet has more than zero points.
                    paymentParams.wallet?.let { wallet ->
                        @ColorRes
                        val checkboxColorRes = if (wallet.points > 0)
                            R.color.colorGradientStart else R.color.m3_checkbox_button_tint
                        binding.checkBoxPaymentRedeemWalletPoints.apply {
                            isEnabled = wallet.points > 0
                            buttonTintList = ColorStateList.valueOf(
                                activity.getColor(checkboxColorRes)
                            )
                        }
                        binding.textViewPaymentWalletPointsCount.text =
                            "${wallet.points} Points"
                        binding.textViewPaymentWalletPointsValue.text = "Equivalent to ₹ ${wallet.am}"
                    }

                    // Each method is enabled by availability. When exactly one is available it is
                    // checked and the other cleared; when both are available the user's choice is
                    // left alone.
                    binding.radioButtonPayViaUPI.isEnabled = paymentParams.upi != null
                    binding.radioButtonPayViaNetBanking.isEnabled = paymentParams.isPaymentGateway

                    if (paymentParams.upi != null && !paymentParams.isPaymentGateway) {
                        binding.radioButtonPayViaUPI.apply {
                            isEnabled = true
                            isChecked = true
                        }
                        binding.radioButtonPayViaNetBanking.apply {
                            isEnabled = false
                            isChecked = false
                        }
                    } else if (paymentParams.upi == null && paymentParams.isPaymentGateway) {
                        binding.radioButtonPayViaNetBanking.apply {
                            isEnabled = true
                            isChecked = true
                        }
                        binding.radioButtonPayViaUPI.apply {
                            isEnabled = false
                            isChecked = false
                        }
                    }
                }
                paymentViewModel.getPaymentDetails(
                    mContext = activity,
                    paymentId = paymentId,
                    paymentModule = paymentModule,
                    paymentDiscountCode = paymentDiscountCode
                )
            }

            false -> {
                Toast.makeText(this@PaymentActivity, "Please Check Internet Connection.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    private fun generateUpiURI(finalAmount: String, note: String?) {
        if (modelPaymentParams?.upi == null) {
            Toast.makeText(
                this@PaymentActivity,
                "Selected Payment Method is Invalid or Un-Available",
                Toast.LENGTH_SHORT
            ).show()
        } else {
            modelPaymentParams?.let {
                it.upi?.let { upiParams ->
                    val upiPaymentUri: Uri = Uri.Builder()
                        .scheme("upi")
                        .authority("pay")
                        .appendQueryParameter("pa", upiParams.pa)
                        .appendQueryParameter("pn", upiParams.pn)
                        .appendQueryParameter("tr", upiParams.tr)
                        .appendQueryParameter("tn", note)
                        .appendQueryParameter("am", finalAmount)
                        .appendQueryParameter("cu", upiParams.cu)
                        .build()

                    Toast.makeText(this@PaymentActivity, upiPaymentUri.toString(), Toast.LENGTH_SHORT).show()
                    openIntent(upiPaymentUri)
                }
            }
        }
    }

    /**
     * The chooser is launched only if at least one installed activity handles the URI; otherwise
     * paymentInProcess is cleared so the user can leave.
     */
    private fun openIntent(paymentUri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, paymentUri).apply {
            finalPayingAm = paymentUri.getQueryParameter("am")
            Timber.d("FinalAmount : %s, Upi Params : %s", finalPayingAm, paymentUri)
        }

        val appsList = packageManager.queryIntentActivities(intent, 0)
        if (appsList.size > 0) {
            val chooser = Intent.createChooser(intent, "Pay using")
            upiPaymentResultLauncher.launch(chooser)
        } else {
            paymentInProcess = false
            Toast.makeText(this@PaymentActivity, "No activity found to handle UPI Payment", Toast.LENGTH_SHORT)
                .show()
        }
    }

    /**
     * Turns a result bundle, from a UPI app or built locally, into the details sent to the server.
     * The id, points, amount and method are copied from the arguments, and the discount code is
     * set only when not blank.
     */
    private fun generatePaymentResponseDetails(
        bundle: Bundle,
        redeemedPoints: Int,
        paidAmount: String,
        paymentMethod: String?
    ): ModelPaymentDetails {
        val modelPaymentResponseDetails = ModelPaymentDetails()

        modelPaymentResponseDetails.id = paymentId
        modelPaymentResponseDetails.points = redeemedPoints
        modelPaymentResponseDetails.amount = paidAmount
        modelPaymentResponseDetails.method = paymentMethod
        if (!paymentDiscountCode.isNullOrBlank()) {
            // Do not add discount code if it is null or empty or blank
            modelPaymentResponseDetails.code = paymentDiscountCode
        }

        var trxResponse = ""

        // Every entry is appended to details as "key : value" followed by a blank line, in the
        // bundle's key order. Status, txnRef and txnId are matched ignoring case; Status is
        // upper-cased with the default locale, so "success" becomes "SUCCESS".
        for (key in bundle.keySet()) {
            trxResponse += String.format("%s : %s\n\n", key, bundle[key])

            when {
                "Status".equals(key, true) -> {
                    modelPaymentResponseDetails.status =
                        bundle.getString(key)?.uppercase(Locale.getDefault())
                }

                "txnRef".equals(key, true) -> {
                    modelPaymentResponseDetails.txnRef = bundle.getString(key)
                }

                "txnId".equals(key, true) -> {
                    modelPaymentResponseDetails.txnId = bundle.getString(key)
                }
            }
        }
        modelPaymentResponseDetails.details = trxResponse

        Timber.d("UpiResponseData : %s", trxResponse)
        return modelPaymentResponseDetails
    }

    /**
     * The extra keys are shared by getPaymentIntent, which writes them, and onCreate, which reads
     * them.
     */
    companion object {
        private const val PARCELABLE_STRING_PAYMENT_ID = "paymentId"
        private const val PARCELABLE_STRING_PAYMENT_MODULE = "paymentModule"
        private const val PARCELABLE_STRING_PAYMENT_DISCOUNT_CODE = "paymentDiscountCode"

        /**
         * Returns true only when the active network reports a cellular, Wi-Fi or Ethernet
         * transport; with no active network the capabilities are null and the result is false.
         */
        fun isConnectionAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(
                Context.CONNECTIVITY_SERVICE
            ) as ConnectivityManager
            val networkCapabilities = connectivityManager.getNetworkCapabilities(
                connectivityManager.activeNetwork
            )
            if (networkCapabilities != null) {
                return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
            return false
        }

        /**
         * Sends no discount code, so onCreate reads it as null and the web URL and submitted
         * details omit it.
         */
        fun getPaymentIntent(
            mContext: Context,
            paymentId: String?,
            paymentModule: String?
        ): Intent {
            return Intent(mContext, PaymentActivity::class.java).apply {
                putExtra(PARCELABLE_STRING_PAYMENT_ID, paymentId)
                putExtra(PARCELABLE_STRING_PAYMENT_MODULE, paymentModule)
            }
        }

        fun getPaymentIntent(
            mContext: Context?,
            paymentId: String?,
            paymentModule: String?,
            paymentDiscountCode: String?
        ): Intent {
            return Intent(mContext, PaymentActivity::class.java).apply {
                putExtra(PARCELABLE_STRING_PAYMENT_ID, paymentId)
                putExtra(PARCELABLE_STRING_PAYMENT_MODULE, paymentModule)
                putExtra(PARCELABLE_STRING_PAYMENT_DISCOUNT_CODE, paymentDiscountCode)
            }
        }
    }
}
