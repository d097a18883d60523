/*
 * Binds the activity_activities_chapter layout, exposing its RecyclerView and one bindable adapter
 * variable. Every inflate and bind overload without a component fetches DataBindingUtil's default
 * component and forwards to its deprecated twin, which passes the layout id to ViewDataBinding.
 * setAdapter is left to a concrete subclass, and getAdapter returns mAdapter as that subclass
 * leaves it.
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
import com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterActivities;

public abstract class ActivityActivitiesChapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewActivitiesChapter;

  @Bindable
  protected AdapterChapterActivities mAdapter;

  /**
   * _localFieldCount tells the ViewDataBinding base how many observable fields to track.
   */
  protected ActivityActivitiesChapterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerViewActivitiesChapter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewActivitiesChapter = recyclerViewActivitiesChapter;
  }

  public abstract void setAdapter(@Nullable AdapterChapterActivities adapter);

  @Nullable
  public AdapterChapterActivities getAdapter() {
    return mAdapter;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityActivitiesChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityActivitiesChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitiesChapterBinding>inflateInternal(inflater, R.layout.activity_activities_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityActivitiesChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the view comes back unattached.
   */
  @NonNull
  @Deprecated
  public static ActivityActivitiesChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityActivitiesChapterBinding>inflateInternal(inflater, R.layout.activity_activities_chapter, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static ActivityActivitiesChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityActivitiesChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, hence the cast to this type.
    return (ActivityActivitiesChapterBinding)bind(component, view, R.layout.activity_activities_chapter);
  }
}
