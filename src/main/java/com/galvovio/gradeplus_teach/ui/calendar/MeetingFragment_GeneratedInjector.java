package com.galvovio.gradeplus_teach.ui.calendar;

/**
 * Entry point through which a MeetingFragment receives its injected fields.
 */
public interface MeetingFragment_GeneratedInjector {
  void injectMeetingFragment(MeetingFragment meetingFragment);
}
