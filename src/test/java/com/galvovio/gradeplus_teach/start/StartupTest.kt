/*
 * Exercises the launcher before sign-in. An update offered by StubServer shows a dialog; accepting
 * it downloads a file the app then refuses, and cancelling it carries on to the stored-session
 * check. The product tour plays from each start screen. updateDialogOnStart offers the update and
 * waits for its dialog, so both update tests begin from the same state.
 */
package com.galvovio.gradeplus_teach.start

import android.app.DownloadManager
import android.widget.TextView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.dialogTexts
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import java.io.File
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the launcher does before sign-in: the update check and the product tour. */
class StartupTest : AppTest() {
    private fun updateDialogOnStart(): com.galvovio.gradeplus_teach.ui.SplashScreenActivity {
        StubServer.offerUpdate(20714)
        val splash = startApp()
        waitUntil { "Version 1.0 is available. Bug fixes." in dialogTexts() }
        return splash
    }

    @Test
    fun updateIsDownloadedAndRefusedWhenNotSignedLikeTheApp() {
        val splash = updateDialogOnStart()
        // Lets the app request package installs, so accepting leads to the download.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        val dialog = ShadowDialog.getLatestDialog()
        // Kept before the dialog closes so its final text can still be read.
        val heading = dialog.findViewById<TextView>(R.id.txt_Heading)
        tap(dialog.window!!.decorView, context.getString(R.string.yes))
        // The download service's part: fetch the file into the request's destination.
        val downloads = shadowOf(context.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
        val request = downloads.getRequest(0)
        val file = File(shadowOf(request).destination.path!!)
        // Fetches the request's URL into its destination and marks it complete, which is what the
        // app waits for.
        file.writeBytes(URL(shadowOf(request).uri.toString()).readBytes())
        shadowOf(request).totalSize = file.length()
        shadowOf(request).bytesSoFar = file.length()
        shadowOf(request).status = DownloadManager.STATUS_SUCCESSFUL

        waitUntil { !dialog.isShowing }
        assertEquals("Download Failed! Please Try Again", heading.text.toString())
        // The refused file is deleted and no screen is started.
        assertFalse(file.exists())
        assertNull(shadowOf(splash).peekNextStartedActivity())
    }

    @Test
    fun cancellingTheUpdateGoesOnToTheSessionCheck() {
        // An unexpired stored session, so continuing past the dialog leads to main.
        prefs().userData = ModelUser("teacher1", StubServer.issueToken("teacher1", "access", 600), "", "CBSE", "Grade-6")
        val splash = updateDialogOnStart()
        // Nothing starts while the update dialog waits for an answer.
        assertNull(shadowOf(splash).peekNextStartedActivity())
        tap(ShadowDialog.getLatestDialog().window!!.decorView, context.getString(R.string.cancel))
        follow(splash, MainActivity::class.java)
    }

    @Test
    fun productTourRowsOfSplashLoginAndRegistrationPlayTheDemoLink() = productTourPlaysFromEachStartScreen()
}
