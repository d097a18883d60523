/*
 * Drives My Content, the study plans. The study plan card lists subjects for the chosen year, and
 * a topic opens its question bank, PDF, digital content and study plan on both the phone and
 * tablet layouts. A download fills each topic's folder, and the app reads that folder when started
 * again offline. A failed sync ends its dialog with an error, and topic folders are found by id.
 * The helpers chain: signIn, then the study plan card, then Mathematics and its topics.
 * downloadThenOpenOffline builds on that chain for the offline tests.
 */
package com.galvovio.gradeplus_teach.content

import android.view.View
import android.webkit.WebView
import android.widget.Checkable
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.MainActivity
import com.galvovio.gradeplus_teach.ui.pdf_viewer.PdfViewerActivity
import com.galvovio.gradeplus_teach.ui.study_plan.ContentUtils
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanDetailsActivity
import com.galvovio.gradeplus_teach.ui.study_plan.StudyPlanWebViewActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.visibleTexts
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My Content (study plans) from the main screen's "study plan" card and offline. */
class MyContentTest : AppTest() {

    private fun View.texts() = visibleTexts(this)

    private fun studyPlanCard(main: MainActivity): View {
        main.findViewById<View>(R.id.cardViewStudyPlan).performClick()
        // The card's screen counts as loaded once the subject's book title shows.
        waitUntil { "Maths Book 6" in main.window.decorView.texts() }
        return main.window.decorView
    }

    /** The app's start, the "study plan" card, then the Mathematics subject's topics. */
    private fun openMathematics(): StudyPlanDetailsActivity {
        val main = signIn()
        tap(studyPlanCard(main), "Mathematics")
        val details = follow(main, StudyPlanDetailsActivity::class.java)
        waitUntil { "Fractions" in details.window.decorView.texts() }
        return details
    }

    /**
     * Question banks are checked through the HTML last handed to the WebView by
     * loadDataWithBaseURL, not through a URL.
     */
    private fun WebView.html() = shadowOf(this).lastLoadDataWithBaseURL.data

    /**
     * The expected Fractions folder sits under the board and year base. It is named by subject id,
     * subject name and book, then by topic id and topic title.
     */
    private fun topicDir() = File(ContentUtils.getContentBaseDir("CBSE", "Grade-6"), "cs-01_Mathematics_Maths Book 6/ct-01_Fractions")

    /** The toolbar item that downloads or syncs the subject, then Proceed in its dialog. */
    private fun syncSubject(details: StudyPlanDetailsActivity, label: String) {
        val menu = shadowOf(details).optionsMenu
        // The item is found by its visible title, so label must match the toolbar text exactly.
        menu.performIdentifierAction(menu.children.first { it.title == label }.itemId, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_proceed).performClick()
    }

    /** Opens the toolbar's year popup online, then picks [year] in it, online or not as [online] says. */
    private fun chooseYear(main: MainActivity, year: String, online: Boolean = true) {
        // The popup is always opened online. The requested connectivity is applied only before the
        // pick, so offline affects just the reload that the pick starts.
        setOnline(true)
        val menu = main.findViewById<Toolbar>(R.id.toolbar).menu
        menu.performIdentifierAction(menu.children.first { it.title == "Year" }.itemId, 0)
        // This is a lambda so that each call reads the latest popup window, which exists only
        // after the menu action.
        val popup = { shadowOf(main.application).latestPopupWindow }
        waitUntil { popup()?.isShowing == true }
        setOnline(online)
        tap(popup().contentView, year)
    }

    @Test
    fun studyPlanCardListsSubjectsAndYearPopupReloadsThem() {
        val main = signIn()
        val screen = studyPlanCard(main)
        assertTrue(screen.texts().containsAll(listOf("Mathematics", "2 Chapters")))
        chooseYear(main, "Grade-7")
        waitUntil { "Science Book 7" in screen.texts() }
        // The chosen year and board also appear in the action bar subtitle.
        assertEquals("Grade-7 (CBSE)", main.supportActionBar!!.subtitle)
    }

