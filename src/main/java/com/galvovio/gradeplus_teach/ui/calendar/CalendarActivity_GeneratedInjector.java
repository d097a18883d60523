/*
 * Declares one method that takes a CalendarActivity to have its members injected.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

public interface CalendarActivity_GeneratedInjector {
  void injectCalendarActivity(CalendarActivity calendarActivity);
}
