/*
 * Registers CoursesViewModel with Hilt's view model maps. BindsModule maps the class key to the
 * instance as a ViewModel. KeyModule adds the same key, with value true, to the key set listing
 * the view models that can be created.
 */
package com.galvovio.gradeplus_teach.ui.courses;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoursesViewModel_HiltModules {
  private CoursesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CoursesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CoursesViewModel viewmodel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CoursesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key is significant; true fills the value the map entry requires.
      return true;
    }
  }
}
