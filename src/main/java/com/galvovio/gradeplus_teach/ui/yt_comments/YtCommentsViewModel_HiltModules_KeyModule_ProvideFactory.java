/*
 * Supplies the key-set entry for YtCommentsViewModel as a Factory. get boxes the result of
 * provide, which defers to KeyModule.provide and so yields true.
 */
package com.galvovio.gradeplus_teach.ui.yt_comments;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class YtCommentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static YtCommentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YtCommentsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class gives a lazily created single instance whose creation the JVM's class
  // initialization makes thread-safe; sharing it is possible because the factory has no state.
  private static final class InstanceHolder {
    static final YtCommentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YtCommentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
