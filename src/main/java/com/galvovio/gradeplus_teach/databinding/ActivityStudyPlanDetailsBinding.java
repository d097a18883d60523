/*
 * Abstract binding for the study plan details screen, holding one bindable variable, the
 * AdapterStudyPlanTopics that each subclass hands to the RecyclerView. Static inflate and bind
 * methods create the binding for activity_study_plan_details, and which subclass is built depends
 * on the layout variant inflated. Four of the five view fields can be null, because the default
 * variant's root is the RecyclerView alone.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.study_plan.AdapterStudyPlanTopics;

public abstract class ActivityStudyPlanDetailsBinding extends ViewDataBinding {
  /**
   * Null in the default variant, which passes null for this and the next three views; only the
   * sw540dp-land variant supplies them.
   */
  @Nullable
  public final FloatingActionButton floatingActionButtonOpenFullscreen;

  @Nullable
  public final FragmentContainerView fragmentContainerViewContent;

  @Nullable
  public final ImageView imageViewEmptyView;

  @Nullable
  public final LinearProgressIndicator progressBarStudyPlanDownload;

  /**
   * Both variants supply it, so it is never null.
   */
  @NonNull
  public final RecyclerView recyclerViewStudyPlanTopics;

  /**
   * Written only through setAdapter in the subclasses, which also schedule the rebind that passes
   * it to the RecyclerView.
   */
  @Bindable
  protected AdapterStudyPlanTopics mAdapter;

  protected ActivityStudyPlanDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton floatingActionButtonOpenFullscreen, FragmentContainerView fragmentContainerViewContent, ImageView imageViewEmptyView, LinearProgressIndicator progressBarStudyPlanDownload, RecyclerView recyclerViewStudyPlanTopics) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButtonOpenFullscreen = floatingActionButtonOpenFullscreen;
    this.fragmentContainerViewContent = fragmentContainerViewContent;
    this.imageViewEmptyView = imageViewEmptyView;
    this.progressBarStudyPlanDownload = progressBarStudyPlanDownload;
    this.recyclerViewStudyPlanTopics = recyclerViewStudyPlanTopics;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; null is allowed and
   * removes the list's adapter on the next pass.
   */
  public abstract void setAdapter(@Nullable AdapterStudyPlanTopics adapter);

  /**
   * Returns the last value given to setAdapter, or null before any.
   */
  @Nullable
  public AdapterStudyPlanTopics getAdapter() {
    return mAdapter;
  }

  /**
   * attachToRoot true adds the inflated tree to root; false only uses root for layout parameters.
   */
  @NonNull
  public static ActivityStudyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_study_plan_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStudyPlanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyPlanDetailsBinding>inflateInternal(inflater, R.layout.activity_study_plan_details, null, false, component);
  }

  public static ActivityStudyPlanDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudyPlanDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStudyPlanDetailsBinding)bind(component, view, R.layout.activity_study_plan_details);
  }
}
