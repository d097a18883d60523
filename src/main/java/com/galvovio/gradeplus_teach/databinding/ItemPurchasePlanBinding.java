/*
 * Gives typed access to the card view and the five text views of the purchase plan item layout, so
 * callers never look them up by id. Every instance comes from bind, either called directly or
 * through the inflate overloads. inflate builds R.layout.item_purchase_plan without attaching it,
 * adds it to the parent when asked, then hands the root to bind. bind looks up each child id in
 * order and either returns a fully populated binding or throws on the first id it cannot find.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

public final class ItemPurchasePlanBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView textViewFor;

  @NonNull
  public final TextView textViewMostBought;

  @NonNull
  public final TextView textViewPlanDisclaimer;

  @NonNull
  public final TextView textViewPlanPrice;

  @NonNull
  public final TextView textViewPlanValidity;

  private ItemPurchasePlanBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView textViewFor, @NonNull TextView textViewMostBought,
      @NonNull TextView textViewPlanDisclaimer, @NonNull TextView textViewPlanPrice,
      @NonNull TextView textViewPlanValidity) {
    this.rootView = rootView;
    this.textViewFor = textViewFor;
    this.textViewMostBought = textViewMostBought;
    this.textViewPlanDisclaimer = textViewPlanDisclaimer;
    this.textViewPlanPrice = textViewPlanPrice;
    this.textViewPlanValidity = textViewPlanValidity;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, LayoutInflater has no parent to build LayoutParams from,
    // so the XML root's layout attributes are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater would otherwise return the
    // parent instead of the item's own root; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_purchase_plan, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasePlanBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // missing, so the code after the block can name it in the error.
    missingId: {
      id = R.id.textViewFor;
      TextView textViewFor = ViewBindings.findChildViewById(rootView, id);
      if (textViewFor == null) {
        break missingId;
      }

      id = R.id.textViewMostBought;
      TextView textViewMostBought = ViewBindings.findChildViewById(rootView, id);
      if (textViewMostBought == null) {
        break missingId;
      }

      id = R.id.textViewPlanDisclaimer;
      TextView textViewPlanDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanDisclaimer == null) {
        break missingId;
      }

      id = R.id.textViewPlanPrice;
      TextView textViewPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanPrice == null) {
        break missingId;
      }

      id = R.id.textViewPlanValidity;
      TextView textViewPlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlanValidity == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeeded. The cast requires the layout's root
      // to be a MaterialCardView; any other root type throws ClassCastException.
      return new ItemPurchasePlanBinding((MaterialCardView) rootView, textViewFor,
          textViewMostBought, textViewPlanDisclaimer, textViewPlanPrice, textViewPlanValidity);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception names the
    // view that is missing, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
