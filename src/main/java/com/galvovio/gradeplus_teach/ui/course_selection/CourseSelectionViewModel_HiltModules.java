/*
 * Declares two Dagger modules that register CourseSelectionViewModel in Hilt's view model maps
 * under one lazy class key. BindsModule maps the key to the view model, typed as ViewModel.
 * KeyModule puts the same key into the key set with the value true.
 */
package com.galvovio.gradeplus_teach.ui.course_selection;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseSelectionViewModel_HiltModules {
  private CourseSelectionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseSelectionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseSelectionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
