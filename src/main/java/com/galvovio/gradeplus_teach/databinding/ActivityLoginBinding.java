/*
 * Abstract data-binding base for activity_login that exposes the layout's seven views as final
 * fields, holds the bindable LoginViewModel and offers static inflate and bind entry points. A
 * subclass receives the views from its mapped binding array and implements setViewModel, so it can
 * mark its own dirty bits and schedule a rebind; getViewModel just returns the stored reference.
 * Overloads without a component forward to the @Deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.login.LoginViewModel;

/**
 * Binding for activity_login with one variable, the LoginViewModel. The user-name and password
 * fields are bound both ways to the view model's userName and userPassword.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputEditText editTextUserName;

  @NonNull
  public final TextInputEditText editTextUserPassword;

  @NonNull
  public final ImageView imageViewProductTour;

  @NonNull
  public final LinearLayout linearLayoutProductTour;

  @NonNull
  public final TextInputLayout textInputLayoutUserPassword;

  /**
   * Stays null until setViewModel is called.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonLogin, TextInputEditText editTextUserName,
      TextInputEditText editTextUserPassword, ImageView imageViewProductTour,
      LinearLayout linearLayoutProductTour, TextInputLayout textInputLayoutUserPassword) {
    // The default implementation passes 2 here, one slot each for the observed userName and
    // userPassword LiveData.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonLogin = buttonLogin;
    this.editTextUserName = editTextUserName;
    this.editTextUserPassword = editTextUserPassword;
    this.imageViewProductTour = imageViewProductTour;
    this.linearLayoutProductTour = linearLayoutProductTour;
    this.textInputLayoutUserPassword = textInputLayoutUserPassword;
  }

  /**
   * The default implementation stores the model, raises bit 0x4, notifies property 20 and requests
   * a rebind, which rereads both LiveData values.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_login instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding built for the view matches activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
