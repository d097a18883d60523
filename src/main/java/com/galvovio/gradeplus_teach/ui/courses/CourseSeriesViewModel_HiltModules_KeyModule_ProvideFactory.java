/*
 * Wraps KeyModule's boolean in a Factory. create always returns the single instance in
 * InstanceHolder, which is created on first load of that class. get boxes provide, which defers to
 * KeyModule.provide and always returns true.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import dagger.internal.Factory;

public final class CourseSeriesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CourseSeriesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CourseSeriesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final CourseSeriesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CourseSeriesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
