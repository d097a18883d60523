/*
 * Checks Utils.getMeetingStatus against start times set relative to now with a 30-minute length,
 * and checks Utils.getMeetingDateTimeString's time-and-day text. Both receive times written with
 * the same minute-precision pattern.
 */
package com.galvovio.gradeplus_teach.calendar

import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.utils.Utils
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** The status and date texts that decide what a meeting row and the details screen offer. */
class MeetingRulesTest : AppTest() {
    private val pattern = "yyyy-MM-dd HH:mm"
    private fun text(time: LocalDateTime) = time.format(DateTimeFormatter.ofPattern(pattern))
    private fun inMinutes(minutes: Long) = text(LocalDateTime.now().plusMinutes(minutes))

    @Test
    fun aMeetingCanBeJoinedFromFifteenMinutesBeforeItsStartUntilItsEnd() {
        val later = LocalDateTime.now().plusMinutes(20)
        // With a 30-minute length, 20 minutes ahead gives the start time. 14 minutes ahead falls
        // inside the 15-minute window, so the status is Starting Soon. 29 minutes after the start
        // the meeting is still running, and 31 minutes after it has ended.
        assertEquals("Starts At " + later.format(DateTimeFormatter.ofPattern("hh:mm a")), Utils.getMeetingStatus(text(later), 30, pattern))
        assertEquals("Starting Soon", Utils.getMeetingStatus(inMinutes(14), 30, pattern))
        assertEquals("Starting Soon", Utils.getMeetingStatus(inMinutes(-29), 30, pattern))
        assertEquals("Meeting Ended", Utils.getMeetingStatus(inMinutes(-31), 30, pattern))
    }

    @Test
    fun onlyTodaysStartTimesEndInToday() {
        // A time today ends in Today, and a time on another day ends in its dd MMM yyyy date.
        assertEquals("09:05 AM, Today", Utils.getMeetingDateTimeString(text(LocalDate.now().atTime(9, 5)), pattern))
        val tomorrow = LocalDate.now().plusDays(1)
        assertEquals("05:30 PM, " + tomorrow.format(DateTimeFormatter.ofPattern("dd MMM yyyy")),
            Utils.getMeetingDateTimeString(text(tomorrow.atTime(17, 30)), pattern))
    }
}
