/*
 * Typed holder for the empty-state layout recycler_empty_layout: an image and a message text under
 * a LinearLayout root. It can be inflated on its own, or built by LceeRecyclerLayoutBinding
 * passing an included view straight to bind. bind checks empty_image and then emptyMessage, and
 * throws a NullPointerException naming the first one that is missing.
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

public final class RecyclerEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyMessage;

  private RecyclerEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyMessage) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns this layout's root; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.recycler_empty_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.empty_image;
      // The image is checked first, so if both views are missing the message names empty_image.
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      TextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RecyclerEmptyLayoutBinding((LinearLayout) rootView, emptyImage, emptyMessage);
    }
    // id holds the first missing view's id, which getResourceName turns into the name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
