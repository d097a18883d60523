/*
 * Abstract data-binding base for activity_course_selection that keeps the views of both layout
 * variants as final fields, plus the bindable adapter that subclasses push into
 * RecyclerViewCourses. RecyclerViewCourses is the only @NonNull view; a subclass for one variant
 * passes null for the views its layout lacks. The static inflate and bind overloads resolve the
 * layout by id, and those without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.course_selection.AdapterCourseCurr;

/**
 * Binding for activity_course_selection with one variable, the course adapter. The heading exists
 * only in the default layout; the divider, the year-group fragment container and the empty image
 * exist only in the sw540dp-land layout, so those fields are null in the other variant.
 */
public abstract class ActivityCourseSelectionBinding extends ViewDataBinding {
  @Nullable
  public final TextView textViewSelectCourse;

  @NonNull
  public final RecyclerView RecyclerViewCourses;

  @Nullable
  public final View divider7;

  @Nullable
  public final FragmentContainerView fragmentContainerViewCourse;

  @Nullable
  public final ImageView imageViewEmptyView;

  @Bindable
  protected AdapterCourseCurr mAdapter;

  protected ActivityCourseSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewSelectCourse, RecyclerView RecyclerViewCourses,
      View divider7, FragmentContainerView fragmentContainerViewCourse,
      ImageView imageViewEmptyView) {
    // The default implementation passes 0 here, because the adapter is a plain variable rather
    // than an observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewSelectCourse = textViewSelectCourse;
    this.RecyclerViewCourses = RecyclerViewCourses;
    this.divider7 = divider7;
    this.fragmentContainerViewCourse = fragmentContainerViewCourse;
    this.imageViewEmptyView = imageViewEmptyView;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; the RecyclerView gets
   * it on the next binding pass.
   */
  public abstract void setAdapter(@Nullable AdapterCourseCurr adapter);

  @Nullable
  public AdapterCourseCurr getAdapter() {
    // Null until setAdapter runs, and null again if null is set.
    return mAdapter;
  }

  @NonNull
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root; attachToRoot true also adds the view to root.
    return ViewDataBinding.<ActivityCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_course_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached.
    return ViewDataBinding.<ActivityCourseSelectionBinding>inflateInternal(inflater, R.layout.activity_course_selection, null, false, component);
  }

  public static ActivityCourseSelectionBinding bind(@NonNull View view) {
    // Use on a view already inflated from this layout instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCourseSelectionBinding)bind(component, view, R.layout.activity_course_selection);
  }
}
