/*
 * Shows the result of one payment. A caller builds the Intent with getPaymentStatusIntent, which
 * stores five string extras under the companion keys. onCreate reads the same keys back and passes
 * them to loadDataToViews, which fills the bound views and chooses a message and an animated icon
 * from the status. If the Intent has no extras, the activity finishes.
 */
package com.galvovio.gradeplus_teach.ui.payment

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.bumptech.glide.Glide
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.databinding.ActivityPaymentStatusBinding
import com.galvovio.gradeplus_teach.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class PaymentStatusActivity : Hilt_PaymentStatusActivity() {

    companion object {

        /**
         * These keys are the only link between getPaymentStatusIntent and onCreate. If a key
         * changes on one side only, the matching getString returns null and the !! in onCreate
         * throws.
         */
        const val PARCELABLE_STRING_TRANSACTION_ID = "transaction_id"
        const val PARCELABLE_STRING_TRANSACTION_PAYEE = "transaction_payee"
        const val PARCELABLE_STRING_TRANSACTION_AMOUNT = "transaction_amount"
        const val PARCELABLE_STRING_TRANSACTION_STATUS = "transaction_status"
        const val PARCELABLE_STRING_TRANSACTION_TIMESTAMP = "transaction_timestamp"

        fun getPaymentStatusIntent(
            mContext: Context,
            trxId: String,
            trxPayee: String,
            trxAmount: String,
            trxStatus: String,
            trxTimestamp: String
        ): Intent {
            return Intent(mContext, PaymentStatusActivity::class.java).apply {
                putExtra(PARCELABLE_STRING_TRANSACTION_ID, trxId)
                putExtra(PARCELABLE_STRING_TRANSACTION_PAYEE, trxPayee)
                putExtra(PARCELABLE_STRING_TRANSACTION_AMOUNT, trxAmount)
                putExtra(PARCELABLE_STRING_TRANSACTION_STATUS, trxStatus)
                putExtra(PARCELABLE_STRING_TRANSACTION_TIMESTAMP, trxTimestamp)
            }
        }

    }

    /**
     * NONE skips synchronization, so the first access must come from the main thread.
     * setContentView in onCreate makes that first access and inflates the layout.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPaymentStatusBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
        }

        // A null extras Bundle calls finish(), but finish() does not leave onCreate, so the menu
        // provider below is still registered.
        intent.extras?.let {

            // Every extra is required: a Bundle missing any key makes getString return null, and
            // !! then throws NullPointerException.
            val transactionId = it.getString(PARCELABLE_STRING_TRANSACTION_ID)!!
            val transactionPayee = it.getString(PARCELABLE_STRING_TRANSACTION_PAYEE)!!
            val transactionAmount = it.getString(PARCELABLE_STRING_TRANSACTION_AMOUNT)!!
            val transactionStatus = it.getString(PARCELABLE_STRING_TRANSACTION_STATUS)!!
            val transactionTimestamp = it.getString(PARCELABLE_STRING_TRANSACTION_TIMESTAMP)!!

            loadDataToViews(
                transactionId,
                transactionPayee,
                transactionAmount,
                transactionStatus,
                transactionTimestamp
            )

        } ?: run {
            finish()
        }

        addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // Nothing to do
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // The up arrow enabled above arrives as android.R.id.home, and sending it to the
                // back dispatcher makes up act like back. Any other item returns false so it is
                // not consumed.
                if (menuItem.itemId == android.R.id.home) {
                    onBackPressedDispatcher.onBackPressed()
                    return true
                }
                return false
            }
        })

        val background = GradientDrawable()
    }

    private fun loadDataToViews(
        trxId: String,
        trxPayee: String,
        trxAmount: String,
        trxStatus: String,
        trxTimestamp: String
    ) {
        binding.apply {
            textViewPaymentStatusTransactionId.text = trxId
            textViewPaymentStatusPayeeName.text = trxPayee
            textViewPaymentStatusAmount.text = "\u20b9 $trxAmount"
            // Utils.formatDateTime receives two patterns: one with 24-hour HH, and one with
            // 12-hour hh plus the AM/PM marker a.
            textViewPaymentStatusTimestamp.text = Utils.formatDateTime(
                trxTimestamp,
                "yyyy-MM-dd HH:mm",
                "hh:mm a, dd MMM yyyy"
            )
            var statusMsg: String? = null
            var statusDrawable: Int? = null
            // Upper-casing first lets "success" or "Pending" match too. Any other status leaves
            // statusMsg and statusDrawable null, and those nulls reach the text view and Glide.
            when (trxStatus.uppercase()) {
                "SUCCESS" -> {
                    statusMsg = "Paid Successfully to"
                    statusDrawable = R.drawable.payment_success
                }

                "FAILURE" -> {
                    statusMsg = "Your payment has not been processed,\ndue to some error to"
                    statusDrawable = R.drawable.payment_failure
                }

                "PENDING" -> {
                    statusMsg =
                        "Your payment is processing,\nPlease re-check payment status after some time"
                    statusDrawable = R.drawable.payment_pending
                }
            }
            textViewPaymentStatusMessage.text = statusMsg
            Glide.with(this@PaymentStatusActivity).asGif().load(statusDrawable)
                .into(imageViewPaymentStatusIcon)
        }
    }

}
