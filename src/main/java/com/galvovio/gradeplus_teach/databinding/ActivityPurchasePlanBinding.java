/*
 * Holds typed references to the views of the activity_purchase_plan layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or the library bind call with
 * R.layout.activity_purchase_plan. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component. No binding variables are declared, so
 * the class exposes only final view fields, set once in the constructor and read by callers
 * afterwards.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvovio.gradeplus_teach.R;

public abstract class ActivityPurchasePlanBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonExtendCoupon;

  @NonNull
  public final Button buttonPurchasePlan;

  @NonNull
  public final View divider11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView recyclerViewValidityPlans;

  @NonNull
  public final TextInputEditText textInputEditTextPlanCouponCode;

  @NonNull
  public final TextInputLayout textInputLayoutPlanCouponCode;

  @NonNull
  public final TextView textViewExtendTitle;

  @NonNull
  public final TextView textViewPurchaseTitle;

  /**
   * A concrete subclass calls this with views it has already located, and each one is stored
   * exactly once. _localFieldCount tells the base class how many observable objects that subclass
   * watches.
   */
  protected ActivityPurchasePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonExtendCoupon, Button buttonPurchasePlan, View divider11,
      ImageView imageView2, RecyclerView recyclerViewValidityPlans,
      TextInputEditText textInputEditTextPlanCouponCode,
      TextInputLayout textInputLayoutPlanCouponCode, TextView textViewExtendTitle,
      TextView textViewPurchaseTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonExtendCoupon = buttonExtendCoupon;
    this.buttonPurchasePlan = buttonPurchasePlan;
    this.divider11 = divider11;
    this.imageView2 = imageView2;
    this.recyclerViewValidityPlans = recyclerViewValidityPlans;
    this.textInputEditTextPlanCouponCode = textInputEditTextPlanCouponCode;
    this.textInputLayoutPlanCouponCode = textInputLayoutPlanCouponCode;
    this.textViewExtendTitle = textViewExtendTitle;
    this.textViewPurchaseTitle = textViewPurchaseTitle;
  }

  @NonNull
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and the returned binding's root view stays detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchasePlanBinding>inflateInternal(inflater, R.layout.activity_purchase_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root view's layout_ attributes are not
    // turned into layout parameters at this point.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchasePlanBinding>inflateInternal(inflater, R.layout.activity_purchase_plan, null, false, component);
  }

  public static ActivityPurchasePlanBinding bind(@NonNull View view) {
    // Builds the binding for a view inflated from activity_purchase_plan, using the default
    // component. The two-argument form casts the library result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchasePlanBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPurchasePlanBinding)bind(component, view, R.layout.activity_purchase_plan);
  }
}
