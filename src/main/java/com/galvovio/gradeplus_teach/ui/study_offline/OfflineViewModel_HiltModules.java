/*
 * Registers OfflineViewModel in Hilt's view-model maps through two Dagger modules that share the
 * OfflineViewModel class key. BindsModule binds that key to the instance, typed as ViewModel.
 * KeyModule places the same key in the key-set map with a constant true value.
 */
package com.galvovio.gradeplus_teach.ui.study_offline;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OfflineViewModel_HiltModules {
  private OfflineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OfflineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OfflineViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
