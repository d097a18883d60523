/*
 * Registers FileRemoveViewModel with Hilt's view-model map. BindsModule binds the instance into
 * the map under a lazy class key, while KeyModule puts a true entry under that key into the key
 * set, listing the class without constructing it.
 */
package com.galvovio.gradeplus_teach.utils;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileRemoveViewModel_HiltModules {
  private FileRemoveViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileRemoveViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileRemoveViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileRemoveViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
