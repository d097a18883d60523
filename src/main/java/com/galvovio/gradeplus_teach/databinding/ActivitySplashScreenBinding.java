/*
 * Abstract binding for the splash screen layout: the static inflate and bind methods create or
 * attach a binding for activity_splash_screen, and the concrete class built depends on which
 * layout variant is inflated. Subclasses pass the seven views to the constructor, which stores
 * them in the public final fields.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Binding for activity_splash_screen. It has no variables; both layout variants hold the same
 * seven views: the login options, the progress bar and the product-tour row.
 */
public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonLoginExistingUser;

  @NonNull
  public final Button buttonLoginWithPhone;

  @NonNull
  public final ImageView imageViewProductTour;

  @NonNull
  public final LinearLayout linearLayoutLoginOptions;

  @NonNull
  public final LinearLayout linearLayoutProductTour;

  @NonNull
  public final ProgressBar progressBarSplashScreen;

  @NonNull
  public final TextView textViewClaimFreeTrial;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonLoginExistingUser, Button buttonLoginWithPhone, ImageView imageViewProductTour,
      LinearLayout linearLayoutLoginOptions, LinearLayout linearLayoutProductTour,
      ProgressBar progressBarSplashScreen, TextView textViewClaimFreeTrial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLoginExistingUser = buttonLoginExistingUser;
    this.buttonLoginWithPhone = buttonLoginWithPhone;
    this.imageViewProductTour = imageViewProductTour;
    this.linearLayoutLoginOptions = linearLayoutLoginOptions;
    this.linearLayoutProductTour = linearLayoutProductTour;
    this.progressBarSplashScreen = progressBarSplashScreen;
    this.textViewClaimFreeTrial = textViewClaimFreeTrial;
  }

  /**
   * Uses the default DataBindingComponent set through DataBindingUtil; attachToRoot true adds the
   * inflated tree to root, false only uses root for layout parameters.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySplashScreenBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_splash_screen; the cast assumes the result is
   * this binding type.
   */
  public static ActivitySplashScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySplashScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashScreenBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
