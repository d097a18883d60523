/*
 * This is a single test that marks the network as having validated internet and builds the splash
 * screen from the launcher intent. It runs the main looper for a fixed stretch, then draws the
 * window into a bitmap and writes it as a PNG. It does not extend AppTest, so no stub server is
 * started here. It reuses only visibleTexts from AppTest.kt.
 */
package com.galvovio.gradeplus_teach

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the app (README: "Start the app"): the launcher intent on Robolectric against the server
 * that the setting gradeplus.base_url names, then prints the visible texts and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        // Only the two capabilities are added here, with no transport type, unlike
        // AppTest.setOnline.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)

        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activity = Robolectric.buildActivity(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
        // 100 rounds of idling with 20 ms sleeps give about two seconds of wall time for replies
        // that arrive on other threads.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

        val screen = activity.window.decorView
        // visibleTexts skips hidden views and blank texts.
        println("Visible texts: " + visibleTexts(screen))
        // The size comes from the configured qualifiers, about 720 by 1280 pixels at xhdpi's
        // factor of 2.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The launch.screenshot property overrides the path. The default is relative to the
        // working directory and is made absolute for the printed line.
        val file = File(System.getProperty("launch.screenshot", "target/launch.png")).absoluteFile
        // PNG is lossless, so the quality value 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $file")
    }
}
