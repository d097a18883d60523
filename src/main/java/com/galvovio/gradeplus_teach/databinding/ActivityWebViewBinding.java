/*
 * Binds the web view activity layout: a FrameLayout root with a WebView and two floating action
 * buttons. inflate inflates the layout unattached and passes its root to bind. bind looks up the
 * three children by id in a fixed order and builds the binding only when all three are found. The
 * first view that is missing ends the search and raises a NullPointerException naming that view's
 * resource.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.galvovio.gradeplus_teach.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonCloseFullscreen;

  @NonNull
  public final FloatingActionButton floatingActionButtonOpenYtComments;

  @NonNull
  public final WebView webViewActivity;

  private ActivityWebViewBinding(@NonNull FrameLayout rootView, @NonNull FloatingActionButton floatingActionButtonCloseFullscreen, @NonNull FloatingActionButton floatingActionButtonOpenYtComments, @NonNull WebView webViewActivity) {
    this.rootView = rootView;
    this.floatingActionButtonCloseFullscreen = floatingActionButtonCloseFullscreen;
    this.floatingActionButtonOpenYtComments = floatingActionButtonOpenYtComments;
    this.webViewActivity = webViewActivity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with id still naming that view; for
    // example, if the close button is found but the comments button is not, the message names
    // floatingActionButton_openYtComments and the WebView is never searched for.
    missingId: {
      id = R.id.floatingActionButton_closeFullscreen;
      // findChildViewById searches the views beneath rootView, so a matching id on rootView itself
      // does not count.
      FloatingActionButton floatingActionButtonCloseFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonCloseFullscreen == null) {
        break missingId;
      }

      id = R.id.floatingActionButton_openYtComments;
      FloatingActionButton floatingActionButtonOpenYtComments = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonOpenYtComments == null) {
        break missingId;
      }

      id = R.id.webView_activity;
      WebView webViewActivity = ViewBindings.findChildViewById(rootView, id);
      if (webViewActivity == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout and throws ClassCastException otherwise.
      return new ActivityWebViewBinding((FrameLayout) rootView, floatingActionButtonCloseFullscreen, floatingActionButtonOpenYtComments, webViewActivity);
    }
    // getResourceName returns the full package:type/entry name, so the message shows exactly which
    // id was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
