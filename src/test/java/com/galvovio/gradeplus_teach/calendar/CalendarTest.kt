/*
 * Exercises the calendar on a phone-sized screen. It covers the month title and day badges, paging
 * by whole months, a page that fails offline, and a day's meeting list with Join and Play Now. It
 * also covers the meeting details screen, where a guest accepts, a host removes an invitee, and an
 * attachment is downloaded, opened and deleted. Each test opens the calendar afresh, and
 * openDetails adds the steps from a day's row to its details screen.
 */
package com.galvovio.gradeplus_teach.calendar

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.settle
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.calendar.MeetingDetailsActivity
import com.galvovio.gradeplus_teach.utils.Utils
import com.galvovio.gradeplus_teach.visibleTexts
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * On this narrow screen the day's meetings open over the grid rather than beside it, and Back
 * closes them.
 */
@Config(qualifiers = "w360dp-h760dp")
class CalendarTest : AppTest() {

    private fun openDetails(date: LocalDate, name: String): MeetingDetailsActivity {
        val calendar = openCalendar()
        tap(dayMeetings(calendar, date, name), name)
        val details = follow(calendar, MeetingDetailsActivity::class.java)
        waitUntil { visibleTexts(details.window.decorView).contains(name) }
        return details
    }

    @Test
    fun drawerOpensTheMonthWithMeetingAndAbsenceBadges() {
        val calendar = openCalendar()
        assertEquals(Utils.monthYearFromDate(LocalDate.now()), monthTitle(calendar))
        // Four days back is expected to carry the bed icon badge. Fourteen days ahead only needs a
        // visible badge.
        val sick = LocalDate.now().minusDays(4)
        showMonth(calendar, sick)
        val badge = cell(calendar, sick).findViewById<ImageView>(R.id.imageView_CalendarBadge)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(R.drawable.ic_bed_24dp, shadowOf(badge.drawable).createdFromResId)
        val meeting = LocalDate.now().plusDays(14)
        showMonth(calendar, meeting)
        assertEquals(View.VISIBLE, cell(calendar, meeting).findViewById<View>(R.id.imageView_CalendarBadge).visibility)
    }

    @Test
    fun monthPagingMovesByWholeMonthsAndOnlyTheShownMonthsDaysAreSelectable() {
        val calendar = openCalendar()
        // Thirteen months ahead always crosses a year end. The second date lies before this month,
        // so showMonth pages back with the previous arrow from where the first date left the grid.
        for (date in listOf(LocalDate.now().plusMonths(13), LocalDate.now().minusMonths(2))) {
            showMonth(calendar, date)
            val grid = calendar.findViewById<RecyclerView>(R.id.calendarRecyclerView)
            val days = (0 until grid.childCount).map { grid.getChildAt(it) }
            // The grid holds whole weeks, so its cell count is a multiple of seven, for example 35
            // or 42. The enabled cells must read exactly 1 to the month's length, in order.
            assertEquals(0, days.size % 7)
            assertEquals((1..date.lengthOfMonth()).map { "$it" }, days.filter { it.isEnabled }.map { visibleTexts(it).single() })
        }
    }

    @Test
    fun aMonthThatFailedToLoadOfflineDoesNotStopLaterMonthsLoading() {
        val calendar = openCalendar()
        setOnline(false)
        calendar.findViewById<View>(R.id.imageView_CalendarNextMonth).performClick()
        // Offline, the next-month click must not move the title. About half a second of settling,
        // 25 times 20ms plus each settle, still shows this month. Once back online, paging two
        // months ahead must still succeed.
        repeat(25) { settle(); Thread.sleep(20) }
        assertEquals(Utils.monthYearFromDate(LocalDate.now()), monthTitle(calendar))
        setOnline(true)
        showMonth(calendar, LocalDate.now().plusMonths(2))
    }

