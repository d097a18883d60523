/*
 * Declares the worksheet list binding: one RecyclerView field and a bindable worksheet adapter.
 * Storing the adapter and running the binding pass are left to the subclass. Every inflate and
 * bind overload ends in inflateInternal or the base bind with R.layout.activity_worksheet_list;
 * the short forms add the default component.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.worksheet.AdapterWorksheet;

public abstract class ActivityWorksheetListBinding extends ViewDataBinding {
  /**
   * Passed in by the subclass constructor and final, so it is set for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recyclerViewWorksheetList;

  /**
   * Null until setAdapter runs; getAdapter reads this field directly.
   */
  @Bindable
  protected AdapterWorksheet mAdapter;

  protected ActivityWorksheetListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewWorksheetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewWorksheetList = recyclerViewWorksheetList;
  }

  /**
   * Implementations must write mAdapter so that getAdapter returns the value just set.
   */
  public abstract void setAdapter(@Nullable AdapterWorksheet adapter);

  @Nullable
  public AdapterWorksheet getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityWorksheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, so only the deprecated overloads let a caller choose one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, maps it to its binding and attaches it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<ActivityWorksheetListBinding>inflateInternal(inflater, R.layout.activity_worksheet_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorksheetListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWorksheetListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no parent layout params.
    return ViewDataBinding.<ActivityWorksheetListBinding>inflateInternal(inflater, R.layout.activity_worksheet_list, null, false, component);
  }

  public static ActivityWorksheetListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWorksheetListBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already inflated view; the cast assumes the view came from
    // activity_worksheet_list.
    return (ActivityWorksheetListBinding)bind(component, view, R.layout.activity_worksheet_list);
  }
}
