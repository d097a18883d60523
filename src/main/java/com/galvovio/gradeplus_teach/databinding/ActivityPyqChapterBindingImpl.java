/*
 * Concrete binding for the activity_pyq_chapter layout variant in which only the root
 * ConstraintLayout and the chapters RecyclerView are mapped. The constructor collects those two
 * views, clears their tags, registers itself on the root and calls invalidateAll, so the first
 * rebind pushes the current adapter. setAdapter and invalidateAll set bits in mDirtyFlags under
 * the instance lock and request a rebind. executeBindings later takes and clears those bits and,
 * if a relevant bit is set, calls RecyclerView.setAdapter.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityPyqChapterBindingImpl extends ActivityPyqChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views and no included layouts are mapped, so mapBindings fills only the
        // tagged slots 0 and 1 of a two-element array.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPyqChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPyqChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 1 is passed through. The divider, floating button, fragment container and
        // empty-view image are given null, so those base fields are null here.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            , null
            , null
            );
        this.RecyclerViewChapters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. Because executeBindings tests 0x3, this bit alone
                // makes the adapter be reapplied even if setAdapter was never called.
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
        // Id 1 is the adapter variable; any other id is ignored and reported back as false.
        if (1 == variableId) {
            setAdapter((com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 1 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (local field count 0), so field changes never trigger
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq adapter = mAdapter;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter,
        // possibly null, is applied. After setAdapter they are 0x1 and the same branch runs. With
        // flags 0 nothing happens.
        if ((dirtyFlags & 0x3L) != 0) {

            this.RecyclerViewChapters.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
