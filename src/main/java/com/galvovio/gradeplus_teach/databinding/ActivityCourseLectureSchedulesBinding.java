/*
 * Abstract data-binding base for activity_course_lecture_schedules that holds the layout's single
 * view, the LCEERecyclerView recyclerViewCourseLectureSchedule, and provides static entry points.
 * Each inflate or bind overload without a component forwards to its @Deprecated twin, passing
 * DataBindingUtil.getDefaultComponent(). That twin passes the layout id to ViewDataBinding's
 * inflateInternal or bind.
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

public abstract class ActivityCourseLectureSchedulesBinding extends ViewDataBinding {
  @NonNull
  public final LCEERecyclerView recyclerViewCourseLectureSchedule;

  protected ActivityCourseLectureSchedulesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LCEERecyclerView recyclerViewCourseLectureSchedule) {
    // _localFieldCount is how many observable fields the subclass tracks; the lecture-schedule
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewCourseLectureSchedule = recyclerViewCourseLectureSchedule;
  }

  @NonNull
  public static ActivityCourseLectureSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLectureSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<ActivityCourseLectureSchedulesBinding>inflateInternal(inflater, R.layout.activity_course_lecture_schedules, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseLectureSchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCourseLectureSchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the view's layout parameters are not resolved against
    // any container.
    return ViewDataBinding.<ActivityCourseLectureSchedulesBinding>inflateInternal(inflater, R.layout.activity_course_lecture_schedules, null, false, component);
  }

  public static ActivityCourseLectureSchedulesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseLectureSchedulesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return (ActivityCourseLectureSchedulesBinding)bind(component, view, R.layout.activity_course_lecture_schedules);
  }
}
