/*
 * Holds the views of a popup menu built from layout_custom_popup_menu: a card root, its title
 * text, a divider and the RecyclerView that lists the entries. inflate creates the view detached,
 * adds it to the parent when asked, and hands it to bind. bind checks the three children by id and
 * fails on the first one that is absent. The root is cast to MaterialCardView.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

public final class LayoutCustomPopupMenuBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Typed as a plain View, so any kind of view with id divider3 is accepted.
   */
  @NonNull
  public final View divider3;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView textViewMenuTitle;

  private LayoutCustomPopupMenuBinding(@NonNull MaterialCardView rootView,
      @NonNull View divider3, @NonNull RecyclerView recyclerView2,
      @NonNull TextView textViewMenuTitle) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.recyclerView2 = recyclerView2;
    this.textViewMenuTitle = textViewMenuTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomPopupMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the card itself is returned; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.layout_custom_popup_menu, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomPopupMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The divider is checked first, then the list, then the title, so the exception names the
      // first of these that is missing.
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.textView_menuTitle;
      TextView textViewMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuTitle == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView throws ClassCastException here even when all three
      // children were found.
      return new LayoutCustomPopupMenuBinding((MaterialCardView) rootView, divider3, recyclerView2,
          textViewMenuTitle);
    }
    // id holds the id of the first lookup that failed; getResourceName makes it readable for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
