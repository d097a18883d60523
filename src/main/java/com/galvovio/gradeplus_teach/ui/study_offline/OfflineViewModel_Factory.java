/*
 * Builds OfflineViewModel with its no-argument constructor. create returns one shared factory,
 * held lazily in InstanceHolder. Each get calls newInstance, so every call yields a new view
 * model.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

import dagger.internal.Factory;

public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  @Override
  public OfflineViewModel get() {
    return newInstance();
  }

  public static OfflineViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OfflineViewModel newInstance() {
    return new OfflineViewModel();
  }

  private static final class InstanceHolder {
    static final OfflineViewModel_Factory INSTANCE = new OfflineViewModel_Factory();
  }
}