    @Test
    fun yearChosenOfflineShowsTheConnectionErrorAndALaterChoiceReloads() {
        val main = signIn()
        val screen = studyPlanCard(main)
        chooseYear(main, "Grade-7", online = false)
        // A later online pick of the same year must still reload after this error.
        waitUntil { "Please Check Your Internet Connection And Retry" in screen.texts() }
        chooseYear(main, "Grade-7")
        waitUntil { "Science Book 7" in screen.texts() }
    }

    @Test
    fun phoneTopicOpensQuestionBankPdfDigitalContentAndThePlanPageWhoseMenuSwitchesToQuestionBank() {
        val details = openMathematics()
        val screen = details.window.decorView
        tap(screen, "Fractions")
        tap(screen, "Question Bank")
        val questionBank = follow(details, WebViewActivity::class.java)
        assertTrue(questionBank.findViewById<WebView>(R.id.webView_activity).html().contains("Write one half as a fraction."))

        tap(screen, "PDF")
        val pdf = started(details)
        // Online, tapping PDF starts PdfViewerActivity on a file in the topic folder, and that
        // saved file begins with the PDF header.
        assertEquals(PdfViewerActivity::class.java.name, pdf.component!!.className)
        assertEquals("content_file_ct-01.pdf", pdf.data!!.lastPathSegment)
        assertTrue(File(topicDir(), "content_file_ct-01.pdf").readText().startsWith("%PDF"))

        tap(screen, "Digital Content")
        val page = follow(details, WebViewActivity::class.java).findViewById<WebView>(R.id.webView_activity)
        // Digital content loads index.html from the topic folder through a file URL.
        assertEquals("file://" + File(topicDir(), "digital_content_ct-01/index.html").absolutePath, shadowOf(page).lastLoadedUrl)
        assertTrue(File(topicDir(), "digital_content_ct-01/index.html").readText().contains("Fractions name equal parts"))

        tap(screen, "Study Plan")
        val plan = follow(details, StudyPlanWebViewActivity::class.java)
        val planPage = plan.findViewById<WebView>(R.id.webView_studyPlan)
        // Online, the plan page loads from the server path while its JSON is also saved in the
        // topic folder. The menu item then switches the same WebView to the question bank.
        assertTrue(shadowOf(planPage).lastLoadedUrl.endsWith("/content/ct-01/study_plan_ct-01.json"))
        assertTrue(File(topicDir(), "study_plan_ct-01.json").exists())
        shadowOf(plan).clickMenuItem(R.id.action_question_plan)
        assertTrue(shadowOf(planPage).lastLoadedUrl.endsWith("/content/ct-01/question_bank_ct-01.html"))
        assertEquals("Question Bank", plan.supportActionBar!!.subtitle)
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun tabletShowsStudyPlanQuestionBankAndDigitalContentBesideTopics() {
        val details = openMathematics()
        val screen = details.window.decorView
        tap(screen, "Fractions")
        tap(screen, "Study Plan")
        // On the tablet, the study plan's terms and daily plans show in the pane beside the topics
        // instead of in a new activity.
        waitUntil { screen.texts().containsAll(listOf("Numerator", "The top number of a fraction.")) }
        tap(screen, "Daily Plans")
        waitUntil { "Concepts to teach: Parts of a whole" in screen.texts() }

        tap(screen, "Question Bank")
        // The WebView is looked up on each call, since it may not exist until a tab is chosen.
        val pane = { details.findViewById<WebView>(R.id.webView) }
        waitUntil { pane()?.let { shadowOf(it).lastLoadDataWithBaseURL } != null }
        assertTrue(pane().html().contains("Is 2/4 equal to 1/2?"))

        tap(screen, "Digital Content")
        waitUntil { shadowOf(pane()).lastLoadedUrl?.endsWith("digital_content_ct-01/index.html") == true }
        details.findViewById<View>(R.id.floatingActionButton_openFullscreen).performClick()
        // The fullscreen button passes on whatever URL the pane loaded last.
        assertEquals(shadowOf(pane()).lastLoadedUrl, started(details).getStringExtra("webView_url"))
    }

    /**
     * Downloads Mathematics with the toolbar item, then starts the app again offline: My Content
     * lists the downloaded subject, whose topics open from the My Content folders.
     */
    private fun downloadThenOpenOffline(): StudyPlanDetailsActivity {
        val details = openMathematics()
        syncSubject(details, "Download Offline")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Subject content downloaded / synced successfully." }
        // After the download, the topic folder holds the PDF, the digital content zip and its
        // unpacked folder, the question bank HTML and the study plan JSON, listed here in sorted
        // order.
        assertEquals(listOf("content_file_ct-01.pdf", "digital_content_ct-01", "digital_content_ct-01.zip",
            "question_bank_ct-01.html", "study_plan_ct-01.json"), topicDir().list()!!.sorted())

        setOnline(false)
        // The second start runs with the network off. It still reaches MainActivity, and the
        // offline My Content button is already checked.
        val main = follow(startApp(), MainActivity::class.java)
        assertTrue((main.findViewById<View>(R.id.buttonOfflineMyContent) as Checkable).isChecked)
        waitUntil { main.window.decorView.texts().containsAll(listOf("Mathematics", "Maths Book 6", "2 Chapters")) }
        tap(main.window.decorView, "Mathematics")
        val offline = follow(main, StudyPlanDetailsActivity::class.java)
        waitUntil { offline.window.decorView.texts().containsAll(listOf("Fractions", "Decimals")) }
        tap(offline.window.decorView, "Fractions")
        return offline
    }

    @Test
    fun phoneDownloadedSubjectOpensFromMyContentOffline() {
        val offline = downloadThenOpenOffline()
        tap(offline.window.decorView, "Question Bank")
        val questionBank = follow(offline, WebViewActivity::class.java)
        assertTrue(questionBank.findViewById<WebView>(R.id.webView_activity).html().contains("Write one half as a fraction."))
        tap(offline.window.decorView, "Study Plan")
        val plan = follow(offline, StudyPlanWebViewActivity::class.java)
        // Offline, the study plan loads from the saved JSON file instead of the server path used
        // online.
        assertEquals("file://" + File(topicDir(), "study_plan_ct-01.json").absolutePath,
            shadowOf(plan.findViewById<WebView>(R.id.webView_studyPlan)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun tabletDownloadedSubjectOpensFromMyContentOffline() {
        val offline = downloadThenOpenOffline()
        val screen = offline.window.decorView
        tap(screen, "Study Plan")
        waitUntil { screen.texts().containsAll(listOf("Numerator", "The top number of a fraction.")) }
        tap(screen, "Digital Content")
        waitUntil { shadowOf(offline.findViewById<WebView>(R.id.webView)).lastLoadedUrl ==
            "file://" + File(topicDir(), "digital_content_ct-01/index.html").absolutePath }
    }

    @Test
    fun syncThatFailsEndsItsDialogWithTheError() {
        val details = openMathematics()
        // With the server stopped, the sync fails. The toast names the topic and part that failed,
        // and the dialog is dismissed.
        StubServer.stop()
        syncSubject(details, "Download Offline")
        waitUntil { ShadowToast.getTextOfLatestToast() == "Download failed: Fractions - Study Plan" }
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun topicFoldersAreNamedByIdAndTitleUnderTheSubjectsFolder() {
        val subjects = ContentUtils.getContentBaseDir("CBSE", "Grade-6")
        // Another subject's id, cs-010, begins with cs-01 and also holds a ct-01 folder, so a
        // prefix match would pick the wrong one.
        File(subjects, "cs-010_Other_Book/ct-01_Fractions").mkdirs()
        val details = openMathematics()
        // Download Offline still shows, so that other subject's folder is not taken as this
        // subject's content.
        assertTrue(shadowOf(details).optionsMenu.children.any { it.title == "Download Offline" })
        // A ct-01 folder under an old title is planted here. Opening the PDF online must replace
        // it with the current-title folder while leaving the cs-010 folder alone.
        File(subjects, "cs-01_Mathematics_Maths Book 6/ct-01_Old title").mkdirs()
        tap(details.window.decorView, "Fractions")
        tap(details.window.decorView, "PDF")
        started(details)
        assertEquals(topicDir(), ContentUtils.findOfflineTopicDir("CBSE", "Grade-6", "cs-01", "ct-01"))
        assertFalse(File(subjects, "cs-01_Mathematics_Maths Book 6/ct-01_Old title").exists())
        assertTrue(File(subjects, "cs-010_Other_Book/ct-01_Fractions").exists())
    }
}
