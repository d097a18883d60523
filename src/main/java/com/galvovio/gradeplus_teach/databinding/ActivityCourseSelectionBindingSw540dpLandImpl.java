/*
 * Binds one layout variant of the course selection screen and keeps a bitmask of the inputs that
 * have changed. At construction the views are collected into an indexed array, and the bitmask is
 * reset so that the first binding pass runs. setAdapter and setVariable store the adapter, set bit
 * 0x1 and ask for a rebind. invalidateAll sets bit 0x2 instead. executeBindings then reads and
 * clears the mask under the lock, and passes the adapter to the course RecyclerView if either bit
 * was set.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ActivityCourseSelectionBindingSw540dpLandImpl extends ActivityCourseSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array: divider to 2, empty-state image to
        // 3, fragment container to 4. Slots 0 and 1 are not in this map. The constructor reads
        // them as the root layout and the RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider7, 2);
        sViewsWithIds.put(R.id.imageView_emptyView, 3);
        sViewsWithIds.put(R.id.fragmentContainerView_course, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCourseSelectionBindingSw540dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots, indexes 0 to 4, which matches the highest slot, 4, used in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCourseSelectionBindingSw540dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares 0 observable local fields, so onFieldChange below has nothing to react to and
        // always returns false.
        super(bindingComponent, root, 0
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.RecyclerViewCourses.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Makes the first binding pass apply the adapter even if none has been set yet, in which
        // case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with only the invalidate bit.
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
        if (1 == variableId) {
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
            // Set under the lock so that a concurrent executeBindings cannot read and clear the
            // mask halfway through the update.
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
            // The mask is copied and cleared together under the lock, so a change made during the
            // binding pass sets a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.ui.course_selection.AdapterCourseCurr adapter = mAdapter;
        // Example: after construction the mask is 0x2, and 0x2 & 0x3 = 2, so the adapter is
        // applied. A later setAdapter gives 0x1, which is also applied.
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
