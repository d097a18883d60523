/*
 * Declares the data-binding shape of activity_activities_pyq_subject: a RecyclerView and a
 * bindable AdapterSubjectPyqActivities. Every inflate overload ends in inflateInternal with that
 * layout id, and bind wraps an existing view of it. Overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass supplies setAdapter and the rebinding
 * logic.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterSubjectPyqActivities;

public abstract class ActivityActivitiesPyqSubjectBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewActivitiesPyqSubject;

  /**
   * Written only by the subclass's setAdapter; getAdapter returns it as last set, and null before
   * any call.
   */
  @Bindable
  protected AdapterSubjectPyqActivities mAdapter;

  protected ActivityActivitiesPyqSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewActivitiesPyqSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewActivitiesPyqSubject = recyclerViewActivitiesPyqSubject;
  }

  public abstract void setAdapter(@Nullable AdapterSubjectPyqActivities adapter);

  @Nullable
  public AdapterSubjectPyqActivities getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityActivitiesPyqSubjectBinding>inflateInternal(inflater, R.layout.activity_activities_pyq_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesPyqSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is created without a parent's layout parameters and
    // left unattached.
    return ViewDataBinding.<ActivityActivitiesPyqSubjectBinding>inflateInternal(inflater, R.layout.activity_activities_pyq_subject, null, false, component);
  }

  public static ActivityActivitiesPyqSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesPyqSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning a binding of this layout for the given view.
    return (ActivityActivitiesPyqSubjectBinding)bind(component, view, R.layout.activity_activities_pyq_subject);
  }
}
