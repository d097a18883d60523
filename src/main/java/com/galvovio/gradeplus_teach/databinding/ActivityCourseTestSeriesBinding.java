/*
 * Abstract binding for the course test series layout, which exposes one LCEERecyclerView. Each
 * inflate or bind overload that has no component argument passes the default component from
 * DataBindingUtil to its deprecated twin. Those twins call into ViewDataBinding with this layout's
 * resource id, which returns the concrete binding.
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

public abstract class ActivityCourseTestSeriesBinding extends ViewDataBinding {
  @NonNull
  public final LCEERecyclerView recyclerViewCourseTestSeries;

  protected ActivityCourseTestSeriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCEERecyclerView recyclerViewCourseTestSeries) {
    // The local field count tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCourseTestSeries = recyclerViewCourseTestSeries;
  }

  @NonNull
  public static ActivityCourseTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by its id, so the binding class returned is the one that belongs to this
    // layout.
    return ViewDataBinding.<ActivityCourseTestSeriesBinding>inflateInternal(inflater, R.layout.activity_course_test_series, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTestSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityCourseTestSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attach, so the inflated view is not attached anywhere and
    // the caller must add it to a parent.
    return ViewDataBinding.<ActivityCourseTestSeriesBinding>inflateInternal(inflater, R.layout.activity_course_test_series, null, false, component);
  }

  /**
   * For a view that has already been inflated from this layout, as opposed to inflating a new one.
   */
  public static ActivityCourseTestSeriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static ActivityCourseTestSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is found for this layout id being this type.
    return (ActivityCourseTestSeriesBinding)bind(component, view, R.layout.activity_course_test_series);
  }
}
