/*
 * Binds the item_cloud_file_preview layout to a ViewDataBinding that exposes imageViewFileDelete,
 * imageViewFileIcon and textViewFileName as final fields. The non-deprecated inflate and bind
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * pass the item_cloud_file_preview layout id to the base class.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public abstract class ItemCloudFilePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFileDelete;

  @NonNull
  public final ImageView imageViewFileIcon;

  @NonNull
  public final TextView textViewFileName;

  /**
   * Forwards component, root and local field count to ViewDataBinding, then stores the three
   * views; it is protected, so callers create bindings through the static factories.
   */
  protected ItemCloudFilePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFileDelete, ImageView imageViewFileIcon, TextView textViewFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFileDelete = imageViewFileDelete;
    this.imageViewFileIcon = imageViewFileIcon;
    this.textViewFileName = textViewFileName;
  }

  @NonNull
  public static ItemCloudFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCloudFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCloudFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCloudFilePreviewBinding>inflateInternal(inflater, R.layout.item_cloud_file_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCloudFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCloudFilePreviewBinding>inflateInternal(inflater, R.layout.item_cloud_file_preview, null, false, component);
  }

  public static ItemCloudFilePreviewBinding bind(@NonNull View view) {
    // Binds a view already inflated from item_cloud_file_preview; the layout id passed further
    // down selects the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCloudFilePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCloudFilePreviewBinding)bind(component, view, R.layout.item_cloud_file_preview);
  }
}
