/*
 * Declares one method that takes a MeetingDetailsActivity to have its members injected.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

public interface MeetingDetailsActivity_GeneratedInjector {
  void injectMeetingDetailsActivity(MeetingDetailsActivity meetingDetailsActivity);
}
