/*
 * Declares one method through which a component injects dependencies into a PaymentActivity.
 */
package com.galvovio.gradeplus_teach.ui.payment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PaymentActivity_GeneratedInjector {
  void injectPaymentActivity(PaymentActivity paymentActivity);
}
