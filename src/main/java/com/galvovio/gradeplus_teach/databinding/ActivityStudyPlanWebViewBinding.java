/*
 * Wraps the study plan layout, whose root is itself a WebView, in a typed binding. Both inflate
 * overloads inflate the layout and pass its root to bind. bind casts that root once and stores it
 * twice, so getRoot and webViewStudyPlan return the same view.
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

public final class ActivityStudyPlanWebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webViewStudyPlan;

  private ActivityStudyPlanWebViewBinding(@NonNull WebView rootView, @NonNull WebView webViewStudyPlan) {
    this.rootView = rootView;
    this.webViewStudyPlan = webViewStudyPlan;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyPlanWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyPlanWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that parent only supplies layout params; attachToParent
    // alone decides whether it is added, and passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_study_plan_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyPlanWebViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException if the view is not a WebView; no child lookup is needed
    // because the root is the only view.
    WebView webViewStudyPlan = (WebView) rootView;

    return new ActivityStudyPlanWebViewBinding((WebView) rootView, webViewStudyPlan);
  }
}
