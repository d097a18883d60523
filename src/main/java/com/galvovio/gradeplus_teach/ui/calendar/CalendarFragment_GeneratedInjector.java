/*
 * Declares one method that takes a CalendarFragment to have its members injected.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

public interface CalendarFragment_GeneratedInjector {
  void injectCalendarFragment(CalendarFragment calendarFragment);
}
