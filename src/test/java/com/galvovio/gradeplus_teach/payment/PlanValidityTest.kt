/*
 * Checks the main screen's reaction to each plan-validity answer. An expired plan blocks the
 * screen with a dialog, an expiring plan shows red days and a dismissible dialog, a valid plan
 * shows green days, and no plan hides the row. answerValidity puts one handler for the validity
 * path on StubServer's HTTP server. After that it only swaps the status and body the handler
 * serves, through the validity field. A test therefore sets the answer before launching and may
 * change it mid-run.
 */
package com.galvovio.gradeplus_teach.payment

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanActivity
import com.galvovio.gradeplus_teach.visibleTexts
import com.google.android.material.slider.RangeSlider
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class PlanValidityTest : AppTest() {

    /**
     * Written on the test thread and read on the server's handler thread, hence volatile; null
     * means no handler has been registered yet.
     */
    @Volatile private var validity: Pair<Int, String>? = null

    /**
     * The test's own answer to the app's plan-validity check. The licence stand-in itself always
     * refuses; this test puts its own handler for that one path on the stub's HTTP server.
     */
    private fun answerValidity(status: Int, json: String) {
        if (validity == null) {
            // The field is private, so it is opened by reflection; get(null) reads it as a static
            // field.
            val server = StubServer::class.java.getDeclaredField("server").apply { isAccessible = true }.get(null) as HttpServer
            server.createContext("/api/plans/validity") { exchange ->
                val (code, body) = validity!!
                exchange.responseHeaders.set("Content-Type", "application/json")
                // The declared length is the UTF-8 byte count actually written, not the character
                // count.
                exchange.sendResponseHeaders(code, body.toByteArray().size.toLong())
                exchange.responseBody.use { it.write(body.toByteArray()) }
            }
        }
        validity = status to json
    }

    private fun main(): MainActivity = launch(MainActivity::class.java, logIn())

    /**
     * A dismissed dialog stays the latest one; the isShowing filter makes this null once it
     * closes.
     */
    private fun shownDialog() = ShadowDialog.getLatestDialog().takeIf { it?.isShowing == true }

    private fun MainActivity.validityRow() = findViewById<View>(R.id.linearLayoutActivePlanValidity)

    private fun MainActivity.assertValidity(days: Float, text: String, color: Int) {
        assertTrue(validityRow().visibility == View.VISIBLE)
        assertEquals(listOf(0f, days), findViewById<RangeSlider>(R.id.sliderActivePlanValidity).values)
        val label = findViewById<TextView>(R.id.textViewActivePlanValidity)
        assertEquals(text to getColor(color), label.text.toString() to label.currentTextColor)
    }

    @Test
    fun expiredPlanDialogStandsOverMainAndLeadsToThePlansOrCloses() {
        val main = signIn()
        waitUntil { shownDialog() != null }
        val expired = shownDialog()!!
        assertFalse(shadowOf(expired).isCancelable)
        assertTrue(visibleTexts(expired.window!!.decorView).contains("Your plan has expired. Purchase a plan to continue using the app."))

        expired.findViewById<View>(R.id.buttonProceed).performClick()
        // Taken before follow so the same intent can be handed back to main as the purchase
        // screen's result.
        val plansIntent = shadowOf(main).peekNextStartedActivity()
        val plans = follow(main, PurchasePlanActivity::class.java)
        waitUntil { plans.findViewById<RecyclerView>(R.id.recyclerViewValidityPlans).adapter?.itemCount == 2 }

        // A purchase (RESULT_OK) checks again; the licence stand-in still refuses.
        shadowOf(main).receiveResult(plansIntent, Activity.RESULT_OK, null)
        // Comparing identity against the first dialog proves the RESULT_OK ran a second check.
        waitUntil { shownDialog().let { it != null && it !== expired } }
        shownDialog()!!.findViewById<View>(R.id.buttonCancel).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun expiringPlanShowsItsDaysInRedAndADismissibleDialog() {
        // An error status whose data holds the days and whose message becomes the label, shown in
        // the danger colour.
        answerValidity(500, """{"success":false,"code":"APP-ERR-1003","data":"12","message":"Your plan expires in 12 days"}""")
        val main = main()
        waitUntil { shownDialog() != null }
        main.assertValidity(12f, "Your plan expires in 12 days", R.color.bootstrap_danger)
        val dialog = shownDialog()!!
        assertTrue(shadowOf(dialog).isCancelable)
        dialog.findViewById<View>(R.id.buttonCancel).performClick()
        // Both must be false: the dialog closed and main stays open.
        assertFalse(dialog.isShowing || main.isFinishing)
    }

    @Test
    fun validPlanShowsItsDaysOnTheSliderAndAnExistingUserNoRow() {
        // A success answer: the days come from data and the label from the response field, shown
        // in dark green.
        answerValidity(200, """{"data":"200","response":"200 days left"}""")
        val main = main()
        waitUntil { main.validityRow().visibility == View.VISIBLE }
        main.assertValidity(200f, "200 days left", R.color.green_dark)

        // Swapped after the first check; the test expects opening the drawer to check again, hide
        // the row and show no dialog.
        answerValidity(404, """{"success":false,"message":"No plan"}""")
        settle()
        main.drawerLayout.openDrawer(GravityCompat.START, false)
        waitUntil { main.validityRow().visibility == View.GONE }
        assertEquals(null, shownDialog())
    }
}
