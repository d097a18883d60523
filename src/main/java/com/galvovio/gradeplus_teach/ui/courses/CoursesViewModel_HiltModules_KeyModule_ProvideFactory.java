/*
 * Exposes the constant flag from CoursesViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory of Boolean. The get method and the static provide method both return that same value.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CoursesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoursesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same shared instance. This works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoursesViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers building INSTANCE until create first reads it. JVM class
  // initialization then guarantees the instance is built exactly once.
  private static final class InstanceHolder {
    static final CoursesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoursesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
