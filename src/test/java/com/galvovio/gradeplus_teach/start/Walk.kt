package com.galvovio.gradeplus_teach.start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.SharedPrefs
import com.galvovio.gradeplus_teach.SharedPrefsModule
import com.galvovio.gradeplus_teach.ui.ExoPlayerActivity
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import com.galvovio.gradeplus_teach.ui.registration.RegistrationActivity
import com.galvovio.gradeplus_teach.visibleTexts
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Like waitUntil, but moves the main looper's clock on too, so the app's own delays pass. */
fun AppTest.waitFor(done: () -> Boolean) = waitUntil(30_000) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); done() }

/** The app's stored settings, as the app reads them. */
fun AppTest.prefs() = SharedPrefs(SharedPrefsModule().providesSharedPrefs(context))

/** Starts the app from its launcher intent. */
fun AppTest.startApp(): SplashScreenActivity {
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    return launch(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}

/** Clicks the visible view under [root] that shows [text] (or its nearest clickable parent). */
fun click(root: View, text: String) {
    var view = find(root, text) ?: error("no \"$text\" in ${visibleTexts(root)}")
    while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
    view.performClick()
}

private fun find(view: View, text: String): View? = when {
    !view.isShown -> null
    view is TextView && view.text.toString() == text -> view
    view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
    else -> null
}

fun type(root: View, id: Int, text: String) = root.findViewById<EditText>(id).setText(text)

/** The dialog shown last, as its texts. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView) } ?: emptyList()

fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Signs in from the launcher through the login screen and opens the main screen. */
fun AppTest.signIn(user: String = "teacher1", password: String = "2468"): MainActivity {
    val splash = startApp()
    splash.findViewById<View>(R.id.buttonLoginExistingUser).performClick()
    val login = follow(splash, LoginActivity::class.java)
    type(login.window.decorView, R.id.editTextUserName, user)
    type(login.window.decorView, R.id.editTextUserPassword, password)
    login.findViewById<View>(R.id.buttonLogin).performClick()
    waitFor { shadowOf(login).peekNextStartedActivity() != null }
    return follow(login, MainActivity::class.java)
}

/** On the course selection screen: the course, then its curriculum. */
fun AppTest.chooseCurriculum(selection: Activity) {
    waitFor { "School" in visibleTexts(selection.window.decorView) }
    click(selection.window.decorView, "School")
    waitFor { "CBSE" in visibleTexts(selection.window.decorView) }
    click(selection.window.decorView, "CBSE")
}

/** Picks the year group in [screen] and submits it with the screen's button. */
fun AppTest.submitYear(screen: Activity, year: String) {
    waitFor { year in visibleTexts(screen.window.decorView) }
    click(screen.window.decorView, year)
    waitFor { screen.findViewById<View>(R.id.floatingActionButton2).isShown }
    screen.findViewById<View>(R.id.floatingActionButton2).performClick()
    waitFor { shadowOf(screen).peekNextStartedActivity() != null }
}

/** The product tour row of the splash, login and registration screens plays the server's demo link. */
fun AppTest.productTourPlaysFromEachStartScreen() {
    val splash = startApp()
    splash.findViewById<View>(R.id.buttonLoginExistingUser).performClick()
    val login = follow(splash, LoginActivity::class.java)
    splash.findViewById<View>(R.id.textViewClaimFreeTrial).performClick()
    val registration = follow(splash, RegistrationActivity::class.java)
    for (screen in listOf(splash, login, registration)) {
        screen.findViewById<View>(R.id.linearLayoutProductTour).performClick()
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        val player = shadowOf(screen).nextStartedActivity
        assertEquals(YoutubePlayerViewActivity::class.java.name, player.component?.className)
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
    waitFor { registration.findViewById<View>(R.id.textInputLayoutTrialOtp).visibility == View.VISIBLE }
    return registration
}

fun enterOtp(registration: RegistrationActivity, otp: String) {
    type(registration.window.decorView, R.id.editTextTrialOtp, otp)
    registration.findViewById<View>(R.id.buttonSignUpTrial).performClick()
}
