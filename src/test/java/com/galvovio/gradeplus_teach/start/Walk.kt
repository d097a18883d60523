/*
 * Shared steps for the start-up tests, mostly as AppTest extensions so they can use its tap,
 * follow, started and waitUntil. They cover the launcher screens, the product tour, OTP sign-up
 * and the course and year choices. Where there is one, they return the screen a following step
 * needs.
 */
package com.galvovio.gradeplus_teach.start

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.ExoPlayerActivity
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import com.galvovio.gradeplus_teach.ui.registration.RegistrationActivity
import org.junit.Assert.assertEquals

/**
 * Sets the text directly, so the screen's text watchers run but no key events are sent.
 */
fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

/** On the course selection screen: the course, then its curriculum. */
fun AppTest.chooseCurriculum(selection: Activity) {
    tap(selection.window.decorView, "School")
    tap(selection.window.decorView, "CBSE")
}

/** Picks the year group in [screen] and submits it with the screen's button. */
fun AppTest.submitYear(screen: Activity, year: String) {
    tap(screen.window.decorView, year)
    // The submit button is waited for because it only shows once a year is picked.
    waitUntil { screen.findViewById<View>(R.id.floatingActionButton2).isShown }
    screen.findViewById<View>(R.id.floatingActionButton2).performClick()
}

/** The product tour row of the splash, login and registration screens plays the server's demo link. */
fun AppTest.productTourPlaysFromEachStartScreen() {
    val splash = startApp()
    splash.findViewById<View>(R.id.buttonLoginExistingUser).performClick()
    val login = follow(splash, LoginActivity::class.java)
    // Both screens are opened from the splash, which stays open to serve as the third tour screen.
    splash.findViewById<View>(R.id.textViewClaimFreeTrial).performClick()
    val registration = follow(splash, RegistrationActivity::class.java)
    for (screen in listOf(splash, login, registration)) {
        screen.findViewById<View>(R.id.linearLayoutProductTour).performClick()
        val player = started(screen)
        assertEquals(YoutubePlayerViewActivity::class.java.name, player.component?.className)
        // The tour hands the player a one-item list holding the server's demo video id.
        assertEquals(arrayListOf("demoVideo01"), player.getStringArrayListExtra(ExoPlayerActivity.YOUTUBE_VIDEO_URLS))
    }
}

/** From the launcher, [button] opens registration, which sends the OTP for [phone]. */
fun AppTest.otpSent(button: Int = R.id.textViewClaimFreeTrial, phone: String = "9876543210"): RegistrationActivity {
    val splash = startApp()
    splash.findViewById<View>(button).performClick()
    val registration = follow(splash, RegistrationActivity::class.java)
    type(registration.window.decorView, R.id.editTextTrialPhone, phone)
    registration.findViewById<View>(R.id.buttonSignUpTrial).performClick()
    // The OTP field becomes visible once the OTP has been sent, which is what the caller needs.
    waitUntil { registration.findViewById<View>(R.id.textInputLayoutTrialOtp).visibility == View.VISIBLE }
    return registration
}

fun enterOtp(registration: RegistrationActivity, otp: String) {
    type(registration.window.decorView, R.id.editTextTrialOtp, otp)
    // The same button now submits the OTP.
    registration.findViewById<View>(R.id.buttonSignUpTrial).performClick()
}
