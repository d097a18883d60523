package com.galvovio.gradeplus_teach.content

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The launcher, then the main screen: through the login screen with a seed user, or with the session stored. */
fun AppTest.startMain(user: String? = "teacher1", password: String = "2468"): MainActivity {
    val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
    val splash = launch(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    if (user == null) return await(splash, MainActivity::class.java)
    tap(splash.window.decorView, splash.getString(R.string.login_existing_user))
    val login = follow(splash, LoginActivity::class.java)
    login.findViewById<EditText>(R.id.editTextUserName).setText(user)
    login.findViewById<EditText>(R.id.editTextUserPassword).setText(password)
    login.findViewById<View>(R.id.buttonLogin).performClick()
    return await(login, MainActivity::class.java)
}

/** waitUntil, with the main looper's clock moving on meanwhile (layout frames, posted delays). */
fun AppTest.waitWithClock(done: () -> Boolean) =
    waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); done() }

/** Waits until [root] shows [text], then clicks that view or its nearest clickable parent. */
fun AppTest.tap(root: View, text: String) {
    fun find(v: View): View? = when {
        !v.isShown -> null
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    var view: View? = null
    waitWithClock { view = find(root); view != null }
    while (!view!!.isClickable) view = view!!.parent as View
    view!!.performClick()
}

/** Waits until [from] starts an activity and returns its intent. */
fun AppTest.started(from: Activity): Intent {
    waitWithClock { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

/** Waits until [from] starts [type] and launches it. */
fun <T : Activity> AppTest.await(from: Activity, type: Class<T>): T {
    waitWithClock { shadowOf(from).peekNextStartedActivity() != null }
    return follow(from, type)
}
