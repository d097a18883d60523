/*
 * Covers the phone and OTP flow. The claim-trial entry labels the button Register and ends on the
 * trial-expired page after course selection, while the phone-login entry labels it Login. Wrong or
 * short input keeps the user on registration. ChangeCourseTest changes the year from main's
 * drawer. On the phone layout the curriculum is chosen on the selection screen and the year on
 * CoursesActivity. StubServer hands out the OTP it sent, so the tests type the real code.
 */
package com.galvovio.gradeplus_teach.start

import android.view.View
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.course_selection.CourseSelectionActivity
import com.galvovio.gradeplus_teach.ui.course_selection.CoursesActivity
import com.galvovio.gradeplus_teach.ui.registration.RegistrationActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.WEB_VIEW_URL
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Claiming a free trial by phone and OTP, then choosing the course: the stub refuses the trial as expired. */
class TrialTest : AppTest() {
    private val phone = "9876543210"

    @Test
    fun trialSignUpEndsOnTheTrialExpiredPage() {
        val registration = otpSent()
        assertEquals(context.getString(R.string.register), registration.findViewById<android.widget.Button>(R.id.buttonSignUpTrial).text)
        enterOtp(registration, StubServer.lastOtp(phone)!!)
        val selection = follow(registration, CourseSelectionActivity::class.java)
        chooseCurriculum(selection)
        val courses = follow(selection, CoursesActivity::class.java)
        // Recreating the selection screen must not launch another courses screen.
        recreate(selection)
        settle()
        assertNull(shadowOf(selection).peekNextStartedActivity())
        submitYear(courses, "Grade-7")
        val page = started(courses)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        // The page URL is built from the base URL system property.
        assertEquals(System.getProperty("gradeplus.base_url") + "user/trial-expired.html", page.getStringExtra(WEB_VIEW_URL))
    }

    @Test
    fun wrongOtpShowsTheServersMessageAndShortInputIsNotSent() {
        val registration = otpSent(R.id.buttonLoginWithPhone)
        assertEquals(context.getString(R.string.login), registration.findViewById<android.widget.Button>(R.id.buttonSignUpTrial).text)
        val otp = StubServer.lastOtp(phone)!!
        // Five digits, one short of the required six.
        type(registration.window.decorView, R.id.editTextTrialOtp, otp.take(5))
        waitUntil { registration.findViewById<TextInputLayout>(R.id.textInputLayoutTrialOtp).error != null }
        assertEquals("Please Input OTP of 6 Digits", registration.findViewById<TextInputLayout>(R.id.textInputLayoutTrialOtp).error)
        assertFalse(registration.findViewById<View>(R.id.buttonSignUpTrial).isEnabled)

        // A code certain to differ from the one sent: "111111" if the real one happens to be
        // "000000", otherwise "000000".
        enterOtp(registration, if (otp == "000000") "111111" else "000000")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid or expired OTP", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(registration).peekNextStartedActivity())
    }

    @Test
    fun shortPhoneNumberIsNotSent() {
        val registration = launch(RegistrationActivity::class.java)
        type(registration.window.decorView, R.id.editTextTrialPhone, "98765")
        waitUntil { registration.findViewById<TextInputLayout>(R.id.textInputLayoutTrialPhone).error != null }
        assertFalse(registration.findViewById<View>(R.id.buttonSignUpTrial).isEnabled)
        registration.findViewById<View>(R.id.buttonSignUpTrial).performClick()
        waitUntil { true }
        // No OTP was requested for the short number, and the OTP field never appeared.
        assertNull(StubServer.lastOtp("98765"))
        assertEquals(View.GONE, registration.findViewById<View>(R.id.textInputLayoutTrialOtp).visibility)
    }
}

class ChangeCourseTest : AppTest() {
    @Test
    fun changeCourseFromTheDrawerReopensMainWithTheNewYear() {
        val main = signIn("teacher1", "2468")
        main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_change_course, 0)
        val selection = follow(main, CourseSelectionActivity::class.java)
        // The selection screen opened from the drawer is titled Change Course.
        assertEquals("Change Course", selection.supportActionBar?.title)
        chooseCurriculum(selection)
        val courses = follow(selection, CoursesActivity::class.java)
        submitYear(courses, "Grade-7")
        // Submitting the year reopens main, which shows the new year and board in its subtitle.
        val newMain = follow(courses, MainActivity::class.java)
        assertEquals("Grade-7", prefs().userData?.currYear)
        waitUntil { newMain.supportActionBar?.subtitle == "Grade-7 (CBSE)" }
    }
}
