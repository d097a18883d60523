/*
 * Declares the typed view fields of the payment screen for data binding, along with the static
 * entry points that create a binding. Both inflate paths and bind go through ViewDataBinding or
 * DataBindingUtil with R.layout.activity_payment. Those pick the concrete subclass, such as
 * ActivityPaymentBindingImpl, whose constructor fills these fields.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;
import com.galvovio.gradeplus_teach.R;

/**
 * Abstract: a subclass constructor fills the fields from the views it maps.
 */
public abstract class ActivityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceedToPay;

  @NonNull
  public final CheckBox checkBoxPaymentAcceptTerms;

  @NonNull
  public final CheckBox checkBoxPaymentRedeemWalletPoints;

  @NonNull
  public final NestedScrollView paymentNestedScrollView;

  @NonNull
  public final RadioButton radioButtonPayViaNetBanking;

  @NonNull
  public final RadioButton radioButtonPayViaUPI;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextInputEditText textInputEditTextPaymentRemark;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textViewPaymentFinalAmount;

  @NonNull
  public final TextView textViewPaymentTermsContent;

  @NonNull
  public final TextView textViewPaymentViewTerms;

  @NonNull
  public final TextView textViewPaymentWalletPointsCount;

  @NonNull
  public final TextView textViewPaymentWalletPointsValue;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields;
   * ActivityPaymentBindingImpl passes 0.
   */
  protected ActivityPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceedToPay,
      CheckBox checkBoxPaymentAcceptTerms,
      CheckBox checkBoxPaymentRedeemWalletPoints,
      NestedScrollView paymentNestedScrollView,
      RadioButton radioButtonPayViaNetBanking,
      RadioButton radioButtonPayViaUPI,
      RadioGroup radioGroup,
      TextInputEditText textInputEditTextPaymentRemark,
      TextView textView10,
      TextView textViewPaymentFinalAmount,
      TextView textViewPaymentTermsContent,
      TextView textViewPaymentViewTerms,
      TextView textViewPaymentWalletPointsCount,
      TextView textViewPaymentWalletPointsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceedToPay = buttonProceedToPay;
    this.checkBoxPaymentAcceptTerms = checkBoxPaymentAcceptTerms;
    this.checkBoxPaymentRedeemWalletPoints = checkBoxPaymentRedeemWalletPoints;
    this.paymentNestedScrollView = paymentNestedScrollView;
    this.radioButtonPayViaNetBanking = radioButtonPayViaNetBanking;
    this.radioButtonPayViaUPI = radioButtonPayViaUPI;
    this.radioGroup = radioGroup;
    this.textInputEditTextPaymentRemark = textInputEditTextPaymentRemark;
    this.textView10 = textView10;
    this.textViewPaymentFinalAmount = textViewPaymentFinalAmount;
    this.textViewPaymentTermsContent = textViewPaymentTermsContent;
    this.textViewPaymentViewTerms = textViewPaymentViewTerms;
    this.textViewPaymentWalletPointsCount = textViewPaymentWalletPointsCount;
    this.textViewPaymentWalletPointsValue = textViewPaymentWalletPointsValue;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_payment into root as attachToRoot says, and
    // returns the binding created for it, typed as this class.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ActivityPaymentBinding>inflateInternal(inflater, R.layout.activity_payment, null, false, component);
  }

  public static ActivityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already-inflated view of this layout; the cast assumes the binding created for
    // R.layout.activity_payment is of this type.
    return (ActivityPaymentBinding)bind(component, view, R.layout.activity_payment);
  }
}
