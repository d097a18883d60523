/*
 * Registers SubjectDetailsViewModel in Hilt's view model map through two Dagger modules.
 * BindsModule maps the class key to the view model binding. KeyModule adds the same key to the key
 * set.
 */
package com.galvovio.gradeplus_teach.ui.subject_details;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SubjectDetailsViewModel_HiltModules {
  private SubjectDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SubjectDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SubjectDetailsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key as present; the key set records the class, not the
     * boolean.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SubjectDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
