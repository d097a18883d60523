/*
 * Binds the default activity_course_selection layout, a LinearLayout root holding a heading and
 * the course list, and pushes one variable, the AdapterCourseCurr, into the list. setVariable and
 * setAdapter record the adapter, OR in bit 0x1 and request a rebind. executeBindings takes and
 * clears the bits under the lock. It calls RecyclerViewCourses.setAdapter when either the adapter
 * bit or the full-rebind bit 0x2 is set.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Implementation for the default layout of course selection: a heading and the course list. The
 * adapter variable is pushed into RecyclerViewCourses; the land-only views are null.
 */
public class ActivityCourseSelectionBindingImpl extends ActivityCourseSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged RecyclerView.
        sViewsWithIds = new SparseIntArray();
        // The heading carries no binding tag, so mapBindings finds it by this id.
        sViewsWithIds.put(R.id.textView_selectCourse, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCourseSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: heading, list, then the three views this
        // layout lacks.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , null
            , null
            , null
            );
        this.RecyclerViewCourses.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Variable id 1 is the adapter; any other id returns false.
        if (1 == variableId) {
            // The cast throws ClassCastException if the object is not an AdapterCourseCurr.
            setAdapter((com.galvovio.gradeplus_teach.ui.course_selection.AdapterCourseCurr) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.galvovio.gradeplus_teach.ui.course_selection.AdapterCourseCurr Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 1 matches setVariable, so OnPropertyChangedCallback listeners on this binding learn
        // that the adapter changed.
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
            // Snapshotting and clearing in one locked step means a setAdapter during the pass
            // raises a fresh bit and a new rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.ui.course_selection.AdapterCourseCurr adapter = mAdapter;
        // Mask 0x3 covers both bits. Example: after construction the flags are 0x2, and 0x2 & 0x3
        // is nonzero, so the adapter is set even if it is null; a later setAdapter leaves 0x1,
        // which also passes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.RecyclerViewCourses.setAdapter(adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
