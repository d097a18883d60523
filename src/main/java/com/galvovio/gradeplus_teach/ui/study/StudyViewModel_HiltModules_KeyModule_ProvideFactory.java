/*
 * Supplies KeyModule's constant as a Dagger Factory. create returns one shared instance, built on
 * first access to InstanceHolder. get boxes the result of provide, which delegates to
 * StudyViewModel_HiltModules.KeyModule.
 */
package com.galvovio.gradeplus_teach.ui.study;

import dagger.internal.Factory;

public final class StudyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StudyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StudyViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final StudyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StudyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
