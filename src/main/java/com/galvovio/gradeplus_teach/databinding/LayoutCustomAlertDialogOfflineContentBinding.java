/*
 * Declares the data-binding holder for layout_custom_alert_dialog_offline_content, with public
 * fields for the card, the title and description texts, a download progress bar, and cancel and
 * proceed buttons. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's id and casts the result to this type. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads that take one.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.galvovio.gradeplus_teach.R;

public abstract class LayoutCustomAlertDialogOfflineContentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCancel;

  @NonNull
  public final MaterialButton buttonProceed;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final LinearProgressIndicator progressBarDownload;

  @NonNull
  public final TextView textViewOfflineDescription;

  @NonNull
  public final TextView textViewOfflineTitle;

  /**
   * The fields are final and are set once, from views a subclass has already found;
   * _localFieldCount is passed on to ViewDataBinding as the number of observable fields the
   * binding tracks.
   */
  protected LayoutCustomAlertDialogOfflineContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton buttonCancel, MaterialButton buttonProceed,
      MaterialCardView cardView, LinearProgressIndicator progressBarDownload,
      TextView textViewOfflineDescription, TextView textViewOfflineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.buttonProceed = buttonProceed;
    this.cardView = cardView;
    this.progressBarDownload = progressBarDownload;
    this.textViewOfflineDescription = textViewOfflineDescription;
    this.textViewOfflineTitle = textViewOfflineTitle;
  }

  @NonNull
  public static LayoutCustomAlertDialogOfflineContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomAlertDialogOfflineContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout, applies attachToRoot itself and builds the binding for
    // the inflated root, so the fields refer to the dialog's own views even when root is given.
    return ViewDataBinding.<LayoutCustomAlertDialogOfflineContentBinding>inflateInternal(inflater, R.layout.layout_custom_alert_dialog_offline_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomAlertDialogOfflineContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomAlertDialogOfflineContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the card comes back detached.
    return ViewDataBinding.<LayoutCustomAlertDialogOfflineContentBinding>inflateInternal(inflater, R.layout.layout_custom_alert_dialog_offline_content, null, false, component);
  }

  public static LayoutCustomAlertDialogOfflineContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomAlertDialogOfflineContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of the offline-content layout; a view from another
    // layout gives a binding of a different type.
    return (LayoutCustomAlertDialogOfflineContentBinding)bind(component, view, R.layout.layout_custom_alert_dialog_offline_content);
  }
}
