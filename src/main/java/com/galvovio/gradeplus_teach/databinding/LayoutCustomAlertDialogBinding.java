/*
 * Gives typed access to the views of layout_custom_alert_dialog, so callers can use the heading,
 * the text input and its wrapper, and the two buttons without looking them up by id. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order. It then builds the holder,
 * or throws a NullPointerException that names the first id it could not find. The layout's root
 * must be a LinearLayout, because bind casts it to one.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvovio.gradeplus_teach.R;

public final class LayoutCustomAlertDialogBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final TextInputEditText textInputEditTextAlertDialog;

  @NonNull
  public final TextInputLayout textInputLayoutAlertDialog;

  @NonNull
  public final TextView txtHeading;

  private LayoutCustomAlertDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnClose, @NonNull Button btnYes,
      @NonNull TextInputEditText textInputEditTextAlertDialog,
      @NonNull TextInputLayout textInputLayoutAlertDialog, @NonNull TextView txtHeading) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnYes = btnYes;
    this.textInputEditTextAlertDialog = textInputEditTextAlertDialog;
    this.textInputLayoutAlertDialog = textInputLayoutAlertDialog;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the caller must add it,
    // for example as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. Attaching is then done by hand, so bind always receives the inflated
    // view.
    View root = inflater.inflate(R.layout.layout_custom_alert_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent is dereferenced here without a check, so a null parent
      // ends in a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomAlertDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The ids are checked in this order, so if both btn_close and btn_yes are missing, the
      // exception names btn_close.
      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.textInputEditTextAlertDialog;
      TextInputEditText textInputEditTextAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (textInputEditTextAlertDialog == null) {
        break missingId;
      }

      id = R.id.textInputLayoutAlertDialog;
      TextInputLayout textInputLayoutAlertDialog = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayoutAlertDialog == null) {
        break missingId;
      }

      id = R.id.txt_Heading;
      TextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new LayoutCustomAlertDialogBinding((LinearLayout) rootView, btnClose, btnYes,
          textInputEditTextAlertDialog, textInputLayoutAlertDialog, txtHeading);
    }
    // Reached only through break missingId, so id holds the first missing view's id;
    // getResourceName turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
