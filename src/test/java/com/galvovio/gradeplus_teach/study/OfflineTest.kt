/*
 * Robolectric tests of studying offline. The first test downloads a subject through the subject
 * screen's options menu and checks the files under OfflineUtils' base directory. The second writes
 * that directory by hand, sets the user and offline mode, and turns the network off. It then
 * checks the offline subject list, the year popup and the offline reader. Both tests rely on the
 * layout curriculum/year/subject under the base, with each subject's index.html at its top.
 */
package com.galvovio.gradeplus_teach.study

import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.models.ModelUser
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineUtils
import com.galvovio.gradeplus_teach.ui.study_offline.OfflineWebViewActivity
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.visibleTexts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Downloading a subject for offline use, and studying the downloaded subjects offline. */
class OfflineTest : AppTest() {
    /**
     * A getter, so each use asks OfflineUtils again rather than keeping a value taken when the
     * test instance was made.
     */
    private val base get() = OfflineUtils.getOfflineBaseDir()

    @Test
    fun downloadFetchesMathJaxOnceAndUnzipsTheSubjectUnderItsCurriculumAndYear() {
        val main = signIn()
        tap(main.window.decorView, "Science")
        val subject = follow(main, SubjectDetailsActivity::class.java)
        val menu = subject.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        val download = context.getString(R.string.download_offline)
        // The download item may be missing or disabled at first, so the test waits for an enabled
        // item with that title. It then picks the item by title, since its id is not known here.
        waitUntil { (0 until menu.size()).any { menu.getItem(it).title == download && menu.getItem(it).isEnabled } }
        val item = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == download }
        menu.performIdentifierAction(item.itemId, 0)
        val dialog = ShadowDialog.getLatestDialog()
        // The download asks to proceed in a dialog, and the dialog closing is taken as the
        // download's end.
        tap(dialog.window!!.decorView, context.getString(R.string.proceed))
        waitUntil { !dialog.isShowing }

        assertTrue(File(base, "MathJax/MathJax.js").isFile)
        assertTrue(File(base, "CBSE/Grade-6/Science/index.html").isFile)
        // Only Science is under CBSE/Grade-6, so downloading one subject does not fetch the year's
        // other subjects.
        assertEquals(listOf("Science"), File(base, "CBSE/Grade-6").list()!!.toList())
        // Once the subject is on disk, rebuilding the menu offers the sync item in place of the
        // download.
        subject.invalidateOptionsMenu()
        waitUntil { (0 until menu.size()).any { menu.getItem(it).title == context.getString(R.string.sync_content) } }
    }

    @Test
    fun offlineStudyListsTheDownloadedSubjectsAndOpensOneFullScreen() {
        File(base, "CBSE/Grade-6/Mathematics").mkdirs()
        File(base, "CBSE/Grade-6/Mathematics/index.html").writeText("<h1>Mathematics</h1>")
        // A stray file sits beside the Mathematics folder. The list below shows only Mathematics,
        // so plain files in a year folder are not listed as subjects.
        File(base, "CBSE/Grade-6/notes.txt").writeText("not a subject")
        File(base, "CBSE/Grade-7/Science").mkdirs()
        // The user is on CBSE Grade-6, so that year is listed first. StubServer signs the access
        // token to expire in 600 seconds.
        prefs().userData = ModelUser("teacher1", StubServer.issueToken("teacher1", "access", 600), "", "CBSE", "Grade-6")
        prefs().offlineMode = "study_content"
        // Offline mode "study_content" with the network off brings the main activity up on its
        // offline subject list.
        setOnline(false)
        val main = launch(MainActivity::class.java)
        val list = main.findViewById<View>(R.id.recyclerView_subjectsOffline)
        waitUntil { "Mathematics" in visibleTexts(list) }
        assertEquals(listOf("Mathematics"), visibleTexts(list))

        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        val year = (0 until menu.size()).map { menu.getItem(it) }.first { it.title == context.getString(R.string.year) }
        menu.performIdentifierAction(year.itemId, 0)
        waitUntil { shadowOf(main.application).latestPopupWindow?.isShowing == true }
        val popup = shadowOf(main.application).latestPopupWindow.contentView
        // The years come from the folders under CBSE. The texts are filtered to Grade entries and
        // sorted, so neither the popup's other texts nor their order are checked.
        assertEquals(listOf("Grade-6", "Grade-7"), visibleTexts(popup).filter { it.startsWith("Grade") }.sorted())
        tap(popup, "Grade-7")
        waitUntil { "Science" in visibleTexts(list) }
        // Choosing Grade-7 lists its Science folder and sets the subtitle to "<year>
        // (<curriculum>)".
        assertEquals("Grade-7 (CBSE)", main.supportActionBar?.subtitle)

        tap(list, "Science")
        val reader = follow(main, OfflineWebViewActivity::class.java)
        val page = reader.findViewById<WebView>(R.id.webViewOfflineSubject)
        // The reader loads the subject's index.html as a file URL built from its folder.
        assertEquals("file://" + File(base, "CBSE/Grade-7/Science").absolutePath + "/index.html", shadowOf(page).lastLoadedUrl)
        val chapter = "file://" + File(base, "CBSE/Grade-7/Science").absolutePath + "/chapter-1.html"
        // A chapter is loaded inside the reader. After returnTo the WebView's last URL is still
        // that chapter, so coming back to the reader does not reload the index.
        page.loadUrl(chapter)
        returnTo(reader)
        assertEquals(chapter, shadowOf(page).lastLoadedUrl)
    }
}
