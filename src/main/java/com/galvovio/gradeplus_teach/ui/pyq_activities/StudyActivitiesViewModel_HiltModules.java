/*
 * Registers StudyActivitiesViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the view model class. BindsModule places the view model into the map of ViewModel
 * bindings. KeyModule adds the same class key to the key set, with the value true.
 */
package com.galvovio.gradeplus_teach.ui.pyq_activities;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StudyActivitiesViewModel_HiltModules  {
  private StudyActivitiesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(StudyActivitiesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(StudyActivitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(StudyActivitiesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
