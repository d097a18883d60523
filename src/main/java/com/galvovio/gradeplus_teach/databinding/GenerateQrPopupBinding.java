/*
 * Looks up the ten named children of the generate_qr_popup layout once and keeps them as final
 * fields, with the CardView root returned by getRoot. Both inflate overloads inflate the layout
 * and pass the result to bind. bind does every findChildViewById lookup and fails fast with a
 * NullPointerException naming the first missing id. Only when all lookups succeed does it build
 * the binding through the private constructor. The binding holds no state beyond these view
 * references.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

@SuppressWarnings("UnusedDeclaration")
public final class GenerateQrPopupBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private so it is read through getRoot, whose return type is
   * narrowed to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView TextViewTime;

  @NonNull
  public final Button buttonShowResults;

  @NonNull
  public final CardView cardViewQrCode;

  @NonNull
  public final View divider10;

  @NonNull
  public final ImageView imageViewAddTime;

  @NonNull
  public final ImageView imageViewClose;

  @NonNull
  public final ImageView imageViewMinusTime;

  @NonNull
  public final ImageView imageViewQrCode;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayoutTimer;

  private GenerateQrPopupBinding(@NonNull CardView rootView, @NonNull TextView TextViewTime,
      @NonNull Button buttonShowResults, @NonNull CardView cardViewQrCode,
      @NonNull View divider10, @NonNull ImageView imageViewAddTime,
      @NonNull ImageView imageViewClose, @NonNull ImageView imageViewMinusTime,
      @NonNull ImageView imageViewQrCode, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayoutTimer) {
    this.rootView = rootView;
    this.TextViewTime = TextViewTime;
    this.buttonShowResults = buttonShowResults;
    this.cardViewQrCode = cardViewQrCode;
    this.divider10 = divider10;
    this.imageViewAddTime = imageViewAddTime;
    this.imageViewClose = imageViewClose;
    this.imageViewMinusTime = imageViewMinusTime;
    this.imageViewQrCode = imageViewQrCode;
    this.linearLayout2 = linearLayout2;
    this.linearLayoutTimer = linearLayoutTimer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GenerateQrPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenerateQrPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params. The view is
    // attached by addView below only when asked. If attachToParent is true while parent is null,
    // that addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.generate_qr_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenerateQrPopupBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so after a break out of this labelled block id still
    // names the absent view. For example, if buttonShowResults is missing, TextViewTime was
    // already found and the block exits with id equal to R.id.buttonShowResults.
    missingId: {
      id = R.id.TextViewTime;
      TextView TextViewTime = ViewBindings.findChildViewById(rootView, id);
      if (TextViewTime == null) {
        break missingId;
      }

      id = R.id.buttonShowResults;
      Button buttonShowResults = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowResults == null) {
        break missingId;
      }

      // cardViewQrCode is the root itself rather than a child lookup. This cast, and the one in
      // the constructor call, throw ClassCastException if the layout's root is not a CardView.
      CardView cardViewQrCode = (CardView) rootView;

      id = R.id.divider10;
      View divider10 = ViewBindings.findChildViewById(rootView, id);
      if (divider10 == null) {
        break missingId;
      }

      id = R.id.imageViewAddTime;
      ImageView imageViewAddTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddTime == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      ImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewMinusTime;
      ImageView imageViewMinusTime = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMinusTime == null) {
        break missingId;
      }

      id = R.id.imageViewQrCode;
      ImageView imageViewQrCode = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQrCode == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimer;
      LinearLayout linearLayoutTimer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimer == null) {
        break missingId;
      }

      return new GenerateQrPopupBinding((CardView) rootView, TextViewTime, buttonShowResults,
          cardViewQrCode, divider10, imageViewAddTime, imageViewClose, imageViewMinusTime,
          imageViewQrCode, linearLayout2, linearLayoutTimer);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // the constructor is never reached once any lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
