/*
 * Holds two modules keyed by SoftwareValidityViewModel.class. BindsModule adds the view model to
 * the HiltViewModelMap as a ViewModel, and KeyModule adds the same class key to the key set.
 */
package com.galvovio.gradeplus_teach.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SoftwareValidityViewModel_HiltModules {
  private SoftwareValidityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(
        SoftwareValidityViewModel.class
    )
    @HiltViewModelMap
    public abstract ViewModel binds(SoftwareValidityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(
        SoftwareValidityViewModel.class
    )
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Every entry this module adds to the key set map has this constant value.
      return true;
    }
  }
}
