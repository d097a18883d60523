/*
 * Typed access to the views of the item_study_plan_keyword layout and to the keyword model bound
 * into it. Callers get an instance through inflate or bind. Each overload passes this layout's
 * resource id to ViewDataBinding, and the concrete subclass fills the three TextView fields and
 * implements the setter that refreshes them.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelStudyPlanKeyword;

public abstract class ItemStudyPlanKeywordBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewKeywordDefinition;

  @NonNull
  public final TextView textViewKeywordExplanation;

  @NonNull
  public final TextView textViewKeywordTerm;

  /**
   * Holds the keyword last passed to setModelStudyPlanKeyword. getModelStudyPlanKeyword returns
   * it, and it is null until a keyword is set.
   */
  @Bindable
  protected ModelStudyPlanKeyword mModelStudyPlanKeyword;

  protected ItemStudyPlanKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView textViewKeywordDefinition, TextView textViewKeywordExplanation, TextView textViewKeywordTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewKeywordDefinition = textViewKeywordDefinition;
    this.textViewKeywordExplanation = textViewKeywordExplanation;
    this.textViewKeywordTerm = textViewKeywordTerm;
  }

  /**
   * The subclass stores the keyword, marks it dirty and schedules a rebind. A null keyword leaves
   * all three texts empty.
   */
  public abstract void setModelStudyPlanKeyword(@Nullable ModelStudyPlanKeyword modelStudyPlanKeyword);

  @Nullable
  public ModelStudyPlanKeyword getModelStudyPlanKeyword() {
    return mModelStudyPlanKeyword;
  }

  @NonNull
  public static ItemStudyPlanKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent. With attachToRoot true the row is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPlanKeywordBinding>inflateInternal(inflater, R.layout.item_study_plan_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPlanKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanKeywordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the row is inflated detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<ItemStudyPlanKeywordBinding>inflateInternal(inflater, R.layout.item_study_plan_keyword, null, false, component);
  }

  public static ItemStudyPlanKeywordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPlanKeywordBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_study_plan_keyword, because the result of the library bind is
    // cast to this type.
    return (ItemStudyPlanKeywordBinding)bind(component, view, R.layout.item_study_plan_keyword);
  }
}
