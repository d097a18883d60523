/*
 * Binds the landscape sw540dp variant of the payment layout, and it has no variables or observed
 * fields to bind. A static table gives thirteen view ids the slots 1 to 13. mapBindings fills a
 * 14-slot array, with the root NestedScrollView in slot 0, and the private constructor passes each
 * slot, cast to its widget type, to the superclass. After that the constructor frees the root tag,
 * registers the root and calls invalidateAll. The only dirty bit is therefore set once and then
 * cleared by the first executeBindings.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public class ActivityPaymentBindingSw540dpLandImpl extends ActivityPaymentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers here decide which bindings[] index each id lands in, so they must agree
        // with the indexes read in the private constructor; for example
        // checkBoxPaymentRedeemWalletPoints goes to slot 2 and is read back as bindings[2].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPaymentFinalAmount, 1);
        sViewsWithIds.put(R.id.checkBoxPaymentRedeemWalletPoints, 2);
        sViewsWithIds.put(R.id.textViewPaymentWalletPointsCount, 3);
        sViewsWithIds.put(R.id.textViewPaymentWalletPointsValue, 4);
        sViewsWithIds.put(R.id.textInputEditTextPaymentRemark, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.radioButtonPayViaUPI, 7);
        sViewsWithIds.put(R.id.radioButtonPayViaNetBanking, 8);
        sViewsWithIds.put(R.id.textView10, 9);
        sViewsWithIds.put(R.id.textViewPaymentViewTerms, 10);
        sViewsWithIds.put(R.id.textViewPaymentTermsContent, 11);
        sViewsWithIds.put(R.id.checkBoxPaymentAcceptTerms, 12);
        sViewsWithIds.put(R.id.buttonProceedToPay, 13);
    }
    // views

    public ActivityPaymentBindingSw540dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 through 13: the root in slot 0 plus the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentBindingSw540dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Each cast must match the widget the layout
        // declares at that slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.paymentNestedScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class has, so a full invalidation and any pending work
                // are the same bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the flag is the whole batch.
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
