/*
 * Fills a SubjectDetailsActivity's roomUtils and sharedPrefs fields from two providers. create
 * stores the providers. injectMembers calls get on each in a fixed order and hands the values to
 * the static setters. Callers that already hold the values can also use those setters directly.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

import com.galvovio.gradeplus_teach.SharedPrefs;
import com.galvovio.gradeplus_teach.database.RoomUtils;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubjectDetailsActivity_MembersInjector implements MembersInjector<SubjectDetailsActivity> {
  private final Provider<RoomUtils> roomUtilsProvider;

  private final Provider<SharedPrefs> sharedPrefsProvider;

  private SubjectDetailsActivity_MembersInjector(Provider<RoomUtils> roomUtilsProvider,
      Provider<SharedPrefs> sharedPrefsProvider) {
    this.roomUtilsProvider = roomUtilsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static MembersInjector<SubjectDetailsActivity> create(
      Provider<RoomUtils> roomUtilsProvider, Provider<SharedPrefs> sharedPrefsProvider) {
    return new SubjectDetailsActivity_MembersInjector(roomUtilsProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(SubjectDetailsActivity instance) {
    // Each call draws from the provider, so whether activities share one RoomUtils depends on how
    // that provider is scoped.
    injectRoomUtils(instance, roomUtilsProvider.get());
    injectSharedPrefs(instance, sharedPrefsProvider.get());
  }

  // The setter writes the field from another class, so roomUtils must not be private.
  public static void injectRoomUtils(SubjectDetailsActivity instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }

  public static void injectSharedPrefs(SubjectDetailsActivity instance, SharedPrefs sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
