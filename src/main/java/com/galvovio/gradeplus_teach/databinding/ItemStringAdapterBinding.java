/*
 * Binding for the string adapter item layout. It exposes one text view and declares no bindable
 * variables, so callers set the text themselves. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.item_string_adapter, and those without a component argument use
 * DataBindingUtil's default.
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

import com.galvovio.gradeplus_teach.R;

public abstract class ItemStringAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewStringAdapter;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and gives how many observable fields
   * the binding tracks.
   */
  protected ItemStringAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewStringAdapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewStringAdapter = textViewStringAdapter;
  }

  @NonNull
  public static ItemStringAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root, so root should then be
    // non-null.
    return ViewDataBinding.<ItemStringAdapterBinding>inflateInternal(inflater, R.layout.item_string_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStringAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStringAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the returned view is
    // added.
    return ViewDataBinding.<ItemStringAdapterBinding>inflateInternal(inflater, R.layout.item_string_adapter, null, false, component);
  }

  public static ItemStringAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStringAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_string_adapter view; the layout id picks which binding
    // ViewDataBinding creates, and the result is cast to this type.
    return (ItemStringAdapterBinding)bind(component, view, R.layout.item_string_adapter);
  }
}
