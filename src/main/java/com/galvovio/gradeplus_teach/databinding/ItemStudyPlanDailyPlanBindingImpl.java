/*
 * Shows one ModelStudyPlanDailyPlan in a LinearLayout row of six TextViews, each set to a fixed
 * label followed by one field of the model. setModelStudyPlanDailyPlan stores the model, raises
 * flag 0x1 and asks for a rebind, while invalidateAll raises 0x2. executeBindings takes and clears
 * both flags under the lock; if either was set, it reads the model once and writes all six texts.
 * The model's fields are read only during that pass, so changing the object without calling the
 * setter or invalidateAll leaves the views stale.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemStudyPlanDailyPlanBindingImpl extends ItemStudyPlanDailyPlanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ItemStudyPlanDailyPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in 0 and the six TextViews in 1 to 6. All are found by their
        // binding tags, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemStudyPlanDailyPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets no views; all seven are kept privately here.
        super(bindingComponent, root, 0
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, since 0x2
                // alone still passes the 0x3 test and rewrites every text.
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
        // Only id 7, the same id passed to notifyPropertyChanged below, is accepted. The value is
        // cast, so an object of another type throws ClassCastException.
        if (7 == variableId) {
            setModelStudyPlanDailyPlan((com.galvovio.gradeplus_teach.models.ModelStudyPlanDailyPlan) variable);
        }
        else {
            // Any other id returns false and leaves the binding untouched.
            variableSet = false;
        }
            return variableSet;
    }

    public void setModelStudyPlanDailyPlan(@Nullable com.galvovio.gradeplus_teach.models.ModelStudyPlanDailyPlan ModelStudyPlanDailyPlan) {
        this.mModelStudyPlanDailyPlan = ModelStudyPlanDailyPlan;
        // OR keeps a pending 0x2: after invalidateAll and then this setter, the flags are 0x3.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 7 changed; requestRebind then schedules
        // the pass.
        notifyPropertyChanged(7);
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
            // Taking and clearing under one lock means a setter call during the pass raises 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // These defaults are used when the model is null: day 0 and null strings.
        int modelStudyPlanDailyPlanDay = 0;
        java.lang.String modelStudyPlanDailyPlanConceptsToTeach = null;
        java.lang.String modelStudyPlanDailyPlanRealWorldExamples = null;
        java.lang.String modelStudyPlanDailyPlanConceptDefinition = null;
        java.lang.String modelStudyPlanDailyPlanActivities = null;
        java.lang.String modelStudyPlanDailyPlanHomework = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanDay = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanConceptsToTeach = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanRealWorldExamples = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanConceptDefinition = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanActivities = null;
        java.lang.String javaLangStringModelStudyPlanDailyPlanHomework = null;
        // Read once into a local, so the whole pass uses one model even if the setter runs in the
        // meantime.
        com.galvovio.gradeplus_teach.models.ModelStudyPlanDailyPlan modelStudyPlanDailyPlan = mModelStudyPlanDailyPlan;

        // 0x3 covers both flags. For example, 0x2 after creation gives 0x2 & 0x3 = 2, so the texts
        // are computed.
        if ((dirtyFlags & 0x3L) != 0) {

                if (modelStudyPlanDailyPlan != null) {
                    modelStudyPlanDailyPlanDay = modelStudyPlanDailyPlan.getDay();
                    modelStudyPlanDailyPlanConceptsToTeach = modelStudyPlanDailyPlan.getConceptsToTeach();
                    modelStudyPlanDailyPlanRealWorldExamples = modelStudyPlanDailyPlan.getRealWorldExamples();
                    modelStudyPlanDailyPlanConceptDefinition = modelStudyPlanDailyPlan.getConceptDefinition();
                    modelStudyPlanDailyPlanActivities = modelStudyPlanDailyPlan.getActivities();
                    modelStudyPlanDailyPlanHomework = modelStudyPlanDailyPlan.getHomework();
                }

                // String concatenation turns the int and any null into text. A model with day 3
                // gives "Day 3", while a null model gives "Day 0" and "Homework: null".
                javaLangStringModelStudyPlanDailyPlanDay = ("Day ") + (modelStudyPlanDailyPlanDay);
                javaLangStringModelStudyPlanDailyPlanConceptsToTeach = ("Concepts to teach: ") + (modelStudyPlanDailyPlanConceptsToTeach);
                javaLangStringModelStudyPlanDailyPlanRealWorldExamples = ("Real-world examples: ") + (modelStudyPlanDailyPlanRealWorldExamples);
                javaLangStringModelStudyPlanDailyPlanConceptDefinition = ("Concept definition: ") + (modelStudyPlanDailyPlanConceptDefinition);
                javaLangStringModelStudyPlanDailyPlanActivities = ("Activities: ") + (modelStudyPlanDailyPlanActivities);
                javaLangStringModelStudyPlanDailyPlanHomework = ("Homework: ") + (modelStudyPlanDailyPlanHomework);
        }
        // Same test as above, so the texts are written only in a pass where they were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText updates the view only when the new text differs from
            // what it already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringModelStudyPlanDailyPlanDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, javaLangStringModelStudyPlanDailyPlanConceptsToTeach);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, javaLangStringModelStudyPlanDailyPlanRealWorldExamples);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, javaLangStringModelStudyPlanDailyPlanConceptDefinition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, javaLangStringModelStudyPlanDailyPlanActivities);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, javaLangStringModelStudyPlanDailyPlanHomework);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): modelStudyPlanDailyPlan
        flag 1 (0x2L): null
    flag mapping end*/
}
