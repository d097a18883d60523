/*
 * Declares one method through which a component injects dependencies into a PaymentStatusActivity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui.payment;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PaymentStatusActivity_GeneratedInjector {
  void injectPaymentStatusActivity(PaymentStatusActivity paymentStatusActivity);
}
