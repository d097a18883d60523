/*
 * Supplies KeyModule's constant as a Dagger Factory. create hands out one shared instance, built
 * when InstanceHolder is first touched. get boxes provide, which delegates to
 * OfflineViewModel_HiltModules.KeyModule.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

import dagger.internal.Factory;

public final class OfflineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OfflineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OfflineViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OfflineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OfflineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
