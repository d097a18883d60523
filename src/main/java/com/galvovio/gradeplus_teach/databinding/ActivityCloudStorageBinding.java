/*
 * Declares the fields and factory methods of the activity_cloud_storage data binding; a subclass
 * implements setAdapterFiles and the rebind logic. Each inflate overload resolves to
 * inflateInternal with this layout id, and each bind resolves to the base class's bind for it.
 * Overloads without a component use DataBindingUtil's default component. The constructor sets each
 * final view field once.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.cloud_storage.AdapterCloudFiles;

/**
 * Binding for activity_cloud_storage: the file grid, bound to the adapterFiles variable, and the
 * two action buttons.
 */
public abstract class ActivityCloudStorageBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButtonCreateFolder;

  @NonNull
  public final FloatingActionButton floatingActionButtonUploadFile;

  @NonNull
  public final RecyclerView recyclerViewCloudFiles;

  /**
   * Set only through the subclass's setAdapterFiles; getAdapterFiles returns it, and null until it
   * is first set.
   */
  @Bindable
  protected AdapterCloudFiles mAdapterFiles;

  /**
   * Arguments arrive in alphabetical field order, not slot order, and
   * ActivityCloudStorageBindingImpl casts its slots to match, so reordering these parameters means
   * reordering those casts. _localFieldCount is the number of observable fields the subclass
   * tracks; that subclass passes 0.
   */
  protected ActivityCloudStorageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton floatingActionButtonCreateFolder,
      FloatingActionButton floatingActionButtonUploadFile, RecyclerView recyclerViewCloudFiles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonCreateFolder = floatingActionButtonCreateFolder;
    this.floatingActionButtonUploadFile = floatingActionButtonUploadFile;
    this.recyclerViewCloudFiles = recyclerViewCloudFiles;
  }

  public abstract void setAdapterFiles(@Nullable AdapterCloudFiles adapterFiles);

  @Nullable
  public AdapterCloudFiles getAdapterFiles() {
    return mAdapterFiles;
  }

  @NonNull
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityCloudStorageBinding>inflateInternal(inflater, R.layout.activity_cloud_storage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCloudStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<ActivityCloudStorageBinding>inflateInternal(inflater, R.layout.activity_cloud_storage, null, false, component);
  }

  public static ActivityCloudStorageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCloudStorageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the base class finds or creates for view under this layout id, cast
    // to this type.
    return (ActivityCloudStorageBinding)bind(component, view, R.layout.activity_cloud_storage);
  }
}
