/*
 * Robolectric tests of WebViewActivity, its GPBridge and the video players. browser launches the
 * activity with the intent Utils.getWebViewIntent builds for a signed-in user, and page exposes
 * the WebView's shadow for loaded URLs, headers, client and JavaScript interfaces. bridge calls
 * GPBridge off the main thread, then idles the main looper so posted work runs. clock advances
 * that looper's time for the QR countdown. Later tests start from the main activity or the splash
 * screen to reach the players and the tablet comments popup.
 */
package com.galvovio.gradeplus_teach.web

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.media3.ui.PlayerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.ui.ExoPlayerActivity
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.image_viewer.FullScreenImageActivity
import com.galvovio.gradeplus_teach.ui.pyq_activities.PyqChapterActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.GPBridge
import com.galvovio.gradeplus_teach.utils.Utils
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The in-app browser with its GPBridge, the YouTube and ExoPlayer players, comments. */
class WebViewTest : AppTest() {

    /**
     * Read from RetrofitApiClient on each use, so test URLs share the app's base.
     */
    private val base get() = RetrofitApiClient.BASE_URL

    /** A signed-in user's in-app browser on [url], as the app's callers open it. */
    private fun browser(url: String, warning: String? = null): WebViewActivity {
        val main = signIn()
        // A warning, when given, makes back ask for confirmation first (see
        // backWithAWarningAsksFirstThenReturnsCanceled).
        return launch(WebViewActivity::class.java, Utils.getWebViewIntent(main, url,
            WebViewActivity.BackNavigation.ONLY_FLOATING_BACK, warningMessage = warning))
    }

    /**
     * The shadow of the activity's WebView: last loaded URL, extra headers, client and JavaScript
     * interfaces.
     */
    private fun WebViewActivity.page() = shadowOf(findViewById<WebView>(R.id.webView_activity))

