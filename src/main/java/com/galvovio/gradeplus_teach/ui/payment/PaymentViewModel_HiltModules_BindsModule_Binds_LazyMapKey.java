/*
 * Holds the class name of PaymentViewModel used as the lazy map key for BindsModule.binds, and a
 * field typed as that class.
 */
package com.galvovio.gradeplus_teach.ui.payment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.galvovio.gradeplus_teach.ui.payment.PaymentViewModel";

  static PaymentViewModel keepFieldType;
}
