/*
 * Shared calendar steps: open the calendar from the main screen's drawer, page the month grid
 * until its title names a date's month, find that day's cell among the cells on screen, and tap it
 * to list its meetings. The cell lookup reads only the month now shown, so callers page first, as
 * dayMeetings does.
 */
package com.galvovio.gradeplus_teach.calendar

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galvovio.gradeplus_teach.AppTest
import com.galvovio.gradeplus_teach.R
import com.galvovio.gradeplus_teach.ui.calendar.CalendarActivity
import com.galvovio.gradeplus_teach.utils.Utils
import com.galvovio.gradeplus_teach.visibleTexts
import com.google.android.material.navigation.NavigationView
import java.time.LocalDate

/** Signs in from the launcher and opens the calendar from the drawer's calendar item. */
fun AppTest.openCalendar(): CalendarActivity {
    val main = signIn()
    // Fires the drawer's calendar menu item directly, without opening the drawer.
    main.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.nav_calendar, 0)
    val calendar = follow(main, CalendarActivity::class.java)
    waitUntil { calendar.findViewById<RecyclerView>(R.id.calendarRecyclerView).childCount > 0 }
    return calendar
}

fun monthTitle(calendar: Activity) = calendar.findViewById<TextView>(R.id.textView_CalendarCurrentMonth).text.toString()

fun AppTest.showMonth(calendar: Activity, date: LocalDate) {
    // The direction is chosen once. A date before the first of this month pages back, and any
    // other date pages forward. For example, from June a March date clicks the previous arrow
    // until the title reads March.
    val arrow = if (date.isBefore(LocalDate.now().withDayOfMonth(1))) R.id.imageView_CalendarPreviousMonth else R.id.imageView_CalendarNextMonth
    while (monthTitle(calendar) != Utils.monthYearFromDate(date)) {
        val before = monthTitle(calendar)
        calendar.findViewById<View>(arrow).performClick()
        // Each click waits for the title to change, so the next check compares against the new
        // month and not the old one.
        waitUntil { monthTitle(calendar) != before }
    }
}

fun cell(calendar: Activity, date: LocalDate): View {
    val grid = calendar.findViewById<RecyclerView>(R.id.calendarRecyclerView)
    // Only enabled cells count, because the grid pads the month with disabled days whose numbers
    // can repeat. The call to single fails if no cell matches or if several do.
    return (0 until grid.childCount).map { grid.getChildAt(it) }.single {
        it.isEnabled && it.findViewById<TextView>(R.id.textView_CalendarDate).text == date.dayOfMonth.toString()
    }
}

/** Taps the day in the grid and returns the meeting list once it shows [expected]. */
fun AppTest.dayMeetings(calendar: Activity, date: LocalDate, expected: String): RecyclerView {
    showMonth(calendar, date)
    cell(calendar, date).performClick()
    waitUntil { calendar.findViewById<RecyclerView>(R.id.schedules)?.let { visibleTexts(it).contains(expected) } == true }
    return calendar.findViewById(R.id.schedules)
}
