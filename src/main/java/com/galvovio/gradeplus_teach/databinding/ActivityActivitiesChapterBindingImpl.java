/*
 * Binds a RecyclerView, which is the whole layout root, to the AdapterChapterActivities held in
 * the adapter variable. setAdapter or setVariable stores the adapter and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and each asks for a rebind. executeBindings then takes and clears
 * the bits under the object lock and hands the adapter to the RecyclerView.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityActivitiesChapterBindingImpl extends ActivityActivitiesChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views

    public ActivityActivitiesChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With both lookup tables null, mapBindings fills its single slot from tagged views only;
        // slot 0 is the root, which the private constructor casts to RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActivityActivitiesChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerViewActivitiesChapter.setTag(null);
        setRootTag(root);
        // Runs after the field initializer and replaces its all-ones value with 0x2, so the first
        // pass sets the adapter even if it is still null.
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
        // Only id 1 is handled; other ids return false, and a value of the wrong type fails the
        // cast.
        if (1 == variableId) {
            setAdapter((com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterActivities) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterActivities Adapter) {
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
        com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterActivities adapter = mAdapter;
        // Mask 0x3 covers both bits, so 0x1 from setAdapter or 0x2 from invalidateAll each lead to
        // setAdapter on the view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerViewActivitiesChapter.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
