/*
 * Declares the data binding for activity_course_explore, which exposes one LCEERecyclerView and no
 * bindable variables. Each inflate overload calls inflateInternal with this layout id, and each
 * bind calls the base class's bind with it. Overloads without a component argument use
 * DataBindingUtil's default component.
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

public abstract class ActivityCourseExploreBinding extends ViewDataBinding {
  @NonNull
  public final LCEERecyclerView recyclerViewCourseExplore;

  /**
   * Holds the view that a subclass hands in; _localFieldCount goes straight to the base class.
   */
  protected ActivityCourseExploreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCEERecyclerView recyclerViewCourseExplore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCourseExplore = recyclerViewCourseExplore;
  }

  @NonNull
  public static ActivityCourseExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityCourseExploreBinding>inflateInternal(inflater, R.layout.activity_course_explore, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is returned unattached.
    return ViewDataBinding.<ActivityCourseExploreBinding>inflateInternal(inflater, R.layout.activity_course_explore, null, false, component);
  }

  public static ActivityCourseExploreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseExploreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for view under this layout id to this type.
    return (ActivityCourseExploreBinding)bind(component, view, R.layout.activity_course_explore);
  }
}
