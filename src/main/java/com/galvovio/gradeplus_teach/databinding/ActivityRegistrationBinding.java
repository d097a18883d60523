/*
 * Holds typed references to seventeen views of the activity_registration layout together with one
 * bindable variable, the registration view model. Callers create it through the static inflate or
 * bind factories. All of them pass R.layout.activity_registration to the library and differ only
 * in parent handling and component. A concrete subclass implements setViewModel, and getViewModel
 * returns the last value stored in mViewModel, or null before any call. The view fields are final
 * and assigned once in the constructor, in the same order as its parameters.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.registration.RegistrationViewModel;

public abstract class ActivityRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonSignUpTrial;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText editTextTrialOtp;

  @NonNull
  public final TextInputEditText editTextTrialPhone;

  @NonNull
  public final Guideline guidelineSplashScreen;

  @NonNull
  public final ImageView imageViewProductTour;

  @NonNull
  public final ImageView imageViewSplashDoodle;

  @NonNull
  public final ImageView imageViewSplashDoodleBackground;

  @NonNull
  public final ImageView imageViewSplashLogo;

  @NonNull
  public final LinearLayout linearLayoutFromGalvovio;

  @NonNull
  public final LinearLayout linearLayoutProductTour;

  @NonNull
  public final LinearLayout linearLayoutUserTrial;

  @NonNull
  public final ProgressBar progressBarUserTrial;

  @NonNull
  public final TextInputLayout textInputLayoutTrialOtp;

  @NonNull
  public final TextInputLayout textInputLayoutTrialPhone;

  @NonNull
  public final TextView textViewTrialResendOtp;

  @Bindable
  protected RegistrationViewModel mViewModel;

  /**
   * The parameters are positional and several share a type: four ImageViews, three LinearLayouts,
   * two TextInputEditTexts and two TextInputLayouts. Passing editTextTrialPhone where
   * editTextTrialOtp is expected, for example, would compile yet wire the wrong widget.
   */
  protected ActivityRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonSignUpTrial, View divider,
      TextInputEditText editTextTrialOtp, TextInputEditText editTextTrialPhone,
      Guideline guidelineSplashScreen, ImageView imageViewProductTour,
      ImageView imageViewSplashDoodle, ImageView imageViewSplashDoodleBackground,
      ImageView imageViewSplashLogo, LinearLayout linearLayoutFromGalvovio,
      LinearLayout linearLayoutProductTour, LinearLayout linearLayoutUserTrial,
      ProgressBar progressBarUserTrial, TextInputLayout textInputLayoutTrialOtp,
      TextInputLayout textInputLayoutTrialPhone, TextView textViewTrialResendOtp) {
    // _localFieldCount tells the base class how many observable objects the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonSignUpTrial = buttonSignUpTrial;
    this.divider = divider;
    this.editTextTrialOtp = editTextTrialOtp;
    this.editTextTrialPhone = editTextTrialPhone;
    this.guidelineSplashScreen = guidelineSplashScreen;
    this.imageViewProductTour = imageViewProductTour;
    this.imageViewSplashDoodle = imageViewSplashDoodle;
    this.imageViewSplashDoodleBackground = imageViewSplashDoodleBackground;
    this.imageViewSplashLogo = imageViewSplashLogo;
    this.linearLayoutFromGalvovio = linearLayoutFromGalvovio;
    this.linearLayoutProductTour = linearLayoutProductTour;
    this.linearLayoutUserTrial = linearLayoutUserTrial;
    this.progressBarUserTrial = progressBarUserTrial;
    this.textInputLayoutTrialOtp = textInputLayoutTrialOtp;
    this.textInputLayoutTrialPhone = textInputLayoutTrialPhone;
    this.textViewTrialResendOtp = textViewTrialResendOtp;
  }

  /**
   * Subclasses implement this, and the annotation allows null. getViewModel sees the new value
   * only once the implementation has written mViewModel.
   */
  public abstract void setViewModel(@Nullable RegistrationViewModel viewModel);

  @Nullable
  public RegistrationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is accepted as a plain Object and handed to inflateInternal along with the
    // layout id. The non-deprecated overloads reach here with the default component.
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegistrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent yet and
    // must be added by the caller, for example through Activity.setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityRegistrationBinding>inflateInternal(inflater, R.layout.activity_registration, null, false, component);
  }

  /**
   * Builds the binding for a view inflated from activity_registration. The two-argument form casts
   * the library result to this type.
   */
  public static ActivityRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegistrationBinding)bind(component, view, R.layout.activity_registration);
  }
}
