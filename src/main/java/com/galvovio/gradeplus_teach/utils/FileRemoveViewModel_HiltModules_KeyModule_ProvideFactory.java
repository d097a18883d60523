/*
 * Wraps KeyModule's provide as a Dagger factory. create hands out one shared instance from a
 * nested holder class, which the JVM initializes on first access, and get returns provide's true
 * value boxed.
 */
package com.galvovio.gradeplus_teach.utils;

import dagger.internal.Factory;

public final class FileRemoveViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileRemoveViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileRemoveViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FileRemoveViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileRemoveViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
