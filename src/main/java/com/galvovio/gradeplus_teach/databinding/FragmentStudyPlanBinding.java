/*
 * Ties the fragment_study_plan layout to an abstract data-binding object that exposes one
 * LCEERecyclerView. Every inflate overload funnels into ViewDataBinding.inflateInternal and every
 * bind overload into the base bind, always with the same layout id, and those library calls return
 * the instance. Overloads lacking a component take it from DataBindingUtil.getDefaultComponent().
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.utils.LCEERecyclerView;

public abstract class FragmentStudyPlanBinding extends ViewDataBinding {

    @NonNull
    public final LCEERecyclerView recyclerViewStudyPlanSubjects;

    /**
     * Protected so only a subclass builds one. The first three arguments go to ViewDataBinding as
     * given.
     */
    protected FragmentStudyPlanBinding(Object _bindingComponent, View _root, int _localFieldCount, LCEERecyclerView recyclerViewStudyPlanSubjects) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewStudyPlanSubjects = recyclerViewStudyPlanSubjects;
    }

    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, while root and attachToRoot go through untouched.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyPlanBinding>inflateInternal(inflater, R.layout.fragment_study_plan, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the new root stays detached until the caller adds it
        // somewhere.
        return ViewDataBinding.<FragmentStudyPlanBinding>inflateInternal(inflater, R.layout.fragment_study_plan, null, false, component);
    }

    public static FragmentStudyPlanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyPlanBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the ViewDataBinding returned by the base bind to this type for the same layout id.
        return (FragmentStudyPlanBinding) bind(component, view, R.layout.fragment_study_plan);
    }
}
