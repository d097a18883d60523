package com.galvovio.gradeplus_teach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.database.DatabaseModule
import com.galvovio.gradeplus_teach.database.MyDatabase
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import com.galvovio.gradeplus_teach.ui.login.LoginActivity
import com.galvovio.gradeplus_teach.ui.pdf_viewer.PdfViewerActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Runs the app on Robolectric against the stub server, started in-process on a free port. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val context: Context get() = RuntimeEnvironment.getApplication()
    private val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startStub() {
        System.setProperty("gradeplus.base_url", StubServer.start(0))
        setOnline(true)
        // FileProvider keeps its roots in a static map, but each test has its own storage folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // DatabaseModule keeps its Room database in a static field too: each test gets its own.
        DatabaseModule::class.java.declaredFields.single { it.type == MyDatabase::class.java }.apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stopStub() {
        controllers.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // Glide keeps its engine in a static field too, so no image load of one test ends in the next.
        Glide.tearDown()
        StubServer.stop()
    }

    fun setOnline(online: Boolean) {
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        }
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
    }

    /** The app's stored settings, as the app reads them. */
    fun prefs() = SharedPrefs(SharedPrefsModule().providesSharedPrefs(context))

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Starts the app from its launcher intent. */
    fun startApp(): SplashScreenActivity {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return launch(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The login screen's real login call with a seed user; returns the main screen's intent that it starts. */
    fun logIn(login: Activity = launch(LoginActivity::class.java), user: String = "teacher1", password: String = "2468"): Intent {
        login.findViewById<EditText>(R.id.editTextUserName).setText(user)
        login.findViewById<EditText>(R.id.editTextUserPassword).setText(password)
        login.findViewById<View>(R.id.buttonLogin).performClick()
        return started(login).also { check(it.component?.className == MainActivity::class.java.name) }
    }

    /** Signs in from the launcher through the login screen and opens the main screen. */
    fun signIn(user: String = "teacher1", password: String = "2468"): MainActivity {
        val splash = startApp()
        tap(splash.window.decorView, context.getString(R.string.login_existing_user))
        return launch(MainActivity::class.java, logIn(follow(splash, LoginActivity::class.java), user, password))
    }

    /** Waits until [from] starts an activity and returns its intent. */
    fun started(from: Activity): Intent {
        waitUntil { shadowOf(from).peekNextStartedActivity() != null }
        return shadowOf(from).nextStartedActivity
    }

    /** Waits until [from] starts [type], then starts it as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = started(from)
        check(next.component?.className == type.name) { "started ${next.component?.className}" }
        return launch(type, next)
    }

    /** Recreates [activity] as a rotation does, and returns the new one. */
    fun recreate(activity: Activity): Activity = controllers.single { it.get() === activity }.recreate().get()

    /** Brings [activity] back to the front, as when the screen it started closes. */
    fun returnTo(activity: Activity) {
        controllers.single { it.get() === activity }.pause().resume()
    }

    /** Runs the main looper, its clock moving on, until [done] holds, while the stub answers on its own threads. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            settle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Waits until [root] shows [text], then taps it: the view, or its nearest parent that takes clicks. */
    fun tap(root: View, text: String) {
        var view: View? = null
        waitUntil { view = findView(root) { it.isShown && it is TextView && it.text.toString() == text }; view != null }
        while (!view!!.isClickable) view = view!!.parent as View
        view!!.performClick()
    }

    /**
     * Picks PdfViewerActivity in the chooser that [from] started, as a user would. The host has no PDF
     * engine: PdfRenderer takes the file and stops at its native document load, which this checks.
     */
    fun openInPdfViewer(from: Activity) {
        val chooser = started(from)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val target = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        // The system types a content URI through its provider before it matches the apps' filters.
        val typed = Intent(target).setDataAndType(target.data, target.resolveType(context))
        val choice = context.packageManager.queryIntentActivities(typed, 0).single { it.activityInfo.name == PdfViewerActivity::class.java.name }
        val failure = runCatching { launch(PdfViewerActivity::class.java, typed.setClassName(context, choice.activityInfo.name)) }.exceptionOrNull()
        assertTrue(generateSequence(failure) { it.cause }.any { e -> e.stackTrace.any { it.className == PdfRenderer::class.java.name } })
    }
}

/** Moves the main looper's clock on, so that layout passes and short delays happen. */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

/** The texts of the visible views under [view]. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first view under [view] (itself included) that [matches]. */
fun findView(view: View, matches: (View) -> Boolean): View? = when {
    matches(view) -> view
    view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findView(view.getChildAt(it), matches) }
    else -> null
}

/** The texts of the dialog shown last. */
fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.let { visibleTexts(it.window!!.decorView) } ?: emptyList()

/** The row at [position], scrolled into view and laid out. */
fun RecyclerView.row(position: Int): View {
    scrollToPosition(position)
    settle()
    return findViewHolderForAdapterPosition(position)!!.itemView
}
