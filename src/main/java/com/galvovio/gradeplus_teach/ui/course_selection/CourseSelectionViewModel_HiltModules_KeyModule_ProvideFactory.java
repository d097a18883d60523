/*
 * Supplies KeyModule's boolean through one shared Factory. create always returns the
 * InstanceHolder instance, which the JVM builds on first access. Both get and provide delegate to
 * KeyModule.provide, which returns true.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

import dagger.internal.Factory;

public final class CourseSelectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseSelectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseSelectionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CourseSelectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseSelectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
