/*
 * Binds lcee_recycler_layout, whose views are inflated straight into a caller's parent, which then
 * serves as the root. For this reason there is only one inflate overload, and it needs a parent.
 * The binding pairs a RecyclerView with three nested holders for the empty, error and loading
 * states. Each nested holder is built by its own class's bind on the included view. Lookups run in
 * a fixed order, and the first missing id ends in a NullPointerException that names it.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class LceeRecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Nested holder for the included empty-state view; its children have already been checked by the
   * time this binding exists.
   */
  @NonNull
  public final RecyclerEmptyLayoutBinding customEmptyView;

  @NonNull
  public final RecyclerErrorLayoutBinding customErrorView;

  @NonNull
  public final RecyclerLoadingLayoutBinding customOverlayView;

  @NonNull
  public final RecyclerView customRecyclerView;

  private LceeRecyclerLayoutBinding(@NonNull View rootView,
      @NonNull RecyclerEmptyLayoutBinding customEmptyView,
      @NonNull RecyclerErrorLayoutBinding customErrorView,
      @NonNull RecyclerLoadingLayoutBinding customOverlayView,
      @NonNull RecyclerView customRecyclerView) {
    this.rootView = rootView;
    this.customEmptyView = customEmptyView;
    this.customErrorView = customErrorView;
    this.customOverlayView = customOverlayView;
    this.customRecyclerView = customRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LceeRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime despite the NonNull annotation, because the layout's views are added into
    // parent and parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent.
    inflater.inflate(R.layout.lcee_recycler_layout, parent);
    // bind searches parent, and parent is also what getRoot returns.
    return bind(parent);
  }

  @NonNull
  public static LceeRecyclerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.custom_empty_view;
      View customEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (customEmptyView == null) {
        break missingId;
      }
      // A missing child inside the empty layout makes the nested bind throw here with that inner
      // id, before custom_error_view is looked up.
      RecyclerEmptyLayoutBinding binding_customEmptyView = RecyclerEmptyLayoutBinding.bind(customEmptyView);

      id = R.id.custom_error_view;
      View customErrorView = ViewBindings.findChildViewById(rootView, id);
      if (customErrorView == null) {
        break missingId;
      }
      // Same as above for the error layout: inner ids fail before the overlay is checked.
      RecyclerErrorLayoutBinding binding_customErrorView = RecyclerErrorLayoutBinding.bind(customErrorView);

      id = R.id.custom_overlay_view;
      View customOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (customOverlayView == null) {
        break missingId;
      }
      // The loading layout's own holder checks its children before the RecyclerView lookup.
      RecyclerLoadingLayoutBinding binding_customOverlayView = RecyclerLoadingLayoutBinding.bind(customOverlayView);

      id = R.id.custom_recycler_view;
      RecyclerView customRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customRecyclerView == null) {
        break missingId;
      }

      // rootView stays a plain View because it is whichever parent was searched.
      return new LceeRecyclerLayoutBinding(rootView, binding_customEmptyView,
          binding_customErrorView, binding_customOverlayView, customRecyclerView);
    }
    // Reached only by a break, so id is the first missing outer id; nested failures never get
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
