/*
 * Binds the offline web-view screen: a FrameLayout root holding a WebView and an extended floating
 * back button. bind finds both children by id and throws NullPointerException naming the first one
 * missing; both inflate overloads end in bind.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galvovio.gradeplus_teach.R;

/**
 * Binding for activity_offline_web_view: the full-screen WebView and its back button.
 */
public final class ActivityOfflineWebViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButtonOfflineBack;

  @NonNull
  public final WebView webViewOfflineSubject;

  /**
   * Private; instances come only from bind.
   */
  private ActivityOfflineWebViewBinding(@NonNull FrameLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingActionButtonOfflineBack,
      @NonNull WebView webViewOfflineSubject) {
    this.rootView = rootView;
    this.floatingActionButtonOfflineBack = floatingActionButtonOfflineBack;
    this.webViewOfflineSubject = webViewOfflineSubject;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets the layout root itself. Attaching is done afterwards
    // with addView, which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_offline_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineWebViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, which the exception
    // then names.
    int id;
    missingId: {
      id = R.id.floatingActionButtonOfflineBack;
      // The button is looked up first, so if both views are missing it is the one reported.
      ExtendedFloatingActionButton floatingActionButtonOfflineBack = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonOfflineBack == null) {
        break missingId;
      }

      id = R.id.webViewOfflineSubject;
      WebView webViewOfflineSubject = ViewBindings.findChildViewById(rootView, id);
      if (webViewOfflineSubject == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new ActivityOfflineWebViewBinding((FrameLayout) rootView,
          floatingActionButtonOfflineBack,
          webViewOfflineSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
