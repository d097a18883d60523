/*
 * Injects myPrefs and roomUtils into a CourseTestSeriesActivity. create stores a SharedPrefs
 * provider and a RoomUtils provider. injectMembers takes one value from each provider and routes
 * it through the matching static setter, and each setter can be used on its own.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import com.galvovio.gradeplus_teach.SharedPrefs;
import com.galvovio.gradeplus_teach.database.RoomUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CourseTestSeriesActivity_MembersInjector implements MembersInjector<CourseTestSeriesActivity> {
  private final Provider<SharedPrefs> myPrefsProvider;

  private final Provider<RoomUtils> roomUtilsProvider;

  private CourseTestSeriesActivity_MembersInjector(Provider<SharedPrefs> myPrefsProvider,
      Provider<RoomUtils> roomUtilsProvider) {
    this.myPrefsProvider = myPrefsProvider;
    this.roomUtilsProvider = roomUtilsProvider;
  }

  @Override
  public void injectMembers(CourseTestSeriesActivity instance) {
    // Assignment order is prefs, then roomUtils; a failure in the first provider leaves roomUtils
    // unassigned.
    injectMyPrefs(instance, myPrefsProvider.get());
    injectRoomUtils(instance, roomUtilsProvider.get());
  }

  public static MembersInjector<CourseTestSeriesActivity> create(
      Provider<SharedPrefs> myPrefsProvider, Provider<RoomUtils> roomUtilsProvider) {
    return new CourseTestSeriesActivity_MembersInjector(myPrefsProvider, roomUtilsProvider);
  }

  public static void injectMyPrefs(CourseTestSeriesActivity instance, SharedPrefs myPrefs) {
    instance.myPrefs = myPrefs;
  }

  /**
   * Assigns the field directly and does not check for null.
   */
  public static void injectRoomUtils(CourseTestSeriesActivity instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }
}
