/*
 * Registers FileDownloadViewModel with Hilt's view-model map. BindsModule binds the instance into
 * the map under a lazy class key, and KeyModule adds a true entry under the same key to the key
 * set, so the class is listed without building it.
 */
package com.galvovio.gradeplus_teach.utils;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FileDownloadViewModel_HiltModules {
  private FileDownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(FileDownloadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(FileDownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(FileDownloadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
