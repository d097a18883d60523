/*
 * Binds the sw540dp-land subject details layout and exposes four child views on a ConstraintLayout
 * root. Construction fills five slots: the root and the list come from their tags, and the empty
 * image, fragment container and full-screen button are found by id through sViewsWithIds. The
 * dirty-flag cycle matches the default variant: setAdapter and invalidateAll set bits and request
 * a rebind, and executeBindings takes the bits and sets the list's adapter. Only the list receives
 * data; the other three views are handed to callers unchanged.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

/**
 * Implementation for the sw540dp-land layout of subject details, where the topic list sits beside
 * the chapter page container, its full-screen button and the empty image.
 */
public class ActivitySubjectDetailsBindingSw540dpLandImpl extends ActivitySubjectDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 the tagged RecyclerView.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 follow the two tagged slots so that views found by id do not overwrite
        // them; renumbering here means changing the casts in the private constructor too.
        sViewsWithIds.put(R.id.imageView_emptyView, 2);
        sViewsWithIds.put(R.id.fragmentContainerView, 3);
        sViewsWithIds.put(R.id.floatingActionButton_openFullscreen, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySubjectDetailsBindingSw540dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4, cover the two tagged views and the three found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySubjectDetailsBindingSw540dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[4]
            , (androidx.fragment.app.FragmentContainerView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // Only the two tagged views have their tags cleared; the three found by id are left as
        // they are.
        this.RecyclerViewChapters.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for the next pass to re-apply the adapter, because
                // executeBindings tests the mask 0x3.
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
            setAdapter((com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Setting bit 0x1 with OR keeps a pending 0x2, so flags of 0x3 still lead to a single
            // setAdapter call on the list.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id setVariable maps to the adapter, so observers of that
        // property are notified.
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
            // Taking and clearing the bits in one locked step keeps a concurrent setAdapter from
            // being lost; it sets a new bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics adapter = mAdapter;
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
