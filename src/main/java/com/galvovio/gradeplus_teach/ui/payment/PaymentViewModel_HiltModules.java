/*
 * Groups two Dagger modules keyed lazily by PaymentViewModel.class. BindsModule puts the
 * PaymentViewModel instance into a map of ViewModel objects. KeyModule puts a boolean under the
 * same key into a separate key set, so the key can be found without building the view model. Each
 * binding has a companion class that holds the key name as a string.
 */
package com.galvovio.gradeplus_teach.ui.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that register PaymentViewModel in the ViewModel map keyed by its class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_HiltModules {
  // Private, so the outer class serves only as a namespace for the two modules.
  private PaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PaymentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PaymentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true. Only the presence of the entry under this key matters.
      return true;
    }
  }
}
