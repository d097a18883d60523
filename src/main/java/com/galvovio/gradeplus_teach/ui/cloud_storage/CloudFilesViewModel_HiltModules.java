/*
 * Declares two Dagger modules that register CloudFilesViewModel in Hilt's view model maps under
 * the same lazy class key. BindsModule maps the key to the view model, typed as ViewModel.
 * KeyModule adds the key to the key set with the value true.
 */
package com.galvovio.gradeplus_teach.ui.cloud_storage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CloudFilesViewModel_HiltModules {
  private CloudFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(CloudFilesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CloudFilesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CloudFilesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
