package com.galvovio.gradeplus_teach

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import org.robolectric.RuntimeEnvironment
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.database.DatabaseModule
import com.galvovio.gradeplus_teach.database.MyDatabase
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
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

    fun <T : Activity> launch(type: Class<T>, intent: Intent = Intent(context, type)): T =
        Robolectric.buildActivity(type, intent).also { controllers += it }.setup().get()

    /** Starts the activity that [from] started last, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(next.component?.className == type.name) { "started ${next.component?.className}" }
        return launch(type, next)
    }

    /** Brings [activity] back to the front, as when the screen it started closes. */
    fun returnTo(activity: Activity) {
        controllers.single { it.get() === activity }.pause().resume()
    }

    /** Runs the main looper until [done] holds, while the stub answers on its own threads. */
    fun waitUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

}

/** The texts of the visible views under [view]. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
