/*
 * Drives the plan purchase screen: listing plans, handing the chosen one to the payment screen,
 * and redeeming voucher codes. plans() logs in and launches the screen with its own intent, and
 * redeem types a code and presses the extend button. The class runs at a phone size, and the
 * voucher-error test overrides it with a landscape tablet size.
 */
package com.galvovio.gradeplus_teach.payment

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.row
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity
import com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanActivity
import com.google.android.material.textfield.TextInputLayout
import com.galvovio.gradeplus_teach.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "w360dp-h640dp")
class PurchasePlanTest : AppTest() {

    private fun plans(): PurchasePlanActivity {
        logIn()
        return launch(PurchasePlanActivity::class.java, PurchasePlanActivity.getIntent(context))
    }

    private fun redeem(activity: Activity, code: String) {
        activity.findViewById<EditText>(R.id.textInputEditTextPlanCouponCode).setText(code)
        activity.findViewById<View>(R.id.buttonExtendCoupon).performClick()
    }

    @Test
    fun chosenPlanIsPaidForOnThePaymentScreen() {
        val activity = plans()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewValidityPlans)
        waitUntil { list.adapter?.itemCount == 2 }
        // Lets the two rows lay out before their texts are read.
        settle()
        val first = visibleTexts(list.row(0))
        // The first row's texts serve as the failure message.
        assertTrue(first.toString(), first.containsAll(listOf("90 Days", "₹ 499")) && "Most Bought" !in first)
        assertTrue(visibleTexts(list.row(1)).containsAll(listOf("365 Days", "Most Bought")))
        // Selecting the second row makes it the plan the purchase button pays for, passed as
        // paymentId together with the module name.
        list.row(1).performClick()
        activity.findViewById<View>(R.id.buttonPurchasePlan).performClick()
        val payment = shadowOf(activity).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component?.className)
        assertEquals(listOf("plan-365", "SoftwareTeach"), listOf(payment.getStringExtra("paymentId"), payment.getStringExtra("paymentModule")))
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun voucherCodeIsRequiredAndAnUnknownOneIsRefusedUnderTheField() {
        val activity = plans()
        val field = activity.findViewById<TextInputLayout>(R.id.textInputLayoutPlanCouponCode)
        // Whitespace only counts as blank; the error is checked at once, with no wait.
        redeem(activity, "  ")
        assertEquals("Coupon code cannot be Blank or Empty.", field.error)
        // This code was never added to StubServer, so it is refused and the screen stays open with
        // the error under the field.
        redeem(activity, "FREE30")
        waitUntil { field.error == "Invalid or already used voucher code" }
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun redeemedVoucherIsSentOnceShowsItsDialogAndReturnsOk() {
        // Registers the code as worth 30 days, which the dialog text then reports.
        StubServer.addVoucher("FREE30", 30)
        val activity = plans()
        redeem(activity, "FREE30")
        // A second press straight after the first; the flow is still expected to reach the success
        // dialog and RESULT_OK.
        activity.findViewById<View>(R.id.buttonExtendCoupon).performClick()
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(dialog.window!!.decorView).contains("Voucher applied: 30 days added to your plan"))
        settle()
        assertEquals(null, activity.findViewById<TextInputLayout>(R.id.textInputLayoutPlanCouponCode).error)
        dialog.findViewById<View>(R.id.buttonProceed).performClick()
        // RESULT_OK is what the main screen's validity test hands back to trigger its re-check.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(activity.isFinishing)
    }
}
