/*
 * Records the class name of PurchasePlanViewModel that serves as the lazy map key for
 * KeyModule.provide, with a field typed as that class.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PurchasePlanViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.purchase_plan.PurchasePlanViewModel";

  static PurchasePlanViewModel keepFieldType;
}
