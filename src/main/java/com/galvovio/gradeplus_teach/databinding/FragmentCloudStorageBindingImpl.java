/*
 * Holds the views of a FrameLayout-rooted layout with a file list, two image views and two action
 * buttons, and tracks whether a binding pass is pending. The constructor fills a six-slot array
 * from the view ids and casts each slot into a superclass field. It then calls invalidateAll,
 * which schedules a pass; executeBindings then only clears the dirty flag.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Declares no variables or expressions. It only gathers the five views by id (slots 1 to 5; slot 0 is the root).
 */
public class FragmentCloudStorageBindingImpl extends FragmentCloudStorageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. A view whose id is not
     * listed here is not collected.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerViewFiles, 1);
        sViewsWithIds.put(R.id.imageViewMyFilesEmptyView, 2);
        sViewsWithIds.put(R.id.imageViewMyFilesEmptyArrowPath, 3);
        sViewsWithIds.put(R.id.floatingActionButtonCreateFolder, 4);
        sViewsWithIds.put(R.id.floatingActionButtonUploadFile, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentCloudStorageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCloudStorageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order, so the slots come as 4, 5, 3,
        // 2, 1. Each cast must match the id put at that slot above, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.galvovio.gradeplus_teach.utils.LCEERecyclerView) bindings[1]
            );
        // The FrameLayout root sits in slot 0 and is kept only privately, since it has no
        // superclass field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x1 is the only flag. requestRebind then
                // schedules the pass that reaches executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
