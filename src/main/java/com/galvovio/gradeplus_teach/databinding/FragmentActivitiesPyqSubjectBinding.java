/*
 * Ties the fragment_activities_pyq_subject layout to a data-binding object that exposes one view,
 * an LCEERecyclerView. The class is abstract, so instances come back from
 * ViewDataBinding.inflateInternal or the base bind, not from a constructor call in this class.
 * Every overload ends in one of those two calls with the same layout id. Overloads without a
 * component argument fill it in from DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentActivitiesPyqSubjectBinding extends ViewDataBinding {

    @NonNull
    public final LCEERecyclerView recyclerViewSubjectActivities;

    /**
     * Only a subclass can call this. It hands the component, root view and local field count to
     * ViewDataBinding unchanged and keeps the recycler view found in the layout.
     */
    protected FragmentActivitiesPyqSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, LCEERecyclerView recyclerViewSubjectActivities) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSubjectActivities = recyclerViewSubjectActivities;
    }

    @NonNull
    public static FragmentActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentActivitiesPyqSubjectBinding>inflateInternal(inflater, R.layout.fragment_activities_pyq_subject, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is inflated detached and gets no layout
        // parameters from a parent.
        return ViewDataBinding.<FragmentActivitiesPyqSubjectBinding>inflateInternal(inflater, R.layout.fragment_activities_pyq_subject, null, false, component);
    }

    public static FragmentActivitiesPyqSubjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentActivitiesPyqSubjectBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a plain ViewDataBinding, so the cast narrows it to this type for
        // the given layout id.
        return (FragmentActivitiesPyqSubjectBinding) bind(component, view, R.layout.fragment_activities_pyq_subject);
    }
}
