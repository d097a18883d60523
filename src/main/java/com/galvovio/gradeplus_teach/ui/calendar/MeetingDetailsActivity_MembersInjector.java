/*
 * Fills the myPrefs and roomUtils fields of a MeetingDetailsActivity from a SharedPrefs provider
 * and a RoomUtils provider. create stores both providers. injectMembers takes one value from each
 * and hands it to the matching static setter. Either setter can also be called alone.
 */
package com.galvovio.gradeplus_teach.ui.calendar;

import com.galvovio.gradeplus_teach.SharedPrefs;
import com.galvovio.gradeplus_teach.database.RoomUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeetingDetailsActivity_MembersInjector implements MembersInjector<MeetingDetailsActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private final Provider<RoomUtils> roomUtilsProvider;

  private MeetingDetailsActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider,
      Provider<RoomUtils> roomUtilsProvider) {
    this.myPrefsProvider = myPrefsProvider;
    this.roomUtilsProvider = roomUtilsProvider;
  }

  @Override
  public void injectMembers(MeetingDetailsActivity instance) {
    // myPrefs is set before roomUtils, and each provider is asked for a value once per
    // injectMembers call.
    injectMyPrefs(instance, myPrefsProvider.get());
    injectRoomUtils(instance, roomUtilsProvider.get());
  }

  public static MembersInjector<MeetingDetailsActivity> create(
      Provider<SharedPrefs> myPrefsProvider, Provider<RoomUtils> roomUtilsProvider) {
    return new MeetingDetailsActivity_MembersInjector(myPrefsProvider, roomUtilsProvider);
  }

  public static void injectMyPrefs(MeetingDetailsActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }

  public static void injectRoomUtils(MeetingDetailsActivity instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }
}
