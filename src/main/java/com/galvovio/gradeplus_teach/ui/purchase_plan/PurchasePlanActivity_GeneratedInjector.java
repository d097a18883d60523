/*
 * Declares one method through which a component injects dependencies into a PurchasePlanActivity
 * instance.
 */
package com.galvovio.gradeplus_teach.ui.purchase_plan;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface PurchasePlanActivity_GeneratedInjector {
  void injectPurchasePlanActivity(PurchasePlanActivity purchasePlanActivity);
}
