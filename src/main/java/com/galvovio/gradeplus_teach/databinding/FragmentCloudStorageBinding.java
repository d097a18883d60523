/*
 * Ties the fragment_cloud_storage layout to an abstract data-binding object that exposes two
 * floating action buttons, two image views and an LCEERecyclerView. Each inflate overload reaches
 * ViewDataBinding.inflateInternal and each bind overload reaches the base bind, all with the same
 * layout id, and those library calls return the instance. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView;

public abstract class FragmentCloudStorageBinding extends ViewDataBinding {

    @NonNull
    public final FloatingActionButton floatingActionButtonCreateFolder;

    @NonNull
    public final FloatingActionButton floatingActionButtonUploadFile;

    @NonNull
    public final ImageView imageViewMyFilesEmptyArrowPath;

    @NonNull
    public final ImageView imageViewMyFilesEmptyView;

    @NonNull
    public final LCEERecyclerView recyclerViewFiles;

    /**
     * Callable only from a subclass. The first three arguments go to ViewDataBinding as given, and
     * the five views are stored in the order the parameters list them.
     */
    protected FragmentCloudStorageBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatingActionButtonCreateFolder, FloatingActionButton floatingActionButtonUploadFile, ImageView imageViewMyFilesEmptyArrowPath, ImageView imageViewMyFilesEmptyView, LCEERecyclerView recyclerViewFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingActionButtonCreateFolder = floatingActionButtonCreateFolder;
        this.floatingActionButtonUploadFile = floatingActionButtonUploadFile;
        this.imageViewMyFilesEmptyArrowPath = imageViewMyFilesEmptyArrowPath;
        this.imageViewMyFilesEmptyView = imageViewMyFilesEmptyView;
        this.recyclerViewFiles = recyclerViewFiles;
    }

    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is filled in here. root and attachToRoot go on to the
        // four-argument overload unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCloudStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_storage, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCloudStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, leaving the root detached for the
        // caller to add.
        return ViewDataBinding.<FragmentCloudStorageBinding>inflateInternal(inflater, R.layout.fragment_cloud_storage, null, false, component);
    }

    public static FragmentCloudStorageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCloudStorageBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base result to this type. The layout id passed is the same one used for
        // inflation.
        return (FragmentCloudStorageBinding) bind(component, view, R.layout.fragment_cloud_storage);
    }
}
