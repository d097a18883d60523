/*
 * Robolectric tests of PaymentActivity for the SoftwareTeach module: the details and terms check,
 * the web gateway page, UPI apps and wallet points. pay logs in, opens the payment screen for a
 * plan id and waits for the final amount. proceed sets wallet redemption, the pay method and the
 * terms box, then presses Proceed. StubServer.markPaid decides whether the server reports an order
 * as paid, and the tests expect the payment to end with RESULT_OK only when it is paid. The class
 * uses a 360 by 640 dp layout unless a test overrides it.
 */
package com.galvovio.gradeplus_teach.payment

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity
import com.galvovio.gradeplus_teach.ui.payment.PaymentStatusActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.GPBridge
import com.galvovio.gradeplus_teach.visibleTexts
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "w360dp-h640dp")
class PaymentTest : AppTest() {

    private fun pay(id: String): PaymentActivity {
        logIn()
        val payment = launch(PaymentActivity::class.java, PaymentActivity.getPaymentIntent(context, id, "SoftwareTeach"))
        // The amount text fills in once the payment details have loaded, so tests wait on it
        // before reading the screen.
        waitUntil { payment.findViewById<TextView>(R.id.textViewPaymentFinalAmount).text.isNotEmpty() }
        return payment
    }

    private fun proceed(payment: Activity, redeemWallet: Boolean = false, via: Int = R.id.radioButtonPayViaUPI) {
        // Set on every call, so a later proceed without redeemWallet clears an earlier tick.
        payment.findViewById<CheckBox>(R.id.checkBoxPaymentRedeemWalletPoints).isChecked = redeemWallet
        payment.findViewById<View>(via).performClick()
        // The terms box is ticked last; pressing Proceed without it gives a toast asking to accept
        // the terms.
        payment.findViewById<CheckBox>(R.id.checkBoxPaymentAcceptTerms).isChecked = true
        payment.findViewById<View>(R.id.buttonProceedToPay).performClick()
    }

    /** Back on the payment screen: the quit question when no payment is under way. */
    private fun backAsksToQuit(payment: PaymentActivity): Boolean {
        payment.onBackPressedDispatcher.onBackPressed()
        // No dialog at all counts as not asking to quit.
        val dialog = ShadowDialog.getLatestDialog() ?: return false
        // The dialog is dismissed whatever the result, so it does not stay up into the next step.
        return (dialog.isShowing && "Are you sure you want to quit this payment?" in visibleTexts(dialog.window!!.decorView)).also { dialog.dismiss() }
    }

    /** The gateway page in the web view, which reports through GPBridge.payStatus what the stand-in's page says. */
    private fun payOnGatewayPage(payment: Activity): Int {
        // Takes the WebViewActivity intent that Proceed started and launches that activity with
        // it.
        val pageIntent = shadowOf(payment).nextStartedActivity
        val web = launch(WebViewActivity::class.java, pageIntent)
        val view = shadowOf(web.findViewById<WebView>(R.id.webView_activity))
        // Fetches the loaded URL with the same extra headers the web view sent, so the server
        // receives the same request.
        val page = URL(view.lastLoadedUrl).openConnection().apply {
            view.lastAdditionalHttpHeaders.forEach { (name, value) -> setRequestProperty(name, value) }
        }.getInputStream().reader().readText()
        // Reads the paid flag and the message from the payStatus call in the page; the !! fails
        // the test if the page has no such call.
        val (paid, message) = Regex("GPBridge\\.payStatus\\((true|false), '([^']*)'\\)").find(page)!!.destructured
        (view.getJavascriptInterface("GPBridge") as GPBridge).payStatus(paid.toBoolean(), message)
        settle()
        // Passes the web activity's result code back to the payment screen as the result of the
        // intent it started.
        shadowOf(payment).receiveResult(pageIntent, shadowOf(web).resultCode, null)
        return shadowOf(web).resultCode
    }

