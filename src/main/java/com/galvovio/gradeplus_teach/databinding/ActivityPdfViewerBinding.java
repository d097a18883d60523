/*
 * Holds the page label and the MyPinchZoomRecyclerView of the viewer layout, under a FrameLayout
 * root. inflate does not let the inflater attach the view, adds the root to the parent itself only
 * when asked, and then calls bind. bind requires both views and throws NullPointerException with
 * the resource name of the first missing id, checking pageNo before recyclerViewPdf.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.utils.MyPinchZoomRecyclerView;

/**
 * Binding for activity_pdf_viewer: the pinch-zoom page list and the page label over it.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView pageNo;

  @NonNull
  public final MyPinchZoomRecyclerView recyclerViewPdf;

  private ActivityPdfViewerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView pageNo,
      @NonNull MyPinchZoomRecyclerView recyclerViewPdf) {
    this.rootView = rootView;
    this.pageNo = pageNo;
    this.recyclerViewPdf = recyclerViewPdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first so a break carries the missing view's id to the message
    // below.
    missingId: {
      id = R.id.pageNo;
      TextView pageNo = ViewBindings.findChildViewById(rootView, id);
      if (pageNo == null) {
        break missingId;
      }

      id = R.id.recyclerViewPdf;
      // The view with this id must be a MyPinchZoomRecyclerView, or the assignment fails with
      // ClassCastException.
      MyPinchZoomRecyclerView recyclerViewPdf = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPdf == null) {
        break missingId;
      }

      // Only reached when both views were found; the root must be a FrameLayout.
      return new ActivityPdfViewerBinding((FrameLayout) rootView, pageNo, recyclerViewPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
