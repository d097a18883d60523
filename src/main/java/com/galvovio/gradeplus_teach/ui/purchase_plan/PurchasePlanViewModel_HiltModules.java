/*
 * Groups two Dagger modules keyed lazily by PurchasePlanViewModel.class. BindsModule places the
 * PurchasePlanViewModel instance into a map of ViewModel objects. KeyModule places a boolean under
 * the same key into a separate key set. Companion LazyMapKey classes record the key's class name
 * as a string, one for each binding.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register PurchasePlanViewModel in the ViewModel map keyed by its class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasePlanViewModel_HiltModules {
  // The private constructor prevents instantiation, because only the nested modules are used.
  private PurchasePlanViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PurchasePlanViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PurchasePlanViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PurchasePlanViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Returns constant true. The entry signals only that PurchasePlanViewModel's key is present.
      return true;
    }
  }
}