    @Test
    fun aDaysMeetingsListOverTheGridWhereJoinStartsTheLiveMeetingAndPlayNowTheRecording() {
        val calendar = openCalendar()
        val rows = dayMeetings(calendar, LocalDate.now(), "Weekly planning")
        assertTrue(visibleTexts(rows).containsAll(listOf("Plan next week's lessons..  ", "Join Now")))
        // A meeting today has a time text ending in ", Today", the same rule MeetingRulesTest
        // checks on getMeetingDateTimeString.
        assertTrue(visibleTexts(rows).any { it.endsWith(", Today") })
        // The host's picture arrives after the row shows, so it is polled for rather than asserted
        // at once.
        waitUntil { rows.getChildAt(0).findViewById<ImageView>(R.id.imageView_RowMeetingUserImage).drawable != null }
        rows.findViewById<View>(R.id.button_RowMeetingJoin).performClick()
        val meeting = started(calendar)
        assertEquals(Intent.ACTION_VIEW, meeting.action)
        assertEquals("/meet/room-mt-01", meeting.data!!.path)
        // Join sends a VIEW intent whose path is the meeting room and whose fragment carries the
        // user's display name.
        assertEquals("userInfo.displayName=\"Asha Rao\"", meeting.data!!.fragment)

        calendar.onBackPressedDispatcher.onBackPressed()
        // The list is gone only once Back has been handled, so tapping tomorrow before this point
        // would act on the old list.
        waitUntil { calendar.findViewById<View>(R.id.schedules) == null }
        assertEquals(listOf("No Future Events"), visibleTexts(dayMeetings(calendar, LocalDate.now().plusDays(1), "No Future Events")))
        calendar.onBackPressedDispatcher.onBackPressed()
        val recorded = dayMeetings(calendar, LocalDate.now().minusDays(3), "Recorded lesson: Fractions")
        // A past meeting with a recording labels its button Play Now, and the button opens the
        // player with the recording's video ids as a string list extra.
        recorded.findViewById<TextView>(R.id.button_RowMeetingJoin).apply { assertEquals("Play Now", text) }.performClick()
        val player = follow(calendar, YoutubePlayerViewActivity::class.java)
        assertEquals(listOf("lessonVid01"), player.intent.getStringArrayListExtra("youtube_video_urls"))
    }

    @Test
    fun guestAcceptsAnInvitationInMeetingDetails() {
        val details = openDetails(LocalDate.now().plusDays(5), "Science fair review")
        waitUntil { visibleTexts(details.window.decorView).containsAll(listOf("Ravi Kumar invited you to join this meeting.",
            "Review the project list.", "Asha Rao", "science-fair-guidelines.pdf",
            LocalDate.now().plusDays(5).format(DateTimeFormatter.ofPattern("dd MMM yyyy")) + ", 02:00 PM - 03:00 PM")) }
        val dot = details.findViewById<View>(R.id.imageView_statusUser)
        // Before accepting, the user's status dot is tinted gray. Accepting hides the accept icon,
        // shows a toast and turns the dot green.
        assertEquals(Utils.getColor(context, R.color.colorGray), dot.backgroundTintList!!.defaultColor)

        details.findViewById<View>(R.id.imageViewMeetingDetailsAccept).performClick()
        waitUntil { details.findViewById<View>(R.id.imageViewMeetingDetailsAccept).visibility == View.GONE }
        assertEquals("Meeting Accepted Successfully.", ShadowToast.getTextOfLatestToast())
        waitUntil { details.findViewById<View>(R.id.imageView_statusUser).backgroundTintList!!.defaultColor == Utils.getColor(context, R.color.green) }
    }

    @Test
    fun hostRemovesAnInvitee() {
        val details = openDetails(LocalDate.now().plusDays(14), "Parents' evening")
        val invitees = details.findViewById<RecyclerView>(R.id.recyclerViewMeetingDetailsInvitee)
        waitUntil { visibleTexts(invitees).contains("Meera Shah") }
        // Removing the first invitee leaves a single row and a toast naming the removed invitee.
        invitees.getChildAt(0).findViewById<View>(R.id.imageView_removeUser).performClick()
        waitUntil { invitees.childCount == 1 && visibleTexts(invitees) == listOf("Ravi Kumar") }
        assertEquals("Meera Shah was removed from the meeting", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun attachmentDownloadsIntoMeetingsThenOpensInThePdfViewerAndTheHostDeletesIt() {
        val details = openDetails(LocalDate.now(), "Weekly planning")
        val preview = details.findViewById<View>(R.id.imageView_DocFilePreview)
        preview.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "File Downloaded" }
        // The first tap downloads the attachment into a meetings folder under the first external
        // media directory. The second tap opens the saved file in the PDF viewer.
        assertTrue(java.io.File(context.getExternalMediaDirs()[0], "/GradePlus Teach Meetings/1024_maths-syllabus.pdf").isFile)
        preview.performClick()
        openInPdfViewer(details)

        details.findViewById<View>(R.id.imageView_removeDocument).performClick()
        // Deleting the only attachment brings up the no-attachments text.
        waitUntil { details.findViewById<View>(R.id.textViewNoAttachments).isShown }
    }
}
