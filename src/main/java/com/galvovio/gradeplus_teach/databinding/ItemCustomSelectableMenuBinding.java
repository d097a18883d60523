/*
 * Binds a selectable menu row rooted at a LinearLayout: a title text and two plain Views,
 * divider18 and dividerItemSelected. The inflate overloads load item_custom_selectable_menu and
 * pass the root to bind. bind resolves the three children by id in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ItemCustomSelectableMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View divider18;

  @NonNull
  public final View dividerItemSelected;

  @NonNull
  public final TextView textViewItemTitle;

  private ItemCustomSelectableMenuBinding(@NonNull LinearLayout rootView,
      @NonNull View divider18, @NonNull View dividerItemSelected,
      @NonNull TextView textViewItemTitle) {
    this.rootView = rootView;
    this.divider18 = divider18;
    this.dividerItemSelected = dividerItemSelected;
    this.textViewItemTitle = textViewItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSelectableMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSelectableMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the parent gives layout parameters only; attaching
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_selectable_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSelectableMenuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view, so the getResourceName call
    // below reports exactly that view.
    missingId: {
      id = R.id.divider18;
      View divider18 = ViewBindings.findChildViewById(rootView, id);
      if (divider18 == null) {
        break missingId;
      }

      id = R.id.divider_itemSelected;
      View dividerItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemSelected == null) {
        break missingId;
      }

      id = R.id.textView_itemTitle;
      TextView textViewItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemCustomSelectableMenuBinding((LinearLayout) rootView, divider18,
          dividerItemSelected, textViewItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
