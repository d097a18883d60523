/*
 * Declares the binding type for a daily-plan row: it holds one bindable daily-plan model and
 * static factories that inflate the layout or attach to an already-inflated view. It exposes no
 * view fields, so callers reach the row's views only through the root. How the model reaches those
 * views is left to the subclass that implements the abstract setter.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelStudyPlanDailyPlan;

public abstract class ItemStudyPlanDailyPlanBinding extends ViewDataBinding {
    @Bindable
    protected ModelStudyPlanDailyPlan mModelStudyPlanDailyPlan;

    /**
     * Passes the local field count straight to ViewDataBinding; no view references are stored
     * here.
     */
    protected ItemStudyPlanDailyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModelStudyPlanDailyPlan(@Nullable ModelStudyPlanDailyPlan ModelStudyPlanDailyPlan);
    @Nullable
    public ModelStudyPlanDailyPlan getModelStudyPlanDailyPlan() {
        // Returns the last model given to the setter, or null if none was set.
        return mModelStudyPlanDailyPlan;
    }
    @NonNull
    public static ItemStudyPlanDailyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyPlanDailyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_study_plan_daily_plan and returns the binding created for
        // it.
        return ViewDataBinding.<ItemStudyPlanDailyPlanBinding>inflateInternal(inflater, R.layout.item_study_plan_daily_plan, root, attachToRoot, component);
    }
    @NonNull
    public static ItemStudyPlanDailyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyPlanDailyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root to a container.
        return ViewDataBinding.<ItemStudyPlanDailyPlanBinding>inflateInternal(inflater, R.layout.item_study_plan_daily_plan, null, false, component);
    }
    @NonNull
    public static ItemStudyPlanDailyPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemStudyPlanDailyPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding by item_study_plan_daily_plan, so the cast is valid only for a
        // view inflated from that layout.
        return (ItemStudyPlanDailyPlanBinding)bind(component, view, R.layout.item_study_plan_daily_plan);
    }
}
