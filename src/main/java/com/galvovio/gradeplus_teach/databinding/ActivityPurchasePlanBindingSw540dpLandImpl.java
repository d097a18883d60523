/*
 * Binds the landscape sw540dp variant of the purchase-plan layout, and no data or observed fields
 * are involved. Its id table, slot count, casts and superclass arguments are the same as the
 * default variant's. Both variants therefore put the same views in the same superclass fields.
 * mapBindings fills a 10-slot array with the root LinearLayout in slot 0, the constructor keeps
 * that root as mboundView0, registers it and calls invalidateAll. The one dirty bit is set until
 * executeBindings clears it.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ActivityPurchasePlanBindingSw540dpLandImpl extends ActivityPurchasePlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The nine slots match the default variant one for one; if a slot changes here without the
        // constructor's bindings[] index changing too, the wrong view reaches the superclass.
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.textViewPurchaseTitle, 2);
        sViewsWithIds.put(R.id.recyclerViewValidityPlans, 3);
        sViewsWithIds.put(R.id.buttonPurchasePlan, 4);
        sViewsWithIds.put(R.id.divider11, 5);
        sViewsWithIds.put(R.id.textViewExtendTitle, 6);
        sViewsWithIds.put(R.id.textInputLayoutPlanCouponCode, 7);
        sViewsWithIds.put(R.id.textInputEditTextPlanCouponCode, 8);
        sViewsWithIds.put(R.id.buttonExtendCoupon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPurchasePlanBindingSw540dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root at 0 and the nine id-mapped views at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPurchasePlanBindingSw540dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields; each cast must match the widget at that slot in this layout
        // variant, or ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // The root comes from slot 0 and is held locally instead of going to the superclass.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag is defined, 0x1, so setting it means a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings after construction or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are defined; every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass since nothing is bound from data.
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
