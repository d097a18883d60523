/*
 * Ties the fragment_study layout to an abstract data-binding object that exposes one
 * LCEERecyclerView. The four inflate overloads end in ViewDataBinding.inflateInternal and the two
 * bind overloads end in the base bind, all with the same layout id, so those library calls supply
 * the instance. Where no component is passed, DataBindingUtil.getDefaultComponent() is used.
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

public abstract class FragmentStudyBinding extends ViewDataBinding {

    @NonNull
    public final LCEERecyclerView recyclerViewSubjects;

    /**
     * Callable only from a subclass. It forwards the component, root and field count to
     * ViewDataBinding unchanged.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount, LCEERecyclerView recyclerViewSubjects) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSubjects = recyclerViewSubjects;
    }

    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and keeps the caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and left detached, so it gets no parent layout
        // parameters.
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
    }

    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind is typed as ViewDataBinding, so the result is cast to this type.
        return (FragmentStudyBinding) bind(component, view, R.layout.fragment_study);
    }
}
