package com.galvovio.gradeplus_teach.courses

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The launcher, "existing user" and the login with a seed user, up to the main screen that the login starts. */
fun AppTest.signInFromLauncher(user: String = "teacher1", password: String = "2468"): MainActivity {
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val splash = launch(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    waitUntil { splash.findViewById<View>(R.id.linearLayoutLoginOptions).isShown }
    splash.findViewById<View>(R.id.buttonLoginExistingUser).performClick()
    return launch(MainActivity::class.java, signIn(follow(splash, LoginActivity::class.java), user, password))
}

/** The login screen's real login call with a seed user; returns the main screen's intent that it starts. */
fun AppTest.signIn(login: Activity = launch(LoginActivity::class.java), user: String = "teacher1", password: String = "2468"): Intent {
    login.findViewById<EditText>(R.id.editTextUserName).setText(user)
    login.findViewById<EditText>(R.id.editTextUserPassword).setText(password)
    login.findViewById<View>(R.id.buttonLogin).performClick()
    waitUntil { shadowOf(login).peekNextStartedActivity() != null }
    return shadowOf(login).nextStartedActivity.also { check(it.component?.className == MainActivity::class.java.name) }
}

/** Runs the main looper's clock on, so that layout passes and short delays happen. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

/** The row at [position], scrolled into view and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    settle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}

/** Waits until [root] shows [text], then clicks that view or its nearest clickable parent. */
fun AppTest.tapText(root: View, text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: View? = null
    waitUntil { settle(); view = find(root); view != null }
    while (!view!!.isClickable) view = view!!.parent as View
    view!!.performClick()
}
