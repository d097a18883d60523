/*
 * Finds the six required views of the payment status layout and holds them for the caller. inflate
 * always inflates without attaching, adds the root to the parent only when asked, and then hands
 * the root to bind. bind looks up the views one by one under the root and builds the instance only
 * if all six are present. Otherwise it throws NullPointerException naming the first id it could
 * not find. The root must be a LinearLayout, or the cast in bind fails.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ActivityPaymentStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewPaymentStatusIcon;

  @NonNull
  public final TextView textViewPaymentStatusAmount;

  @NonNull
  public final TextView textViewPaymentStatusMessage;

  @NonNull
  public final TextView textViewPaymentStatusPayeeName;

  @NonNull
  public final TextView textViewPaymentStatusTimestamp;

  @NonNull
  public final TextView textViewPaymentStatusTransactionId;

  /**
   * Private, so bind is the only way in, and by then every field has been checked as non-null.
   */
  private ActivityPaymentStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewPaymentStatusIcon,
      @NonNull TextView textViewPaymentStatusAmount,
      @NonNull TextView textViewPaymentStatusMessage,
      @NonNull TextView textViewPaymentStatusPayeeName,
      @NonNull TextView textViewPaymentStatusTimestamp,
      @NonNull TextView textViewPaymentStatusTransactionId) {
    this.rootView = rootView;
    this.imageViewPaymentStatusIcon = imageViewPaymentStatusIcon;
    this.textViewPaymentStatusAmount = textViewPaymentStatusAmount;
    this.textViewPaymentStatusMessage = textViewPaymentStatusMessage;
    this.textViewPaymentStatusPayeeName = textViewPaymentStatusPayeeName;
    this.textViewPaymentStatusTimestamp = textViewPaymentStatusTimestamp;
    this.textViewPaymentStatusTransactionId = textViewPaymentStatusTransactionId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so inflate returns the new root rather than the parent;
    // the root is then attached by hand below.
    View root = inflater.inflate(R.layout.activity_payment_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the first missing
    // view; later views are not searched.
    missingId: {
      id = R.id.imageViewPaymentStatusIcon;
      ImageView imageViewPaymentStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPaymentStatusIcon == null) {
        break missingId;
      }

      id = R.id.textViewPaymentStatusAmount;
      TextView textViewPaymentStatusAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentStatusAmount == null) {
        break missingId;
      }

      id = R.id.textViewPaymentStatusMessage;
      TextView textViewPaymentStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentStatusMessage == null) {
        break missingId;
      }

      id = R.id.textViewPaymentStatusPayeeName;
      TextView textViewPaymentStatusPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentStatusPayeeName == null) {
        break missingId;
      }

      id = R.id.textViewPaymentStatusTimestamp;
      TextView textViewPaymentStatusTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentStatusTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewPaymentStatusTransactionId;
      TextView textViewPaymentStatusTransactionId = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaymentStatusTransactionId == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; a root of another type throws
      // ClassCastException.
      return new ActivityPaymentStatusBinding((LinearLayout) rootView, imageViewPaymentStatusIcon, textViewPaymentStatusAmount, textViewPaymentStatusMessage, textViewPaymentStatusPayeeName, textViewPaymentStatusTimestamp, textViewPaymentStatusTransactionId);
    }
    // getResourceName gives the package:type/name form, so a missing amount view yields a message
    // ending in "com.galvovio.gradeplus_teach:id/textViewPaymentStatusAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
