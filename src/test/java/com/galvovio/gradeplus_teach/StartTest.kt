package com.galvovio.gradeplus_teach

import android.content.Intent
import android.view.View
import com.galvovio.gradeplus_teach.ui.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun launcherShowsLoginOptionsWithNoStoredSession() {
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val splash = launch(SplashScreenActivity::class.java, launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        assertTrue(context is MyApplication)
        val options = splash.findViewById<View>(R.id.linearLayoutLoginOptions)
        waitUntil { options.visibility == View.VISIBLE }
        assertEquals(View.GONE, splash.findViewById<View>(R.id.progressBarSplashScreen).visibility)
    }
}
