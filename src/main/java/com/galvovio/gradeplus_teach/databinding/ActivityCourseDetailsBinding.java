/*
 * Declares the data binding for activity_course_details: ten final view references and a bindable
 * CourseDetailsViewModel, with setViewModel left to subclasses. ActivityCourseDetailsBindingImpl
 * and ActivityCourseDetailsBindingSw540dpLandImpl fill the fields from the same slot map. Each
 * inflate overload calls inflateInternal with this layout id, and each bind calls the base class's
 * bind with it. Overloads without a component pass DataBindingUtil's default component.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.ui.courses.CourseDetailsViewModel;
import com.galvovio.gradeplus_teach.R;

public abstract class ActivityCourseDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCourseBuyNow;

  @NonNull
  public final FragmentContainerView fragmentContainerViewCourseDetails;

  @NonNull
  public final LinearLayout linearLayoutTestSeries;

  @NonNull
  public final RecyclerView recyclerViewCourseAttachments;

  @NonNull
  public final RecyclerView recyclerViewLectureSchedules;

  @NonNull
  public final RecyclerView recyclerViewTeacherProfiles;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textViewTestSeriesHeading;

  @NonNull
  public final TextView textViewTestSeriesTitle;

  /**
   * Holds whatever setViewModel last stored; getViewModel returns it, and null until then.
   */
  @Bindable
  protected CourseDetailsViewModel mViewModel;

  /**
   * Parameters follow alphabetical field order, while the subclasses cast their slots in a
   * different order: the button is slot 10 and the fragment container slot 1. Adding or reordering
   * parameters must be matched in both subclass constructors.
   */
  protected ActivityCourseDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonCourseBuyNow,
      FragmentContainerView fragmentContainerViewCourseDetails,
      LinearLayout linearLayoutTestSeries,
      RecyclerView recyclerViewCourseAttachments,
      RecyclerView recyclerViewLectureSchedules,
      RecyclerView recyclerViewTeacherProfiles,
      TextView textView13,
      TextView textView14,
      TextView textViewTestSeriesHeading,
      TextView textViewTestSeriesTitle) {
    // Both subclasses pass 0 for _localFieldCount, as they observe no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCourseBuyNow = buttonCourseBuyNow;
    this.fragmentContainerViewCourseDetails = fragmentContainerViewCourseDetails;
    this.linearLayoutTestSeries = linearLayoutTestSeries;
    this.recyclerViewCourseAttachments = recyclerViewCourseAttachments;
    this.recyclerViewLectureSchedules = recyclerViewLectureSchedules;
    this.recyclerViewTeacherProfiles = recyclerViewTeacherProfiles;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textViewTestSeriesHeading = textViewTestSeriesHeading;
    this.textViewTestSeriesTitle = textViewTestSeriesTitle;
  }

  /**
   * Both subclasses implement this the same way: store the model, set dirty bit 0x1, notify
   * property 20 and request a rebind.
   */
  public abstract void setViewModel(@Nullable CourseDetailsViewModel viewModel);

  @Nullable
  public CourseDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back free-standing.
    return ViewDataBinding.<ActivityCourseDetailsBinding>inflateInternal(inflater, R.layout.activity_course_details, null, false, component);
  }

  public static ActivityCourseDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the base class's binding for view under this layout id, cast to this type.
    return (ActivityCourseDetailsBinding)bind(component, view, R.layout.activity_course_details);
  }
}
