/*
 * Assigns a RoomUtils and a SharedPrefs to the fields of a PyqChapterActivity. The static create
 * method wraps the two providers. On every call, injectMembers draws one fresh value from each
 * provider and writes it through the static setters, RoomUtils first and then SharedPrefs.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

import com.galvovio.gradeplus_teach.SharedPrefs;
import com.galvovio.gradeplus_teach.database.RoomUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class PyqChapterActivity_MembersInjector implements MembersInjector<PyqChapterActivity> {
  private final Provider<RoomUtils> roomUtilsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private PyqChapterActivity_MembersInjector(Provider<RoomUtils> roomUtilsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.roomUtilsProvider = roomUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  @Override
  public void injectMembers(PyqChapterActivity instance) {
    injectRoomUtils(instance, roomUtilsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  public static MembersInjector<PyqChapterActivity> create(
      Provider<RoomUtils> roomUtilsProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new PyqChapterActivity_MembersInjector(roomUtilsProvider, sharedPrefsProvider);
  }

  public static void injectRoomUtils(PyqChapterActivity instance, RoomUtils roomUtils) {
    // Writes the field directly rather than through a setter, so the activity's roomUtils field
    // cannot be private.
    instance.roomUtils = roomUtils;
  }

  public static void injectSharedPrefs(PyqChapterActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
