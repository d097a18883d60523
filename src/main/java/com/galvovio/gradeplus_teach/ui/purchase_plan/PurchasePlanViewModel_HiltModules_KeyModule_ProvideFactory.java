/*
 * Presents the constant flag from PurchasePlanViewModel_HiltModules.KeyModule.provide as a Dagger
 * Factory of Boolean. The get method and the static provide method both return that value, and
 * create returns one shared instance.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasePlanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PurchasePlanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PurchasePlanViewModel_HiltModules.KeyModule.provide();
  }

  // This holder is loaded lazily on the first call to create. Class initialization builds INSTANCE
  // a single time, even when several threads call create at once.
  private static final class InstanceHolder {
    static final PurchasePlanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PurchasePlanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
