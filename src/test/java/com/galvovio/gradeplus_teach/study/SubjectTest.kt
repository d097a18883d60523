/*
 * Robolectric tests of opening a chapter. openChapter signs in, opens Mathematics, expands its
 * first topic and taps a chapter. SubjectTest checks that on the default screen the chapter starts
 * WebViewActivity with the topic URL. TabletSubjectTest runs on a landscape 960x600 dp screen and
 * checks the inline WebView, the full-screen button and the chapter menu's video, practice,
 * worksheet and YouTube-link actions. linkedVideo reads the video stored in Room through a latch,
 * so tests can wait on what the link dialog saved.
 */
package com.galvovio.gradeplus_teach.study

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.dialogTexts
import com.galvovio.gradeplus_teach.findView
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.ui.ExoPlayerActivity
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.subject_details.SubjectDetailsActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.worksheet.WorksheetListActivity
import com.galvovio.gradeplus_teach.utils.VIDEO_ID
import com.galvovio.gradeplus_teach.utils.WEB_VIEW_URL
import com.galvovio.gradeplus_teach.visibleTexts
import java.util.concurrent.CountDownLatch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Opens Mathematics from the study screen and a chapter of its first topic. */
fun AppTest.openChapter(): SubjectDetailsActivity {
    val main = signIn()
    tap(main.window.decorView, "Mathematics")
    val subject = follow(main, SubjectDetailsActivity::class.java)
    val screen = subject.window.decorView
    tap(screen, "Number System")
    waitUntil { "Counting and Place Value" in visibleTexts(screen) }
    // Tapping Number System expands it. The filter drops completion labels ending in "%", leaving
    // titles in list order.
    assertEquals(listOf("Number System", "Whole Numbers", "Counting and Place Value", "Predecessor and Successor", "Fractions"),
        visibleTexts(subject.findViewById(R.id.RecyclerView_chapters)).filter { !it.endsWith("%") })
    tap(screen, "Counting and Place Value")
    return subject
}

class SubjectTest : AppTest() {
    /**
     * Read from the gradeplus.base_url system property on each use. Chapter pages are this base
     * plus user/html/topic/<tid>, as the asserts below show.
     */
    private val base get() = System.getProperty("gradeplus.base_url")

    @Test
    fun chapterOfASubjectOpensItsPageFullScreenOnAPhone() {
        val subject = openChapter()
        val page = started(subject)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(base + "user/html/topic/m6-01", page.getStringExtra(WEB_VIEW_URL))
        // After recreate and settle, no new activity is pending, so recreating the screen does not
        // open the chapter page a second time.
        recreate(subject)
        settle()
        assertEquals(null, shadowOf(subject).peekNextStartedActivity())
    }
}

/**
 * The w960dp-h600dp-land qualifiers give the layout in which the chapter shows inside the subject
 * screen.
 */
@Config(qualifiers = "w960dp-h600dp-land")
class TabletSubjectTest : AppTest() {
    private val base get() = System.getProperty("gradeplus.base_url")

    /**
     * Reads the linked video id for teacher1's chapter m6-01 from Room. The callback may answer on
     * another thread, so a latch blocks until it answers or 10 seconds pass. The result is null on
     * a timeout and when nothing is linked.
     */
    private fun linkedVideo(subject: SubjectDetailsActivity): String? {
        var videoId: String? = null
        val done = CountDownLatch(1)
        subject.roomUtils.getUserLinkedVideo("teacher1", "m6-01") { videoId = it?.videoId; done.countDown() }
        done.await(10, java.util.concurrent.TimeUnit.SECONDS)
        return videoId
    }

    @Test
    fun chapterShowsInlineAndTheTabletMenuOpensVideoPracticeAndWorksheets() {
        val subject = openChapter()
        // The WebView is found by type inside the fragment container, not by an id.
        val webView = findView(subject.findViewById(R.id.fragmentContainerView)) { it is WebView } as WebView
        // The inline page loads the same topic URL that the phone opens full screen.
        waitUntil { shadowOf(webView).lastLoadedUrl == base + "user/html/topic/m6-01" }
        subject.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
        assertEquals(base + "user/html/topic/m6-01", started(subject).getStringExtra(WEB_VIEW_URL))

        // select goes through chapterMenu each time, so every call first waits until the chapter's
        // items are in the menu.
        fun select(id: Int) = chapterMenu(subject).performIdentifierAction(id, 0)
        select(R.id.action_subject_video)
        val video = started(subject)
        assertEquals(YoutubePlayerViewActivity::class.java.name, video.component?.className)
        // The chapter's video is passed by its YouTube id in a string array list extra.
        assertEquals(arrayListOf("mathVideo01"), video.getStringArrayListExtra(ExoPlayerActivity.YOUTUBE_VIDEO_URLS))
        select(R.id.action_subject_practise_test)
        // Practice opens the qbank page for the same chapter id.
        assertEquals(base + "user/qbank/topic/m6-01", started(subject).getStringExtra(WEB_VIEW_URL))
        select(R.id.action_subject_worksheet_test)
        assertEquals(WorksheetListActivity::class.java.name, started(subject).component?.className)
    }

    @Test
    fun linkingAYoutubeVideoStoresItAndItsPageShowsTheCommentsButton() {
        val subject = openChapter()
        // Each call opens a new dialog, so getLatestDialog is the one just shown. The id typed
        // there is saved when yes is tapped.
        fun linkDialog(videoId: String) {
            chapterMenu(subject).performIdentifierAction(R.id.action_youtube_comments, 0)
            waitUntil { "Link Youtube Video" in dialogTexts() }
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.textInputEditTextAlertDialog).setText(videoId)
            tap(dialog.window!!.decorView, context.getString(R.string.yes))
        }
        linkDialog("linkedVid01")
        // Room is polled until the id is saved, so the full-screen intent built next carries it.
        waitUntil { linkedVideo(subject) == "linkedVid01" }
        subject.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
        val page = launch(WebViewActivity::class.java, started(subject))
        // The full-screen intent carries the linked id as VIDEO_ID, and the page then shows the
        // comments button.
        assertEquals("linkedVid01", page.intent.getStringExtra(VIDEO_ID))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.floatingActionButton_openYtComments).visibility)

        // A second link replaces the first, and confirming an empty id removes the link, leaving
        // null.
        linkDialog("linkedVid02")
        waitUntil { linkedVideo(subject) == "linkedVid02" }
        linkDialog("")
        waitUntil { linkedVideo(subject) == null }
    }

    /** The action bar's menu once the chapter's items are in it. */
    private fun chapterMenu(subject: SubjectDetailsActivity): android.view.Menu {
        val menu = subject.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        // The video item appearing is taken as the sign that the chapter's items were added.
        waitUntil { menu.findItem(R.id.action_subject_video) != null }
        return menu
    }
}
