/*
 * A Factory<Boolean> that returns the constant from KeyModule.provide. create hands out one shared
 * instance kept in a nested holder class.
 */
package com.galvovio.gradeplus_teach.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SoftwareValidityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SoftwareValidityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SoftwareValidityViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes InstanceHolder on its first access, so this object is built once and
     * every create call returns it.
     */
    static final SoftwareValidityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SoftwareValidityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
