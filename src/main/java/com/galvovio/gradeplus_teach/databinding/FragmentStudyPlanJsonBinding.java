/*
 * Holds final references to six views of the fragment_study_plan_json layout, on top of the
 * ViewDataBinding base class: two buttons, a MaterialButtonToggleGroup, two RecyclerViews and a
 * title TextView. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout
 * id, and both bind overloads end in the base bind with the same id. The overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The constructor is protected and the
 * class abstract, so callers get instances only through these static factories.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.galvovio.gradeplus_teach.R;

public abstract class FragmentStudyPlanJsonBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonStudyPlanDailyPlans;

  @NonNull
  public final Button buttonStudyPlanKeywords;

  @NonNull
  public final MaterialButtonToggleGroup materialButtonToggleGroupStudyPlan;

  @NonNull
  public final RecyclerView recyclerViewStudyPlanDailyPlans;

  @NonNull
  public final RecyclerView recyclerViewStudyPlanKeywords;

  @NonNull
  public final TextView textViewStudyPlanTitle;

  /**
   * Hands the component, root view and count of observed local fields to ViewDataBinding before
   * storing the six views; the fields are final, so each binding stays tied to one inflated view
   * tree.
   */
  protected FragmentStudyPlanJsonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonStudyPlanDailyPlans, Button buttonStudyPlanKeywords,
      MaterialButtonToggleGroup materialButtonToggleGroupStudyPlan,
      RecyclerView recyclerViewStudyPlanDailyPlans,
      RecyclerView recyclerViewStudyPlanKeywords, TextView textViewStudyPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonStudyPlanDailyPlans = buttonStudyPlanDailyPlans;
    this.buttonStudyPlanKeywords = buttonStudyPlanKeywords;
    this.materialButtonToggleGroupStudyPlan = materialButtonToggleGroupStudyPlan;
    this.recyclerViewStudyPlanDailyPlans = recyclerViewStudyPlanDailyPlans;
    this.recyclerViewStudyPlanKeywords = recyclerViewStudyPlanKeywords;
    this.textViewStudyPlanTitle = textViewStudyPlanTitle;
  }

  @NonNull
  public static FragmentStudyPlanJsonBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the layout is inflated with no parent and left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStudyPlanJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlanJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument sets the return type; whatever the component, the layout inflated
    // is always fragment_study_plan_json.
    return ViewDataBinding.<FragmentStudyPlanJsonBinding>inflateInternal(inflater, R.layout.fragment_study_plan_json, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentStudyPlanJsonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStudyPlanJsonBinding>inflateInternal(inflater, R.layout.fragment_study_plan_json, null, false, component);
  }

  public static FragmentStudyPlanJsonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStudyPlanJsonBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is typed to ViewDataBinding, hence the cast to this type.
    return (FragmentStudyPlanJsonBinding)bind(component, view, R.layout.fragment_study_plan_json);
  }
}
