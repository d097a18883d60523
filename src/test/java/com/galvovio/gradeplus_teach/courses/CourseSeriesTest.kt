/*
 * Covers a course's lecture schedules and test series. Both open from the course details screen as
 * paged lists, and a page lost offline can be retried. Each row opens or refuses depending on
 * guest permission, privacy and purchase. StubServer.markPaid, called before a series opens, makes
 * the course purchased for the user. The last test calls CommonPagingSource directly to pin down
 * its page keys.
 */
package com.galvovio.gradeplus_teach.courses

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.RetrofitApiClient
import com.galvovio.gradeplus_teach.models.ModelMeeting
import com.galvovio.gradeplus_teach.paging.CommonPagingSource
import com.galvovio.gradeplus_teach.row
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.stub.StubServer
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.calendar.MeetingDetailsActivity
import com.galvovio.gradeplus_teach.ui.courses.CourseDetailsActivity
import com.galvovio.gradeplus_teach.ui.courses.CourseLectureSchedulesActivity
import com.galvovio.gradeplus_teach.ui.courses.CourseTestSeriesActivity
import com.galvovio.gradeplus_teach.ui.web_view.WebViewActivity
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView
import com.galvovio.gradeplus_teach.utils.Utils
import java.net.HttpURLConnection
import java.net.URL
import androidx.paging.PagingSource
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Lecture schedules and test series of a course: paged lists and the gates on their rows. */
class CourseSeriesTest : AppTest() {

    /** Signs in, opens the details of [course] and, through [open], one of its series ([type]). */
    private fun <T : Activity> openFromDetails(course: String, type: Class<T>, open: (Activity) -> Unit): T {
        // Details are launched directly from the course id rather than reached through the app's
        // screens.
        logIn()
        val details = launch(CourseDetailsActivity::class.java, CourseDetailsActivity.getIntent(context, course))
        val schedules = details.findViewById<RecyclerView>(R.id.recyclerViewLectureSchedules)
        // The series can be opened only after the details list shows its single lecture schedule
        // row.
        waitUntil { schedules.adapter?.itemCount == 1 }
        open(details)
        return follow(details, type)
    }

    private fun lectures(course: String) = openFromDetails(course, CourseLectureSchedulesActivity::class.java) {
        it.findViewById<RecyclerView>(R.id.recyclerViewLectureSchedules).row(0).performClick()
    }

    private fun papers(course: String) = openFromDetails(course, CourseTestSeriesActivity::class.java) {
        it.findViewById<View>(R.id.linearLayoutTestSeries).performClick()
    }

    /** Scrolls to the last row until no more pages come (no loading footer); returns the rows. */
    private fun scrollToEnd(list: RecyclerView): Int {
        // scrollToEnd brings the last row into view, waits until no loading footer shows, and
        // repeats until the count stops changing. For example, 20 rows reach 25 after one more
        // page, and a further pass returns 25.
        waitUntil { (list.adapter?.itemCount ?: 0) > 1 }
        var count = 0
        while (count != list.adapter!!.itemCount) {
            count = list.adapter!!.itemCount
            list.row(count - 1)
            waitUntil { list.findViewById<View>(R.id.progress_bar)?.isShown != true }
        }
        return count
    }

    private fun Activity.list(id: Int) = findViewById<LCEERecyclerView>(id).recyclerView

    @Test
    fun lectureSchedulePagesOnWithRetryToTheEndOfTheSeries() {
        val list = lectures("crs-01").list(R.id.recyclerView_courseLectureSchedule)
        waitUntil { list.adapter?.itemCount == 20 }
        setOnline(false)
        list.row(19)
        // Offline, scrolling to row 19 adds a 21st row whose retry button is showing. Retrying
        // online then pages on to all 25 lectures.
        waitUntil { list.adapter!!.itemCount == 21 && list.row(20).findViewById<View>(R.id.retry_button).isShown }
        setOnline(true)
        list.row(20).findViewById<View>(R.id.retry_button).performClick()
        assertEquals(25, scrollToEnd(list))
        assertEquals("Olympiad lecture 25", list.row(24).findViewById<android.widget.TextView>(R.id.textView_RowMeetingTitle).text)
    }

    @Test
    fun lectureRowsOpenOnlyWhereGuestsAreAllowed() {
        val activity = lectures("crs-01")
        val list = activity.list(R.id.recyclerView_courseLectureSchedule)
        waitUntil { (list.adapter?.itemCount ?: 0) > 2 }
        list.row(2).performClick()
        // Row 2 refuses with a toast and starts nothing.
        assertEquals("you are not authorized to join.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
        // Row 1 allows guests, so it opens the meeting details carrying the lecture as a parcel.
        list.row(1).performClick()
        val details = follow(activity, MeetingDetailsActivity::class.java)
        val lecture = details.intent.getParcelableExtra("meeting_data", ModelMeeting::class.java)!!
        waitUntil { details.findViewById<TextView>(R.id.textViewMeetingDetailsTitle).text == "Olympiad lecture 2" }
        // The timestamp must equal Utils.formatDurationDate applied to the parcelled start time
        // and duration.
        assertEquals(Utils.formatDurationDate(lecture.startTime, lecture.duration), details.findViewById<TextView>(R.id.textViewMeetingDetailsTimestamp).text)
        // Row 5's Join button refuses with a different toast than tapping row 2 gave.
        list.row(5).findViewById<View>(R.id.button_RowMeetingJoin).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "You are not authorized to join this lecture" }
        assertNull(shadowOf(activity).nextStartedActivity)

        val lab = lectures("crs-02")
        val labList = lab.list(R.id.recyclerView_courseLectureSchedule)
        waitUntil { (labList.adapter?.itemCount ?: 0) > 1 }
        val play = labList.row(0).findViewById<android.widget.Button>(R.id.button_RowMeetingJoin)
        // In crs-02, row 0 is a recording labelled Play Now that opens the player with its video
        // id. Row 1 shows the private-course icon.
        assertEquals("Play Now", play.text)
        play.performClick()
        val player = shadowOf(lab).nextStartedActivity
        assertEquals(YoutubePlayerViewActivity::class.java.name, player.component?.className)
        assertEquals(arrayListOf("labVideo001"), player.getStringArrayListExtra("youtube_video_urls"))
        assertTrue(labList.row(1).findViewById<View>(R.id.imageView_isCoursePrivate).isShown)
        waitUntil { labList.row(1).findViewById<android.widget.ImageView>(R.id.imageView_RowMeetingUserImage).drawable != null }
    }

