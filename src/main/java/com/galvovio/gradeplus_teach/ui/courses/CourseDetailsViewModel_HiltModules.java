/*
 * Registers CourseDetailsViewModel with Hilt's view model maps. BindsModule puts the instance into
 * the ViewModel map under the class key. KeyModule adds that same key, with the value true, to the
 * key set that marks which view models exist.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CourseDetailsViewModel_HiltModules {
  private CourseDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CourseDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CourseDetailsViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CourseDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the map key matters here; the constant true just fills the required value.
      return true;
    }
  }
}
