/*
 * Binds the default study plan layout, whose root is the RecyclerView itself: setAdapter records
 * the adapter and sets a dirty bit, and executeBindings passes it to the RecyclerView when that
 * bit or the full-invalidate bit is set. The other four views are absent from this variant and go
 * to the parent as null.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityStudyPlanDetailsBindingImpl extends ActivityStudyPlanDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no id table: only the root, found by its tag, is collected into the
        // single slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ActivityStudyPlanDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityStudyPlanDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; slot 0, the root, is the RecyclerView.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerViewStudyPlanTopics.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 means a full rebind, which the 0x3 mask includes, so the adapter is set again.
     */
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

    /**
     * Only id 1, the adapter, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAdapter((com.galvovio.gradeplus_teach.ui.study_plan.AdapterStudyPlanTopics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0 marks the adapter changed; notifyPropertyChanged(1) tells listeners on this binding.
     */
    public void setAdapter(@Nullable com.galvovio.gradeplus_teach.ui.study_plan.AdapterStudyPlanTopics Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
        com.galvovio.gradeplus_teach.ui.study_plan.AdapterStudyPlanTopics adapter = mAdapter;
        // 0x3 is the adapter bit or the full-invalidate bit; a null adapter is passed as is and
        // clears the list's adapter.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerViewStudyPlanTopics.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