    @Test
    fun purchasedCoursesLectureStartingSoonJoinsItsMeeting() {
        StubServer.markPaid("teacher1", "iCourse", "crs-01")
        val activity = lectures("crs-01")
        val list = activity.list(R.id.recyclerView_courseLectureSchedule)
        waitUntil { (list.adapter?.itemCount ?: 0) > 5 }
        // Once crs-01 is paid for, row 5's Join button shows and opens the meeting room. The
        // quotes and space in the display name are percent-encoded in the link.
        val join = list.row(5).findViewById<View>(R.id.button_RowMeetingJoin)
        assertTrue(join.isShown)
        join.performClick()
        assertEquals(RetrofitApiClient.BASE_URL + "meet/room-lec-olym-6#userInfo.displayName=%22Asha%20Rao%22",
            started(activity).dataString)
    }

    @Test
    fun testSeriesPagesOnAndOpensAPublicPaper() {
        val activity = papers("crs-01")
        val list = activity.list(R.id.recyclerView_courseTestSeries)
        // The test series pages through to 35 papers. Row 0 is public, so it opens the start-test
        // page in WebViewActivity.
        assertEquals(35, scrollToEnd(list))
        list.row(0).performClick()
        val page = started(activity)
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals(RetrofitApiClient.BASE_URL + "user/starttest.html?idTest=ts-olym-1", page.getStringExtra("webView_url"))
    }

    /** The stub's answer to [url], asked with the signed-in user's token as the in-app browser asks. */
    private fun pageStatus(url: String) =
        (URL(url).openConnection() as HttpURLConnection).apply { setRequestProperty("Authorization", prefs().accessToken) }.responseCode

    @Test
    fun testPaperOpensOnlyWhenPublicOrPurchased() {
        val page = RetrofitApiClient.BASE_URL + "user/practicetopic.html?idTest=ts-olym-5"
        val locked = papers("crs-01")
        val lockedList = locked.list(R.id.recyclerView_courseTestSeries)
        waitUntil { (lockedList.adapter?.itemCount ?: 0) > 4 }
        // Unpaid, row 4 shows the purchase toast and starts nothing, and the server also refuses
        // its page with 403.
        lockedList.row(4).performClick()
        settle()
        assertEquals("Please purchase course to avail access for Test Series.", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(locked).nextStartedActivity)
        assertEquals(403, pageStatus(page))

        StubServer.markPaid("teacher1", "iCourse", "crs-01")
        val bought = papers("crs-01")
        val list = bought.list(R.id.recyclerView_courseTestSeries)
        waitUntil { (list.adapter?.itemCount ?: 0) > 4 }
        list.row(4).performClick()
        assertEquals(page, started(bought).getStringExtra("webView_url"))
        assertEquals(200, pageStatus(page))
    }

    @Test
    fun pagingSourceKeysRunFromTheStartPageAndEndOnAShortPage() = runBlocking {
        val pages = mutableListOf<Int>()
        // The loader records each page it is asked for. It returns 3 items for page 0 and 2 for
        // later pages.
        val source = CommonPagingSource(3, 0) { page, _ -> pages += page; List(if (page < 1) 3 else 2) { "$page-$it" } }
        val first = source.load(PagingSource.LoadParams.Refresh(null, 9, false)) as PagingSource.LoadResult.Page
        // A Refresh without a key loads page 0. It has no previous key, and its full page of 3
        // items gives 1 as the next key.
        assertEquals(listOf(null, 1), listOf(first.prevKey, first.nextKey))
        val last = source.load(PagingSource.LoadParams.Append(1, 3, false)) as PagingSource.LoadResult.Page
        // Appending with key 1 returns 2 items. That short page ends the list with a null next
        // key, and its previous key is 0.
        assertEquals(listOf(0, null), listOf(last.prevKey, last.nextKey))
        assertEquals(listOf(0, 1), pages)
        val failing = CommonPagingSource<String>(3, 0) { _, _ -> error("offline") }
        // An exception in the loader becomes a LoadResult.Error rather than being thrown from
        // load.
        assertTrue(failing.load(PagingSource.LoadParams.Refresh(null, 9, false)) is PagingSource.LoadResult.Error)
    }
}
