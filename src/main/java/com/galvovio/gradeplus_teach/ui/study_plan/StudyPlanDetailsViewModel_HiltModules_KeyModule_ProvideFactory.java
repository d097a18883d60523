/*
 * Supplies KeyModule's constant through a Dagger Factory. create returns one shared instance,
 * built on first access to InstanceHolder. get boxes the boolean from provide, which delegates to
 * StudyPlanDetailsViewModel_HiltModules.KeyModule.
 */
package com.galvovio.gradeplus_teach.ui.study_plan;

import dagger.internal.Factory;

public final class StudyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyPlanDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyPlanDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