    /** Calls the bridge as a page's script does: on the bridge's own thread. */
    private fun WebViewActivity.bridge(call: GPBridge.() -> Unit) {
        // Fetches the object the activity registered under the name GPBridge, the same one page
        // scripts call.
        val bridge = page().getJavascriptInterface("GPBridge") as GPBridge
        // join waits for the call to return, then idle runs what it posted to the main thread, so
        // asserts see its effects.
        thread { bridge.call() }.join()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Moves the main looper's clock forward, so delayed posts such as the QR countdown's ticks
     * run.
     */
    private fun clock(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun browserOpensTheUrlWithTheExtrasAndFromViewIntents() {
        val main = signIn()
        val url = base + "user/activity/act-01"
        val titled = launch(WebViewActivity::class.java, Utils.getWebViewIntent(main, url,
            WebViewActivity.BackNavigation.TOOLBAR_BACK_WITH_TITLE, "Rain gauge", lockOrientation = true))
        assertEquals(url, titled.page().lastLoadedUrl)
        // The page loads with an Authorization header whose value equals the stored access token
        // itself.
        assertEquals(titled.myPrefs.getUserData()!!.accessToken, titled.page().lastAdditionalHttpHeaders["Authorization"])
        assertEquals("Rain gauge", titled.supportActionBar!!.title)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, titled.requestedOrientation)

        // An ACTION_VIEW intent with the URL as its data opens the same page, with the action bar
        // showing.
        val viewed = launch(WebViewActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url), context, WebViewActivity::class.java))
        assertEquals(url, viewed.page().lastLoadedUrl)
        assertTrue(viewed.supportActionBar!!.isShowing)
    }

    @Test
    fun aViewIntentOpensThePageWithNoUserSignedIn() {
        val url = base + "user/activity/act-01"
        val viewed = launch(WebViewActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(url), context, WebViewActivity::class.java))
        assertEquals(url, viewed.page().lastLoadedUrl)
        // With no user signed in the page loads with no extra headers; null and empty both pass.
        assertTrue(viewed.page().lastAdditionalHttpHeaders.isNullOrEmpty())
    }

    @Test
    fun linksToOtherSitesLeaveTheAppAndLinksToItsOwnPagesOpenInTheBrowser() {
        val page = browser(base + "user/activity/act-01")
        val view = page.findViewById<WebView>(R.id.webView_activity)
        // A hand-made main-frame GET with a gesture, as a link tap gives, to a site outside the
        // app's base URL.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.example.org/lab-notes")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // true means the WebView does not load the link itself; the activity starts an outgoing
        // intent instead.
        assertTrue(page.page().webViewClient.shouldOverrideUrlLoading(view, link))
        val out = started(page)
        assertEquals(link.url, out.data)
        // No activity of this package resolves the outgoing intent, so the link leaves the app.
        assertTrue(context.packageManager.queryIntentActivities(out, 0).none { it.activityInfo.packageName == context.packageName })
        // A VIEW intent for the app's own URL resolves to exactly one activity, WebViewActivity;
        // single() fails on zero or several.
        val own = context.packageManager.queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse(base + "user/activity/act-01")), 0)
        assertEquals(WebViewActivity::class.java.name, own.single().activityInfo.name)
    }

    @Test
    fun backWithAWarningAsksFirstThenReturnsCanceled() {
        val page = browser(base + "user/qbank/test/ws-01", warning = "Leave the test?")
        // With a warning set, the first back press shows a dialog whose heading is the warning
        // text.
        page.onBackPressedDispatcher.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Leave the test?", dialog.findViewById<TextView>(R.id.txt_Heading).text.toString())
        // Closing the dialog keeps the page. A second back press answered with yes finishes it
        // with RESULT_CANCELED.
        dialog.findViewById<View>(R.id.btn_close).performClick()
        assertFalse(page.isFinishing)
        page.onBackPressedDispatcher.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_yes).performClick()
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).resultCode)
    }

    @Test
    fun bridgeViewFileOpensHtmlPdfAndImages() {
        val page = browser(base + "user/qbank/test/ws-01")
        // An HTML file opens in another in-app browser, its URL in the webView_url extra.
        page.bridge { viewFile(base + "cloud/teacher1/Lesson-Plans/week1-plan.html", "text/html") }
        assertEquals(base + "cloud/teacher1/Lesson-Plans/week1-plan.html", started(page).getStringExtra("webView_url"))

        page.bridge { viewFile(base + "docs/lab-safety.pdf", "application/pdf") }
        // A PDF goes out through a chooser that wraps a VIEW intent for the same file.
        val chooser = started(page)
        val pdf = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_VIEW, pdf.action)
        assertEquals("lab-safety.pdf", pdf.data!!.lastPathSegment)

        page.bridge { viewFile(base + "files/course.png", "image/png") }
        val image = started(page)
        assertEquals(FullScreenImageActivity::class.java.name, image.component!!.className)
        // An image opens full screen with a one-entry list whose entry ends with the file's name.
        assertTrue(image.getStringArrayListExtra("image_current_list")!!.single().endsWith("course.png"))
    }

    @Test
    fun bridgeQrCodeCountsDownThenOpensTheResults() {
        val page = browser(base + "user/qbank/test/ws-01")
        // Both paths are relative to the site; the results path comes back below as the base URL
        // plus that path.
        page.bridge { showQRCode("/user/qr/ws-01", "/user/results/ws-01") }
        val popup = shadowOf(page.application).latestPopupWindow
        assertTrue(popup.isShowing)
        val qr = popup.contentView
        // The QR image and the timer both show at first.
        assertTrue(qr.findViewById<View>(R.id.imageViewQrCode).isShown)
        assertTrue(qr.findViewById<View>(R.id.linearLayoutTimer).isShown)
        // The next test reads 44 to 45 seconds after one add of fifteen, so the countdown starts
        // near 30 seconds. 31 seconds of clock run it out and hide the timer.
        clock(31)
        assertFalse(qr.findViewById<View>(R.id.linearLayoutTimer).isShown)
        // Show Results starts the results page titled Results and dismisses the popup.
        qr.findViewById<View>(R.id.buttonShowResults).performClick()
        val results = started(page)
        assertEquals(base + "user/results/ws-01", results.getStringExtra("webView_url"))
        assertEquals("Results", results.getStringExtra("toolbar_title"))
        assertFalse(popup.isShowing)
    }

    @Test
    fun qrTimerAddsFifteenSecondsAndTakesThemAwayDownToZero() {
        val page = browser(base + "user/qbank/test/ws-01")
        page.bridge { showQRCode("/user/qr/ws-01", "/user/results/ws-01") }
        val qr = shadowOf(page.application).latestPopupWindow.contentView
        val time = qr.findViewById<TextView>(R.id.TextViewTime)
        // Reads the timer text "<n> sec" as a number; toFloat takes both whole and decimal forms.
        fun seconds() = time.text.toString().removeSuffix(" sec").toFloat()
        qr.findViewById<View>(R.id.imageViewAddTime).performClick()
        // After one add the time is 44 to 45 seconds: about 30 left plus 15, with up to a second
        // gone.
        assertTrue(seconds() in 44f..45f)
        clock(40)
        // 40 seconds later 44 to 45 become 4 to 5; the range goes down to 3 to allow for tick
        // timing.
        assertTrue(seconds() in 3f..5f)
        // Minus with fewer than 15 seconds left stops at "0 sec" rather than going negative, and
        // the results button shows.
        qr.findViewById<View>(R.id.imageViewMinusTime).performClick()
        assertEquals("0 sec", time.text.toString())
        assertTrue(qr.findViewById<View>(R.id.buttonShowResults).isShown)
    }

    @Test
    fun bridgePayStatusAndGoBackCallsFinishWithTheirResult() {
        val paid = browser(base + "user/payorder.html?id=plan-90&module=SoftwareTeach")
        // payStatus(true, …) finishes the page with RESULT_OK.
        paid.bridge { payStatus(true, "Payment received") }
        assertTrue(paid.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(paid).resultCode)

        val test = launch(WebViewActivity::class.java, Utils.getWebViewIntent(paid, base + "user/qbank/test/ws-01",
            WebViewActivity.BackNavigation.ONLY_FLOATING_BACK))
        // goBackUpdateCount finishes with the count in the updateCount extra. The default read is
        // 0, so 1 shows it was set.
        test.bridge { goBackUpdateCount("iTest", 1) }
        assertTrue(test.isFinishing)
        assertEquals(1, shadowOf(test).resultIntent.getIntExtra("updateCount", 0))

        val trial = launch(WebViewActivity::class.java, Utils.getWebViewIntent(paid, base + "user/trial-expired.html",
            WebViewActivity.BackNavigation.ONLY_FLOATING_BACK))
        // goBack(false, message) finishes the page and shows the message as a toast.
        trial.bridge { goBack(false, "Trial over") }
        assertTrue(trial.isFinishing)
        assertEquals("Trial over", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun productTourPlaysItsYoutubeVideoInTheEmbedPage() {
        val splash = startApp()
        // The product tour is opened from the splash screen, with no sign-in.
        splash.findViewById<View>(R.id.linearLayoutProductTour).performClick()
        val player = follow(splash, YoutubePlayerViewActivity::class.java)
        val view = shadowOf(player.findViewById<WebView>(R.id.youtubePlayerView))
        // The player loads an embed page through loadDataWithBaseURL, not a URL. The test waits
        // for that data, then looks for the embed src with the demo video id.
        waitUntil { view.lastLoadDataWithBaseURL != null }
        assertTrue(view.lastLoadDataWithBaseURL.data.contains("src=\"https://www.youtube.com/embed/demoVideo01?"))
    }

    @Test
    fun otherVideosPlayInExoPlayerAsAPlaylistStartingOnTheirOwn() {
        val main = signIn()
        // Two mp4 URLs that are not YouTube links go to ExoPlayer as a two-item playlist. It
        // starts at the first and plays when ready.
        Utils.handleVideoTutorial(main, arrayListOf(base + "files/lesson1.mp4", base + "files/lesson2.mp4"))
        val player = follow(main, ExoPlayerActivity::class.java).findViewById<PlayerView>(R.id.PlayerView_exoPlayer).player!!
        assertEquals(2, player.mediaItemCount)
        assertEquals(base + "files/lesson1.mp4", player.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertTrue(player.playWhenReady)
    }

    @Test
    fun youtubeLinksOfEveryFormPlayByTheirIds() {
        val main = signIn()
        // The list covers youtu.be, watch?v= with an extra parameter, embed on the mobile host and
        // shorts, and each gives its id in order. The example.org watch link is not on a YouTube
        // host and is left out of the list.
        Utils.handleVideoTutorial(main, arrayListOf("https://youtu.be/aaa1", "https://www.youtube.com/watch?v=bbb2&t=5",
            "https://m.youtube.com/embed/ccc3", "https://youtube.com/shorts/ddd4", "https://example.org/watch?v=eee5"))
        val youtube = started(main)
        assertEquals(YoutubePlayerViewActivity::class.java.name, youtube.component!!.className)
        assertEquals(listOf("aaa1", "bbb2", "ccc3", "ddd4"), youtube.getStringArrayListExtra("youtube_video_urls"))
        // Alone, that non-YouTube link goes to ExoPlayer, while in the mixed list above it was
        // dropped and the YouTube player was used.
        Utils.handleVideoTutorial(main, arrayListOf("https://example.org/watch?v=eee5"))
        assertEquals(ExoPlayerActivity::class.java.name, started(main).component!!.className)
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun tabletTopicWithALinkedVideoShowsItsLiveCommentsBesideThePage() {
        val main = signIn()
        main.findViewById<View>(R.id.cardViewPyq).performClick()
        tap(main.window.decorView, "Mathematics")
        val pyq = follow(main, PyqChapterActivity::class.java)
        tap(pyq.window.decorView, "Number System")
        tap(pyq.window.decorView, "2023: Whole numbers")
        // Links a video to the PYQ paper pyq-01 directly through roomUtils for the signed-in user,
        // skipping the link dialog.
        pyq.sharedPrefs.getUserData()!!.let { pyq.roomUtils.updateLinkedVideo(it.userName, "pyq-01", "lessonVid01") }
        var page: Intent? = null
        // The link is checked only through the intent: the click is repeated until the started
        // intent carries videoId lessonVid01.
        waitUntil {
            pyq.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
            page = started(pyq)
            page!!.getStringExtra("videoId") == "lessonVid01"
        }
        val browser = launch(WebViewActivity::class.java, page!!)
        // The comments button opens a popup whose WebView loads YouTube's popout live chat for the
        // linked id.
        browser.findViewById<View>(R.id.floatingActionButton_openYtComments).performClick()
        val popup = shadowOf(browser.application).latestPopupWindow
        assertTrue(popup.isShowing)
        assertEquals("https://www.youtube.com/live_chat?is_popout=1&v=lessonVid01",
            shadowOf(popup.contentView.findViewById<WebView>(R.id.webView_liveComments)).lastLoadedUrl)
    }
}
