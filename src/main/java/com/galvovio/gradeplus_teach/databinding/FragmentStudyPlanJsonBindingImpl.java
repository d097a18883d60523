/*
 * Collects the views of a LinearLayout-rooted layout holding a title TextView, a toggle group with
 * two buttons, and two RecyclerViews, and tracks one dirty flag. No variables or expressions are
 * declared, so this class never writes to these views. The constructor fills seven slots, casts
 * them into the superclass fields, and schedules a pass whose executeBindings clears the flag.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class FragmentStudyPlanJsonBindingImpl extends FragmentStudyPlanJsonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 follow the order of these puts; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView_studyPlanTitle, 1);
        sViewsWithIds.put(R.id.materialButtonToggleGroup_studyPlan, 2);
        sViewsWithIds.put(R.id.button_studyPlanKeywords, 3);
        sViewsWithIds.put(R.id.button_studyPlanDailyPlans, 4);
        sViewsWithIds.put(R.id.recyclerView_studyPlanKeywords, 5);
        sViewsWithIds.put(R.id.recyclerView_studyPlanDailyPlans, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStudyPlanJsonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentStudyPlanJsonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass wants the views in its own parameter order, hence 4, 3, 2, 6, 5, 1. For
        // example, its first argument is slot 4, the daily-plans button. Changing a put above
        // without changing the matching cast here breaks construction with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // The root is kept only privately, so that its tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty, so one pass runs after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        variableSet = false;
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
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
