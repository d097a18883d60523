/*
 * On a 960dp by 600dp landscape screen, the day's meetings show in a pane beside the grid. Today's
 * Join button starts the meeting link. Tomorrow lists only No Future Events. A past recording
 * plays, and its row opens the meeting's details.
 */
package com.galvovio.gradeplus_teach.calendar

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.YoutubePlayerViewActivity
import com.galvovio.gradeplus_teach.ui.calendar.MeetingDetailsActivity
import com.galvovio.gradeplus_teach.visibleTexts
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "w960dp-h600dp-land")
class CalendarTabletTest : AppTest() {

    @Test
    fun theDaysMeetingsShowBesideTheGridAndJoinPlayAndDetailsOpenFromThere() {
        val calendar = openCalendar()
        val pane = calendar.findViewById<View>(R.id.fragmentContainerViewMeetings)
        // Today's meetings fill the pane without any day being tapped.
        waitUntil { visibleTexts(pane).contains("Weekly planning") }
        pane.findViewById<View>(R.id.button_RowMeetingJoin).performClick()
        assertEquals("/meet/room-mt-01", started(calendar).data!!.path)

        // The pane is replaced by the list for the tapped day, so later lookups go through
        // dayMeetings.
        assertEquals(listOf("No Future Events"), visibleTexts(dayMeetings(calendar, LocalDate.now().plusDays(1), "No Future Events")))
        dayMeetings(calendar, LocalDate.now().minusDays(3), "Play Now").findViewById<View>(R.id.button_RowMeetingJoin).performClick()
        follow(calendar, YoutubePlayerViewActivity::class.java)
        val recorded = calendar.findViewById<RecyclerView>(R.id.schedules)
        tap(recorded, "Recorded lesson: Fractions")
        val details = follow(calendar, MeetingDetailsActivity::class.java)
        waitUntil { visibleTexts(details.window.decorView).contains("Ravi Kumar invited you to join this meeting.") }
    }
}
