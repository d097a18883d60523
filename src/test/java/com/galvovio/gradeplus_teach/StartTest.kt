/*
 * Launches the app, checks that the application context is MyApplication, and waits for the splash
 * screen's login options to show once its progress bar is gone.
 */
package com.galvovio.gradeplus_teach

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun launcherShowsLoginOptionsWithNoStoredSession() {
        val splash = startApp()
        assertTrue(context is MyApplication)
        val options = splash.findViewById<View>(R.id.linearLayoutLoginOptions)
        waitUntil { options.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBarSplashScreen).visibility)
    }
}
