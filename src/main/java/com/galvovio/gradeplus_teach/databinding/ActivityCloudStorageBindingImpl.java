/*
 * Keeps the file grid's adapter in step with the adapterFiles variable. setAdapterFiles, reached
 * directly or through setVariable with id 2, stores the adapter, sets dirty bit 0x1, notifies
 * property 2 and requests a rebind, while invalidateAll replaces the bits with 0x2.
 * executeBindings collects and zeroes the bits under the lock and calls setAdapter on the grid
 * when either bit is set.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * The file grid (slot 1, tag binding_1) takes the adapterFiles variable; the two buttons are found
 * by id into slots 2 and 3.
 */
public class ActivityCloudStorageBindingImpl extends ActivityCloudStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must stay below the count of 4 passed to mapBindings and must match
        // the bindings[] indexes cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingActionButtonCreateFolder, 2);
        sViewsWithIds.put(R.id.floatingActionButtonUploadFile, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCloudStorageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the FrameLayout root, 1 the grid, and 2 and 3 the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCloudStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags on the root and the grid once they are mapped.
        this.mboundView0.setTag(null);
        this.recyclerViewCloudFiles.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 after the field initializer's all-ones value, so the first pass
        // applies adapterFiles even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is adapterFiles.
        if (2 == variableId) {
            setAdapterFiles((com.galvovio.gradeplus_teach.ui.cloud_storage.AdapterCloudFiles) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapterFiles(@Nullable com.galvovio.gradeplus_teach.ui.cloud_storage.AdapterCloudFiles AdapterFiles) {
        this.mAdapterFiles = AdapterFiles;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.ui.cloud_storage.AdapterCloudFiles adapterFiles = mAdapterFiles;
        // Example: after setAdapterFiles the bits are 0x1, and 0x1 & 0x3 is nonzero, so the grid
        // gets the new adapter; with no bits set, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerViewCloudFiles.setAdapter(adapterFiles);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapterFiles
        flag 1 (0x2L): null
    flag mapping end*/
}
