/*
 * Concrete binding for the activity_pyq_chapter layout variant that also contains the divider,
 * empty-view image, fragment container and fullscreen floating button. The static block maps those
 * four view ids to array slots 2 to 5, so mapBindings returns six views and every base field
 * receives a view. Data flow matches ActivityPyqChapterBindingImpl: setAdapter marks a dirty bit
 * and requests a rebind, and executeBindings applies the adapter to the chapter list. The four
 * id-mapped views are never touched by bindings and serve only as references for callers.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ActivityPyqChapterBindingSw540dpLandImpl extends ActivityPyqChapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot index, and these slot numbers must agree with the casts in the
        // private constructor. For example, R.id.fragmentContainerView_pyq goes to slot 4, which
        // is cast to FragmentContainerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider7, 2);
        sViewsWithIds.put(R.id.imageView_emptyView, 3);
        sViewsWithIds.put(R.id.fragmentContainerView_pyq, 4);
        sViewsWithIds.put(R.id.floatingActionButton_openFullscreen, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPyqChapterBindingSw540dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: 0 for the root, 1 for the tagged RecyclerView, and 2 to 5 for
        // the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPyqChapterBindingSw540dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        // Tags are reset only on the two views located by binding tag; the four views found by id
        // are left as they are.
        this.RecyclerViewChapters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing the binding in the root's tag lets the library map the root view back to this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending adapter bit is dropped, because 0x2 alone
                // already makes executeBindings reapply mAdapter.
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
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. An update made during a rebind therefore stays set for the next pass.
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
        com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq adapter = mAdapter;
        // 0x3 covers both the adapter bit and the catch-all bit, so either a new adapter or
        // invalidateAll leads to the same setAdapter call.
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
