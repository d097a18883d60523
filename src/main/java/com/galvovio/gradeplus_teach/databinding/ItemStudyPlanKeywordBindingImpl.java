/*
 * Concrete binding for the keyword row: it finds the root LinearLayout and three TextViews, then
 * copies the term, definition and explanation of a ModelStudyPlanKeyword into them. It shows the
 * explanation only when the keyword is expanded. Setting the keyword or calling invalidateAll sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if either bit was set, rewrites all three texts and the explanation's
 * visibility.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStudyPlanKeywordBindingImpl extends ItemStudyPlanKeywordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the bound views are located by their tags, which the constructor
        // clears afterward, rather than through an id table.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemStudyPlanKeywordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemStudyPlanKeywordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings fills four slots: 0 is the root and 1 to 3 are term, definition and
        // explanation. The arguments are reordered here, so slot 2 goes to definition, 3 to
        // explanation and 1 to term.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewKeywordDefinition.setTag(null);
        this.textViewKeywordExplanation.setTag(null);
        this.textViewKeywordTerm.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the views show the model, or empty texts with a hidden
        // explanation while no model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh, and executeBindings treats it like a changed
                // keyword.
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
        // 8 is the variable id this binding matches, the same id setModelStudyPlanKeyword reports
        // to property listeners. Any other id is refused with false.
        if (8 == variableId) {
            setModelStudyPlanKeyword((com.galvovio.gradeplus_teach.models.ModelStudyPlanKeyword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelStudyPlanKeyword(@Nullable com.galvovio.gradeplus_teach.models.ModelStudyPlanKeyword ModelStudyPlanKeyword) {
        this.mModelStudyPlanKeyword = ModelStudyPlanKeyword;
        synchronized(this) {
            // OR keeps a pending full-refresh bit (0x2) set alongside the keyword bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter called during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelStudyPlanKeywordTerm = null;
        java.lang.String modelStudyPlanKeywordDefinition = null;
        java.lang.String modelStudyPlanKeywordExplanation = null;
        boolean modelStudyPlanKeywordIsExpanded = false;
        int modelStudyPlanKeywordIsExpandedViewVISIBLEViewGONE = 0;
        com.galvovio.gradeplus_teach.models.ModelStudyPlanKeyword modelStudyPlanKeyword = mModelStudyPlanKeyword;

        // Mask 0x3 covers both the keyword bit and the full-refresh bit. With a null keyword the
        // strings stay null and isExpanded stays false, so the explanation gets View.GONE. A
        // keyword whose isExpanded() is true yields View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (modelStudyPlanKeyword != null) {
                    // read modelStudyPlanKeyword.term
                    modelStudyPlanKeywordTerm = modelStudyPlanKeyword.getTerm();
                    // read modelStudyPlanKeyword.definition
                    modelStudyPlanKeywordDefinition = modelStudyPlanKeyword.getDefinition();
                    // read modelStudyPlanKeyword.explanation
                    modelStudyPlanKeywordExplanation = modelStudyPlanKeyword.getExplanation();
                    // read modelStudyPlanKeyword.isExpanded()
                    modelStudyPlanKeywordIsExpanded = modelStudyPlanKeyword.isExpanded();
                }
                // read modelStudyPlanKeyword.isExpanded() ? View.VISIBLE : View.GONE
                modelStudyPlanKeywordIsExpandedViewVISIBLEViewGONE = ((modelStudyPlanKeywordIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKeywordDefinition, modelStudyPlanKeywordDefinition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKeywordExplanation, modelStudyPlanKeywordExplanation);
            this.textViewKeywordExplanation.setVisibility(modelStudyPlanKeywordIsExpandedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKeywordTerm, modelStudyPlanKeywordTerm);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelStudyPlanKeyword
        flag 1 (0x2L): null
    flag mapping end*/
}
