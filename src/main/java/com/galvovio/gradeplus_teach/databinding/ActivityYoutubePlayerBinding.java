/*
 * Wraps the YouTube player layout, whose root is a WebView, in a typed binding. inflate passes the
 * inflated root to bind, which casts it once and stores it as both the root and youtubePlayerView.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galvovio.gradeplus_teach.R;

public final class ActivityYoutubePlayerBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView youtubePlayerView;

  private ActivityYoutubePlayerBinding(@NonNull WebView rootView, @NonNull WebView youtubePlayerView) {
    this.rootView = rootView;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_youtube_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYoutubePlayerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a WebView; the root is the only view,
    // so no lookup by id is done.
    WebView youtubePlayerView = (WebView) rootView;

    return new ActivityYoutubePlayerBinding((WebView) rootView, youtubePlayerView);
  }
}
