/*
 * Ties the fragment_courses layout to an abstract data-binding object whose one exposed view is an
 * LCEERecyclerView. The inflate overloads reach ViewDataBinding.inflateInternal and the bind
 * overloads reach the base bind, all with the same layout id, and those calls produce the
 * instance. Overloads without a component supply DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCoursesBinding extends ViewDataBinding {

    @NonNull
    public final LCEERecyclerView recyclerViewCourses;

    /**
     * Only subclasses construct this. The component, root and field count pass straight to
     * ViewDataBinding.
     */
    protected FragmentCoursesBinding(Object _bindingComponent, View _root, int _localFieldCount, LCEERecyclerView recyclerViewCourses) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewCourses = recyclerViewCourses;
    }

    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards root and attachToRoot unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCoursesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false keep the inflated root detached, so the caller attaches it later
        // if needed.
        return ViewDataBinding.<FragmentCoursesBinding>inflateInternal(inflater, R.layout.fragment_courses, null, false, component);
    }

    public static FragmentCoursesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCoursesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind is typed as ViewDataBinding.
        return (FragmentCoursesBinding) bind(component, view, R.layout.fragment_courses);
    }
}
