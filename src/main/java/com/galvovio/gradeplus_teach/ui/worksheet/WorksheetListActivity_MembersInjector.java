/*
 * Fills a WorksheetListActivity's roomUtils field. create keeps the RoomUtils provider, and
 * injectMembers draws one value and passes it to the static injectRoomUtils. That setter assigns
 * the field directly, so the field cannot be private.
 */
package com.galvovio.gradeplus_teach.ui.worksheet;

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
public final class WorksheetListActivity_MembersInjector implements MembersInjector<WorksheetListActivity> {
  private final Provider<RoomUtils> roomUtilsProvider;

  private WorksheetListActivity_MembersInjector(Provider<RoomUtils> roomUtilsProvider) {
    this.roomUtilsProvider = roomUtilsProvider;
  }

  public static MembersInjector<WorksheetListActivity> create(
      Provider<RoomUtils> roomUtilsProvider) {
    return new WorksheetListActivity_MembersInjector(roomUtilsProvider);
  }

  @Override
  public void injectMembers(WorksheetListActivity instance) {
    injectRoomUtils(instance, roomUtilsProvider.get());
  }

  // Public and static, so code that already holds a RoomUtils can set the field without a
  // provider.
  public static void injectRoomUtils(WorksheetListActivity instance, RoomUtils roomUtils) {
    instance.roomUtils = roomUtils;
  }
}
