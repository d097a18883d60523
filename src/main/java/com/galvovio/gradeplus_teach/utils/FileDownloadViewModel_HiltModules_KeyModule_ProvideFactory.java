/*
 * Exposes KeyModule's provide as a Dagger factory. create returns one shared instance held in a
 * nested class that the JVM initializes on first access, and get boxes the true result from
 * provide.
 */
package com.galvovio.gradeplus_teach.utils;

import dagger.internal.Factory;

public final class FileDownloadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FileDownloadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FileDownloadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FileDownloadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FileDownloadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
