/*
 * Walks the main screen's PYQ and Activities cards down to the pages they open, on phone and
 * tablet layouts. card clicks a card and waits for a text that proves its list loaded.
 * openNumberSystem chains sign-in, the PYQ card, Mathematics and the Number System chapter into a
 * PyqChapterActivity that shows its topics. linkVideo saves a video id through that screen's
 * overflow dialog. linkedVideoOfTopic reads the id back from the intent a topic tap starts, so a
 * link is checked through the same path a user takes.
 */
package com.galvovio.gradeplus_teach.pyq

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.findView
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.pyq_activities.ActivitiesChapterActivity
import com.galvovio.gradeplus_teach.ui.pyq_activities.PyqChapterActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.ui.yt_comments.YtCommentsActivity
import com.galvovio.gradeplus_teach.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** PYQ and activities from the main screen's cards. */
class PyqActivitiesTest : AppTest() {

    private fun Activity.texts() = visibleTexts(window.decorView)

    /**
     * Returns main so calls can chain, as a second card call on the same screen does.
     */
    private fun card(main: MainActivity, card: Int, shows: String): MainActivity {
        main.findViewById<View>(card).performClick()
        waitUntil { shows in main.texts() }
        return main
    }

    /** The app's start, the "PYQ" card, Mathematics, then its first chapter's topics. */
    private fun openNumberSystem(): PyqChapterActivity {
        val main = card(signIn(), R.id.cardViewPyq, "Mathematics")
        tap(main.window.decorView, "Mathematics")
        val pyq = follow(main, PyqChapterActivity::class.java)
        tap(pyq.window.decorView, "Number System")
        waitUntil { "2022: Place value" in pyq.texts() }
        return pyq
    }

    /**
     * Null when the menu has no item with that title.
     */
    private fun menuItem(activity: Activity, title: String) =
        shadowOf(activity).optionsMenu.children.firstOrNull { it.title == title }

