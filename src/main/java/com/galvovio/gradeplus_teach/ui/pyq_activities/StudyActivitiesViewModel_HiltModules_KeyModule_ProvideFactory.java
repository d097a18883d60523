/*
 * Supplies KeyModule's boolean to Dagger as a Factory. create always returns one shared instance
 * from a nested holder class, which the JVM initializes only on first use. get boxes the value
 * returned by KeyModule.provide.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

import dagger.internal.Factory;

public final class StudyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyActivitiesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