    @Test
    fun paymentDetailsNeedTheTermsAndTheGatewayPageEndsUnpaid() {
        val payment = pay("plan-365")
        val texts = visibleTexts(payment.window.decorView)
        // The price, the points with their rupee value, and the plan line must all be shown before
        // anything is pressed.
        assertTrue(texts.toString(), texts.containsAll(listOf("₹ 1499", "5000 Points", "Equivalent to ₹ 500", "Payment for 365 days plan")))
        payment.findViewById<View>(R.id.buttonProceedToPay).performClick()
        assertEquals("Please Accept Terms & Conditions", ShadowToast.getTextOfLatestToast())

        proceed(payment, redeemWallet = true, via = R.id.radioButtonPayViaNetBanking)
        // wallet=1 in the gateway URL reflects the ticked redeem box; id and module come from pay.
        assertEquals(RetrofitApiClient.BASE_URL + "user/payorder.html?id=plan-365&module=SoftwareTeach&wallet=1",
            shadowOf(payment).peekNextStartedActivity().getStringExtra("webView_url"))
        // plan-365 is not marked paid, so the page reports unpaid and the payment screen finishes
        // with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, payOnGatewayPage(payment))
        assertEquals(Activity.RESULT_CANCELED, shadowOf(payment).resultCode)
        assertTrue(payment.isFinishing)
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun gatewayPageThatReportsPaidReturnsOk() {
        // Marking plan-90 paid before paying makes the gateway page report success.
        StubServer.markPaid("teacher1", "SoftwareTeach", "plan-90")
        val payment = pay("plan-90")
        proceed(payment, via = R.id.radioButtonPayViaNetBanking)
        assertEquals(Activity.RESULT_OK, payOnGatewayPage(payment))
        assertEquals("Payment Completed Successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
    }

    @Test
    fun upiAppsAnswerIsPostedAndOnlyAPaidOneEndsThePayment() {
        // Registers an activity for upi: links, so the payment screen has a UPI app to offer.
        val upiApp = ComponentName("in.example.upi", "in.example.upi.Pay")
        shadowOf(context.packageManager).addActivityIfNotPresent(upiApp)
        shadowOf(context.packageManager).addIntentFilterForActivity(upiApp,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("upi") })
        val payment = pay("plan-365")
        proceed(payment)
        val chooser = shadowOf(payment).nextStartedActivity
        val upi = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        // The UPI link carries the payee, the amount with two decimals, and INR as the currency.
        assertEquals(listOf("school.services@upi", "1499.00", "INR"), listOf(upi.getQueryParameter("pa"), upi.getQueryParameter("am"), upi.getQueryParameter("cu")))

        // A FAILURE answer with the same txnRef is posted; with no payment on the server, a toast
        // starts with Payment not received and back still asks to quit.
        shadowOf(payment).receiveResult(chooser, Activity.RESULT_OK, Intent().putExtra("Status", "FAILURE").putExtra("txnRef", upi.getQueryParameter("tr")))
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Payment not received") == true }
        assertTrue(backAsksToQuit(payment))

        proceed(payment)
        // A cancelled result from the app also leaves the payment open.
        shadowOf(payment).receiveResult(shadowOf(payment).nextStartedActivity, Activity.RESULT_CANCELED, null)
        assertTrue(backAsksToQuit(payment))

        // Once plan-365 is marked paid, a SUCCESS answer finishes the screen with RESULT_OK and
        // starts PaymentStatusActivity with the UPI transaction id.
        StubServer.markPaid("teacher1", "SoftwareTeach", "plan-365")
        proceed(payment)
        shadowOf(payment).receiveResult(shadowOf(payment).nextStartedActivity, Activity.RESULT_OK, Intent()
            .putExtra("Status", "SUCCESS").putExtra("txnRef", upi.getQueryParameter("tr")).putExtra("txnId", "UPI-4711"))
        waitUntil { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        assertEquals("UPI-4711", shadowOf(payment).nextStartedActivity.getStringExtra(PaymentStatusActivity.PARCELABLE_STRING_TRANSACTION_ID))
    }

    @Test
    fun walletPaymentIsPostedAndOnlyAPaidOneShowsItsStatus() {
        val payment = pay("plan-90")
        // With wallet points redeemed, the payment is posted without waiting for any app's answer;
        // while it is unpaid, the screen stays open.
        proceed(payment, redeemWallet = true)
        waitUntil { ShadowToast.getTextOfLatestToast()?.startsWith("Payment not received") == true }
        assertFalse(payment.isFinishing)

        StubServer.markPaid("teacher1", "SoftwareTeach", "plan-90")
        proceed(payment, redeemWallet = true)
        waitUntil { payment.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(payment).resultCode)
        // A paid wallet payment starts PaymentStatusActivity, which shows the amount and the plan
        // id.
        val status = follow(payment, PaymentStatusActivity::class.java)
        val texts = visibleTexts(status.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Paid Successfully to", "Green Valley School Services", "₹ 499", "plan-90")))
    }
}