    /** The overflow's "Link Youtube Video" dialog, answered with [videoId]. */
    private fun linkVideo(pyq: PyqChapterActivity, videoId: String) {
        // Rebuilds the options menu so the shadow's menu holds the current items before one is
        // looked up.
        pyq.invalidateOptionsMenu()
        shadowOf(pyq).optionsMenu.performIdentifierAction(menuItem(pyq, "Link Youtube Video")!!.itemId, 0)
        // Waits for the yes button to be on screen, so the dialog is fully shown before it is
        // filled in.
        waitUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_yes)?.isShown == true }
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.textInputEditTextAlertDialog).setText(videoId)
        dialog.findViewById<View>(R.id.btn_yes).performClick()
    }

    /** The video id that the topic page opened from "2023: Whole numbers" gets. */
    private fun linkedVideoOfTopic(pyq: PyqChapterActivity): String? {
        tap(pyq.window.decorView, "2023: Whole numbers")
        // Null when the topic has no linked video.
        return started(pyq).getStringExtra("videoId")
    }

    @Test
    fun pyqCardListsSubjectsWithTestPapersAndYearPopupReloadsThem() {
        val main = card(signIn(), R.id.cardViewPyq, "3 Test Papers")
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.children.first { it.title == "Year" }.itemId, 0)
        // A lambda, because the popup only exists after the Year item is pressed and must be
        // looked up again on each poll.
        val popup = { shadowOf(main.application).latestPopupWindow }
        waitUntil { popup()?.isShowing == true }
        // Choosing another year reloads the list: the counts change and the action bar subtitle
        // names the year and board.
        tap(popup().contentView, "Grade-7")
        waitUntil { "1 Test Papers" in main.texts() }
        assertTrue("Science" in main.texts())
        assertEquals("Grade-7 (CBSE)", main.supportActionBar!!.subtitle)
    }

    /**
     * On the phone layout a topic tap starts a separate WebViewActivity.
     */
    @Test
    fun phonePyqTopicOpensItsPageWithTheSignInHeader() {
        val pyq = openNumberSystem()
        tap(pyq.window.decorView, "2023: Whole numbers")
        val page = follow(pyq, WebViewActivity::class.java)
        val webView = shadowOf(page.findViewById<WebView>(R.id.webView_activity))
        // BASE_URL ends with "/" and the topic's path starts with one: they join with a single slash.
        assertEquals(RetrofitApiClient.BASE_URL + "user/pyq/pyq-01", webView.lastLoadedUrl)
        // The header carries the stored access token exactly, with no prefix added.
        assertEquals(page.myPrefs.getUserData()!!.accessToken, webView.lastAdditionalHttpHeaders["Authorization"])
        // No video is linked yet, so the comments button stays hidden.
        assertFalse(page.findViewById<View>(R.id.floatingActionButton_openYtComments).isShown)
    }

    /**
     * On the landscape tablet layout the topic loads in the screen's own WebView instead of a new
     * activity.
     */
    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun tabletPyqTopicOpensBesideTheListHighlighted() {
        val pyq = openNumberSystem()
        tap(pyq.window.decorView, "2023: Whole numbers")
        val pane = shadowOf(pyq.findViewById<WebView>(R.id.webView))
        waitUntil { pane.lastLoadedUrl == RetrofitApiClient.BASE_URL + "user/pyq/pyq-01" }
        assertEquals(pyq.sharedPrefs.getUserData()!!.accessToken, pane.lastAdditionalHttpHeaders["Authorization"])
        tap(pyq.window.decorView, "2022: Place value")
        // Another topic reloads the same pane.
        waitUntil { pane.lastLoadedUrl.endsWith("user/pyq/pyq-02") }
        val highlight = pyq.getColor(R.color.colorGradientStart)
        // Finds the row by exact title and reads its plain background colour; the result is null
        // when the background is not a ColorDrawable.
        fun background(title: String) =
            (findView(pyq.window.decorView) { it is TextView && it.text.toString() == title }?.background as? ColorDrawable)?.color
        waitUntil { background("2022: Place value") == highlight }
        // Only the current topic keeps the highlight.
        assertTrue(background("2023: Whole numbers") != highlight)
    }

    @Test
    fun videoLinkedOnFirstTryOpensCommentsFromTheTopicPageAndAnEmptyIdUnlinksIt() {
        val pyq = openNumberSystem()
        assertNull(linkedVideoOfTopic(pyq))
        linkVideo(pyq, "mathVideo01")
        // Each poll taps the topic again and reads the newest started intent, so the wait ends
        // once the saved id reaches the list.
        waitUntil { linkedVideoOfTopic(pyq) == "mathVideo01" }
        tap(pyq.window.decorView, "2023: Whole numbers")
        val page = follow(pyq, WebViewActivity::class.java)
        page.findViewById<View>(R.id.floatingActionButton_openYtComments).performClick()
        val comments = follow(page, YtCommentsActivity::class.java)
        waitUntil { comments.findViewById<WebView>(R.id.webView_liveComments) != null }
        // The comments screen loads the live chat popout for the linked id.
        assertEquals("https://www.youtube.com/live_chat?is_popout=1&v=mathVideo01",
            shadowOf(comments.findViewById<WebView>(R.id.webView_liveComments)).lastLoadedUrl)

        // An empty id removes the link rather than saving an empty one.
        linkVideo(pyq, "")
        waitUntil { linkedVideoOfTopic(pyq) == null }
    }

    @Test
    fun activitiesCardOpensChapterCardsAndTheActivityPage() {
        val main = card(signIn(), R.id.cardViewActivities, "2 Activities")
        tap(main.window.decorView, "Science")
        val chapters = follow(main, ActivitiesChapterActivity::class.java)
        tap(chapters.window.decorView, "Make a Rain Gauge")
        val page = started(chapters)
        // Activity URLs are whole URLs and open as given.
        assertEquals(RetrofitApiClient.BASE_URL + "user/activity/act-01", page.getStringExtra("webView_url"))
        // The activity page opens with toolbar back navigation and no title.
        assertEquals(WebViewActivity.BackNavigation.TOOLBAR_BACK_NO_TITLE, page.getSerializableExtra("back_navigation"))
    }

    @Test
    fun subjectListSwitchesBetweenPyqAndActivitiesModules() {
        val main = card(signIn(), R.id.cardViewPyq, "3 Test Papers")
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.children.any { it.title == "Year" })
        // Switching cards reuses the same list: the counts change, and the Year item leaves the
        // same toolbar menu that was read earlier.
        card(main, R.id.cardViewActivities, "1 Activities")
        assertFalse("3 Test Papers" in main.texts())
        assertFalse(menu.children.any { it.title == "Year" })
        tap(main.window.decorView, "Mathematics")
        // In the Activities module a subject opens ActivitiesChapterActivity, not the PYQ
        // chapters.
        assertEquals(ActivitiesChapterActivity::class.java.name, started(main).component!!.className)
    }
}
