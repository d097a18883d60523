/*
 * Ties the fragment_offline layout to an abstract data-binding object that exposes a single
 * LCEERecyclerView. All inflate overloads end in ViewDataBinding.inflateInternal and both bind
 * overloads end in the base bind, each with the same layout id, so the returned instance comes
 * from those library calls. DataBindingUtil.getDefaultComponent() fills in the component where
 * none is given.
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

public abstract class FragmentOfflineBinding extends ViewDataBinding {

    @NonNull
    public final LCEERecyclerView recyclerViewSubjectsOffline;

    /**
     * Protected for subclasses. It passes the first three arguments to ViewDataBinding and keeps
     * the recycler view.
     */
    protected FragmentOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount, LCEERecyclerView recyclerViewSubjectsOffline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerViewSubjectsOffline = recyclerViewSubjectsOffline;
    }

    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component and passes root and attachToRoot through.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOfflineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the root is not attached and gets no layout parameters from
        // a parent.
        return ViewDataBinding.<FragmentOfflineBinding>inflateInternal(inflater, R.layout.fragment_offline, null, false, component);
    }

    public static FragmentOfflineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOfflineBinding bind(@NonNull View view, @Nullable Object component) {
        // Narrows the base ViewDataBinding result to this type.
        return (FragmentOfflineBinding) bind(component, view, R.layout.fragment_offline);
    }
}
