package com.galvovio.gradeplus_teach.study

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.start.click
import com.galvovio.gradeplus_teach.start.dialogTexts
import com.galvovio.gradeplus_teach.start.latestDialog
import com.galvovio.gradeplus_teach.start.signIn
import com.galvovio.gradeplus_teach.start.waitFor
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

/** Opens Mathematics from the study screen and a chapter of its first topic. */
fun AppTest.openChapter(): SubjectDetailsActivity {
    val main = signIn()
    waitFor { "Mathematics" in visibleTexts(main.window.decorView) }
    click(main.window.decorView, "Mathematics")
    val subject = follow(main, SubjectDetailsActivity::class.java)
    val screen = subject.window.decorView
    waitFor { "Number System" in visibleTexts(screen) }
    click(screen, "Number System")
    waitFor { "Counting and Place Value" in visibleTexts(screen) }
    assertEquals(listOf("Number System", "Whole Numbers", "Counting and Place Value", "Predecessor and Successor", "Fractions"),
        visibleTexts(subject.findViewById(R.id.RecyclerView_chapters)).filter { !it.endsWith("%") })
    click(screen, "Counting and Place Value")
    return subject
}

/** Waits for the activity [from] starts next and returns its intent. */
fun AppTest.nextStarted(from: android.app.Activity): Intent {
    waitFor { shadowOf(from).peekNextStartedActivity() != null }
    return shadowOf(from).nextStartedActivity
}

class SubjectTest : AppTest() {
    private val base get() = System.getProperty("gradeplus.base_url")

    @Test
    fun chapterOfASubjectOpensItsPageFullScreenOnAPhone() {
        val subject = openChapter()
        val page = nextStarted(subject)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(base + "user/html/topic/m6-01", page.getStringExtra(WEB_VIEW_URL))
    }
}

@Config(qualifiers = "w960dp-h600dp-land")
class TabletSubjectTest : AppTest() {
    private val base get() = System.getProperty("gradeplus.base_url")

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
        val webView = subject.findViewById<View>(R.id.fragmentContainerView).let { findWebView(it)!! }
        waitFor { shadowOf(webView).lastLoadedUrl == base + "user/html/topic/m6-01" }
        subject.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
        assertEquals(base + "user/html/topic/m6-01", nextStarted(subject).getStringExtra(WEB_VIEW_URL))

        fun select(id: Int) = chapterMenu(subject).performIdentifierAction(id, 0)
        select(R.id.action_subject_video)
        val video = nextStarted(subject)
        assertEquals(YoutubePlayerViewActivity::class.java.name, video.component?.className)
        assertEquals(arrayListOf("mathVideo01"), video.getStringArrayListExtra(ExoPlayerActivity.YOUTUBE_VIDEO_URLS))
        select(R.id.action_subject_practise_test)
        assertEquals(base + "user/qbank/topic/m6-01", nextStarted(subject).getStringExtra(WEB_VIEW_URL))
        select(R.id.action_subject_worksheet_test)
        assertEquals(WorksheetListActivity::class.java.name, nextStarted(subject).component?.className)
    }

    @Test
    fun linkingAYoutubeVideoStoresItAndItsPageShowsTheCommentsButton() {
        val subject = openChapter()
        fun linkDialog(videoId: String) {
            chapterMenu(subject).performIdentifierAction(R.id.action_youtube_comments, 0)
            waitFor { "Link Youtube Video" in dialogTexts() }
            latestDialog().findViewById<EditText>(R.id.textInputEditTextAlertDialog).setText(videoId)
            click(latestDialog().window!!.decorView, context.getString(R.string.yes))
        }
        linkDialog("linkedVid01")
        waitFor { linkedVideo(subject) == "linkedVid01" }
        subject.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
        val page = launch(WebViewActivity::class.java, nextStarted(subject))
        assertEquals("linkedVid01", page.intent.getStringExtra(VIDEO_ID))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.floatingActionButton_openYtComments).visibility)

        linkDialog("linkedVid02")
        waitFor { linkedVideo(subject) == "linkedVid02" }
        linkDialog("")
        waitFor { linkedVideo(subject) == null }
    }

    /** The action bar's menu once the chapter's items are in it. */
    private fun chapterMenu(subject: SubjectDetailsActivity): android.view.Menu {
        val menu = subject.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar).menu
        waitFor { menu.findItem(R.id.action_subject_video) != null }
        return menu
    }

    private fun findWebView(view: View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
