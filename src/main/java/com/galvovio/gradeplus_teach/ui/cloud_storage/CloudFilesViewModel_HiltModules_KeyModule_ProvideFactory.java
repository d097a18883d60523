/*
 * Supplies KeyModule's boolean to Dagger through a single shared Factory. create returns the one
 * instance held by InstanceHolder, which the JVM builds on first access. Both get and provide
 * delegate to KeyModule.provide, which returns true.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

import dagger.internal.Factory;

public final class CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CloudFilesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CloudFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
