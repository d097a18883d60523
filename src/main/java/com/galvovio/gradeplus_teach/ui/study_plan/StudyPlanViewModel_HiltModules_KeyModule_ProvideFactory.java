/*
 * Supplies KeyModule's constant as a Dagger Factory. create returns one shared instance, built the
 * first time InstanceHolder is accessed. get boxes the result of provide, which delegates to
 * StudyPlanViewModel_HiltModules.KeyModule.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

import dagger.internal.Factory;

public final class StudyPlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyPlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyPlanViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudyPlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyPlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
