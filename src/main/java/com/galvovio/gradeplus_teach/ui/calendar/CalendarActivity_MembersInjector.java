/*
 * Sets the roomUtils field of a CalendarActivity. create wraps a RoomUtils provider. Each
 * injectMembers call gets a value from the provider and passes it to injectRoomUtils, which
 * assigns the field directly.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

import com.galvovio.gradeplus_teach.database.RoomUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<RoomUtils> roomUtilsProvider;

  private CalendarActivity_MembersInjector(Provider<RoomUtils> roomUtilsProvider) {
    this.roomUtilsProvider = roomUtilsProvider;
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    injectRoomUtils(instance, roomUtilsProvider.get());
  }

  public static MembersInjector<CalendarActivity> create(Provider<RoomUtils> roomUtilsProvider) {
    return new CalendarActivity_MembersInjector(roomUtilsProvider);
  }

  // The field is written directly, so roomUtils cannot be private or final in CalendarActivity.
  public static void injectRoomUtils(CalendarActivity instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }
}
