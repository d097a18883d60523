/*
 * Fills the myPrefs and roomUtils fields of a MeetingFragment from a SharedPrefs provider and a
 * RoomUtils provider. create stores both providers. injectMembers takes one value from each and
 * passes it to the matching static setter. Either setter can also be called alone.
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
public final class MeetingFragment_MembersInjector implements MembersInjector<MeetingFragment> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private final Provider<RoomUtils> roomUtilsProvider;

  private MeetingFragment_MembersInjector(Provider<SharedPrefs> myPrefsProvider,
      Provider<RoomUtils> roomUtilsProvider) {
    this.myPrefsProvider = myPrefsProvider;
    this.roomUtilsProvider = roomUtilsProvider;
  }

  @Override
  public void injectMembers(MeetingFragment instance) {
    // myPrefs is set before roomUtils, and each provider is asked for a value once per
    // injectMembers call.
    injectMyPrefs(instance, myPrefsProvider.get());
    injectRoomUtils(instance, roomUtilsProvider.get());
  }

  public static MembersInjector<MeetingFragment> create(Provider<SharedPrefs> myPrefsProvider,
      Provider<RoomUtils> roomUtilsProvider) {
    return new MeetingFragment_MembersInjector(myPrefsProvider, roomUtilsProvider);
  }

  public static void injectMyPrefs(MeetingFragment instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }

  public static void injectRoomUtils(MeetingFragment instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }
}
