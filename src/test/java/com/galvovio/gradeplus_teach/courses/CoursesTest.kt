/*
 * Robolectric tests for the course screens: the purchased-course list on the main screen, the
 * curriculum explore list, course details with its embedded page and buy button, and attachment
 * download. Each test signs or logs in through AppTest and, where a purchase must already exist,
 * seeds it with StubServer.markPaid. It then drives the views by clicks and asserts on shown
 * texts, toasts and the next started activity. Lists sit inside LCEERecyclerView, whose
 * recyclerView holds the rows and whose errorBinding holds the offline message and retry button.
 * Loads are awaited with waitUntil before any row is read.
 */
package com.galvovio.gradeplus_teach.courses

import android.view.View
import android.webkit.WebView
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.findView
import com.galvovio.gradeplus_teach.row
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.courses.CourseDetailsActivity
import com.galvovio.gradeplus_teach.ui.courses.CourseExploreActivity
import com.galvovio.gradeplus_teach.ui.payment.PaymentActivity
import com.galvovio.gradeplus_teach.utils.FileUtils
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView
import com.galvovio.gradeplus_teach.visibleTexts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

class CoursesTest : AppTest() {

    /**
     * Returns the inner RecyclerView of the LCEERecyclerView with the given id, so row and adapter
     * checks bypass the wrapper that also carries the error view.
     */
    private fun list(activity: android.app.Activity, id: Int) = activity.findViewById<LCEERecyclerView>(id).recyclerView

    @Test
    fun myCoursesListOnlyWhatWasPurchasedAfterTheBuyTile() {
        // Only crs-01 is marked paid in the iCourse module, so the list should hold the buy tile
        // plus exactly one course; that is why two adapter items are awaited below.
        StubServer.markPaid("teacher1", "iCourse", "crs-01")
        val main = signIn()
        main.findViewById<View>(R.id.cardViewOnlineCourses).performClick()
        // The view is looked up inside the condition with safe calls because the courses list can
        // still be missing right after the card click.
        waitUntil { main.findViewById<LCEERecyclerView>(R.id.recyclerView_courses)?.recyclerView?.adapter?.itemCount == 2 }
        val courses = list(main, R.id.recyclerView_courses)
        settle()
        // Row 0 is the Buy Course tile and the one paid course follows it.
        assertEquals(listOf("Buy Course", "Olympiad Mathematics"), visibleTexts(courses))

        // Opening the purchased row leads to CourseDetailsActivity, whose buy button text changes
        // once the purchase status has loaded.
        courses.row(1).performClick()
        val details = follow(main, CourseDetailsActivity::class.java)
        val buy = details.findViewById<Button>(R.id.buttonCourseBuyNow)
        waitUntil { buy.text == "iCourse Already Purchased" }
        // For a course already bought, the button shows a toast with the same text.
        buy.performClick()
        assertEquals("iCourse Already Purchased", ShadowToast.getTextOfLatestToast())

        // The buy tile leads to CourseExploreActivity rather than to a course's details.
        courses.row(0).performClick()
        assertEquals(CourseExploreActivity::class.java.name, shadowOf(main).nextStartedActivity.component?.className)
    }

    @Test
    fun myCoursesOfflineShowsTheConnectionMessageAndRetryLoadsOnline() {
        StubServer.markPaid("teacher1", "iCourse", "crs-01")
        val main = signIn()
        // Going offline after sign-in but before the card click makes the first courses request
        // fail, so the list shows its error view.
        setOnline(false)
        main.findViewById<View>(R.id.cardViewOnlineCourses).performClick()
        waitUntil { main.findViewById<LCEERecyclerView>(R.id.recyclerView_courses)?.errorBinding?.root?.isShown == true }
        settle()
        val courses = main.findViewById<LCEERecyclerView>(R.id.recyclerView_courses)
        assertEquals("Please Check Your Internet Connection And Retry", courses.errorBinding.errorMsgText.text.toString())
        // Once back online, retry reloads the list, and the wait needs both the two items and the
        // list being shown in place of the error.
        setOnline(true)
        courses.errorBinding.retryButton.performClick()
        waitUntil { courses.recyclerView.adapter?.itemCount == 2 && courses.recyclerView.isShown }
    }

