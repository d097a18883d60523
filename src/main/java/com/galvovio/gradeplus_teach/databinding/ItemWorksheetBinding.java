/*
 * Declares six view handles and the bindable ModelWorksheet variable for the item_worksheet
 * layout, with static helpers that inflate or bind it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_worksheet. setModelWorksheet is left
 * to a subclass, which stores the value in mModelWorksheet for getModelWorksheet to return.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelWorksheet;

public abstract class ItemWorksheetBinding extends ViewDataBinding {
  /**
   * ItemWorksheetBindingImpl passes slot 0 of its bindings array here, which is the layout's root
   * view.
   */
  @NonNull
  public final MaterialCardView cardViewWorksheetItem;

  @NonNull
  public final ImageView imageViewWorksheetCoverImage;

  @NonNull
  public final ImageView imageViewWorksheetCreator;

  @NonNull
  public final TextView textViewWorksheetCreatorName;

  @NonNull
  public final TextView textViewWorksheetDetail;

  @NonNull
  public final TextView textViewWorksheetTitle;

  @Bindable
  protected ModelWorksheet mModelWorksheet;

  /**
   * The arguments are stored unchanged. The subclass must pass them in this order: card, cover
   * image, creator image, creator name, detail and title.
   */
  protected ItemWorksheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardViewWorksheetItem, ImageView imageViewWorksheetCoverImage,
      ImageView imageViewWorksheetCreator, TextView textViewWorksheetCreatorName,
      TextView textViewWorksheetDetail, TextView textViewWorksheetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewWorksheetItem = cardViewWorksheetItem;
    this.imageViewWorksheetCoverImage = imageViewWorksheetCoverImage;
    this.imageViewWorksheetCreator = imageViewWorksheetCreator;
    this.textViewWorksheetCreatorName = textViewWorksheetCreatorName;
    this.textViewWorksheetDetail = textViewWorksheetDetail;
    this.textViewWorksheetTitle = textViewWorksheetTitle;
  }

  public abstract void setModelWorksheet(@Nullable ModelWorksheet modelWorksheet);

  @Nullable
  public ModelWorksheet getModelWorksheet() {
    return mModelWorksheet;
  }

  @NonNull
  public static ItemWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root, and the returned binding still
    // refers to the item's own views.
    return ViewDataBinding.<ItemWorksheetBinding>inflateInternal(inflater, R.layout.item_worksheet, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWorksheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached hierarchy that has no parent layout parameters.
    return ViewDataBinding.<ItemWorksheetBinding>inflateInternal(inflater, R.layout.item_worksheet, null, false, component);
  }

  @NonNull
  public static ItemWorksheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWorksheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for views inflated from item_worksheet, because bind chooses the
    // binding class by that layout id.
    return (ItemWorksheetBinding)bind(component, view, R.layout.item_worksheet);
  }
}
