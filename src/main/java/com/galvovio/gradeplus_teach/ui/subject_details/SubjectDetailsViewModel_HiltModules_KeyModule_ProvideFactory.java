/*
 * Supplies the key-set entry for SubjectDetailsViewModel as a Factory. get boxes the result of
 * provide, which defers to KeyModule.provide and so yields true.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SubjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SubjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SubjectDetailsViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class gives a lazily created single instance whose creation the JVM's class
  // initialization makes thread-safe; sharing it is possible because the factory has no state.
  private static final class InstanceHolder {
    static final SubjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubjectDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