    @Test
    fun exploreListsTheCurriculumsCoursesAndOpensOne() {
        logIn()
        val explore = launch(CourseExploreActivity::class.java)
        // The title puts the curriculum in parentheses after Buy Course.
        assertEquals("Buy Course (CBSE)", explore.supportActionBar?.title)
        val courses = list(explore, R.id.recyclerView_courseExplore)
        waitUntil { courses.adapter?.itemCount == 2 }
        courses.row(1).performClick()
        val details = follow(explore, CourseDetailsActivity::class.java)
        // Row 1 of the explore list is crs-02, which reaches the details screen as the series_id
        // extra.
        assertEquals("crs-02", details.intent.getStringExtra("series_id"))
    }

    @Test
    @Config(qualifiers = "w960dp-h600dp-land")
    fun courseDetailsShowPageTeachersSchedulesTestSeriesAndBuyNow() {
        logIn()
        // getIntent builds the details intent for crs-01 directly, without going through a list.
        val details = launch(CourseDetailsActivity::class.java, CourseDetailsActivity.getIntent(context, "crs-01"))
        val buy = details.findViewById<Button>(R.id.buttonCourseBuyNow)
        waitUntil { buy.text.startsWith("Buy Now") }
        settle()
        // The full price is checked only after settle, because the wait above matches any text
        // that starts with Buy Now.
        assertEquals("Buy Now @ ₹ 1499", buy.text)
        val page = findView(details.findViewById(R.id.fragmentContainerViewCourseDetails)) { it is WebView } as WebView
        // The course page is loaded from BASE_URL plus user/course/ and the course id.
        assertEquals(RetrofitApiClient.BASE_URL + "user/course/crs-01", shadowOf(page).lastLoadedUrl)
        val texts = visibleTexts(details.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Live lectures", "Olympiad practice papers")))
        // Exactly one teacher profile is listed for crs-01.
        assertEquals(1, details.findViewById<RecyclerView>(R.id.recyclerViewTeacherProfiles).adapter?.itemCount)

        buy.performClick()
        // For an unpaid course, the buy button starts PaymentActivity with the course id as
        // paymentId and iCourse as paymentModule.
        val payment = shadowOf(details).nextStartedActivity
        assertEquals(PaymentActivity::class.java.name, payment.component?.className)
        assertEquals("crs-01", payment.getStringExtra("paymentId"))
        assertEquals("iCourse", payment.getStringExtra("paymentModule"))
    }

    @Test
    fun courseAttachmentDownloadsIntoEventsAndOpens() {
        logIn()
        val details = launch(CourseDetailsActivity::class.java, CourseDetailsActivity.getIntent(context, "crs-01"))
        val docs = details.findViewById<RecyclerView>(R.id.recyclerViewCourseAttachments)
        // crs-01 has one attachment, and its preview image is the click target for both download
        // and open.
        waitUntil { docs.adapter?.itemCount == 1 }
        val preview = docs.row(0).findViewById<View>(R.id.imageView_DocFilePreview)
        preview.performClick()
        // The first click downloads the attachment, and the File Downloaded toast marks when it
        // has finished, with the file in the events directory under the FileUtils storage path.
        waitUntil { ShadowToast.getTextOfLatestToast() == "File Downloaded" }
        assertTrue(java.io.File(FileUtils.getFileStoragePath() + FileUtils.FILE_DIR_EVENTS).list()!!.isNotEmpty())
        // A second click, with the file now local, starts an activity to open it.
        preview.performClick()
        assertTrue(shadowOf(details).nextStartedActivity != null)
    }
}
