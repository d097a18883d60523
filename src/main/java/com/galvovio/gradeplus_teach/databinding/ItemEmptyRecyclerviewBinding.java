/*
 * Declares the binding for the empty-list row layout, which holds the row's image view, its two
 * text views and two bindable string variables, title and subtitle. The static inflate and bind
 * methods go through ViewDataBinding with the layout item_empty_recyclerview. They hand back the
 * concrete subclass, which implements the two setters. Callers set the variables, and the subclass
 * writes them into the text views on a later binding pass.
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

import com.galvovio.gradeplus_teach.R;

public abstract class ItemEmptyRecyclerviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewErrorRowImage;

  @NonNull
  public final TextView textViewErrorRowSubtitle;

  @NonNull
  public final TextView textViewErrorRowTitle;

  @Bindable
  protected String mSubTitle;

  @Bindable
  protected String mTitle;

  protected ItemEmptyRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewErrorRowImage, TextView textViewErrorRowSubtitle,
      TextView textViewErrorRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewErrorRowImage = imageViewErrorRowImage;
    this.textViewErrorRowSubtitle = textViewErrorRowSubtitle;
    this.textViewErrorRowTitle = textViewErrorRowTitle;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind. The text view changes on
   * the next binding pass, not during this call.
   */
  public abstract void setSubTitle(@Nullable String SubTitle);

  @Nullable
  public String getSubTitle() {
    return mSubTitle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil's default component, so callers of the short overloads need not
    // pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return (ItemEmptyRecyclerviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_empty_recyclerview, null, false, bindingComponent);
  }

  @NonNull
  public static ItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the parent with attachToRoot lets the inflater both size the root from the parent
    // and add it there when attachToRoot is true.
    return (ItemEmptyRecyclerviewBinding)ViewDataBinding.<ItemEmptyRecyclerviewBinding>inflateInternal(inflater, R.layout.item_empty_recyclerview, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemEmptyRecyclerviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmptyRecyclerviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated from this layout, instead of creating a new one.
    return (ItemEmptyRecyclerviewBinding)bind(bindingComponent, view, R.layout.item_empty_recyclerview);
  }
}
