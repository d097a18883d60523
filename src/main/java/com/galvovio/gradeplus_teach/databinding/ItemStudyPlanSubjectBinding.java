/*
 * Typed access to the views of the item_study_plan_subject layout: a subject card as root and
 * three TextViews for subject, title and chapters. It declares no bindable variable, so an
 * instance only holds view references. inflate and bind go through ViewDataBinding with this
 * layout's resource id, and the concrete subclass assigns the fields.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.utils.MySubjectCardView;

public abstract class ItemStudyPlanSubjectBinding extends ViewDataBinding {
  /**
   * Root of the layout; the subclass passes slot 0 of its mapped views here.
   */
  @NonNull
  public final MySubjectCardView cardViewStudySubject;

  @NonNull
  public final TextView textViewStudyPlanChapters;

  @NonNull
  public final TextView textViewStudyPlanSubject;

  @NonNull
  public final TextView textViewStudyPlanTitle;

  protected ItemStudyPlanSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, MySubjectCardView cardViewStudySubject, TextView textViewStudyPlanChapters, TextView textViewStudyPlanSubject, TextView textViewStudyPlanTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewStudySubject = cardViewStudySubject;
    this.textViewStudyPlanChapters = textViewStudyPlanChapters;
    this.textViewStudyPlanSubject = textViewStudyPlanSubject;
    this.textViewStudyPlanTitle = textViewStudyPlanTitle;
  }

  @NonNull
  public static ItemStudyPlanSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default DataBindingComponent. With attachToRoot true the card is added to root;
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyPlanSubjectBinding>inflateInternal(inflater, R.layout.item_study_plan_subject, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyPlanSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyPlanSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the card is inflated detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ItemStudyPlanSubjectBinding>inflateInternal(inflater, R.layout.item_study_plan_subject, null, false, component);
  }

  public static ItemStudyPlanSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyPlanSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of item_study_plan_subject for the cast to hold.
    return (ItemStudyPlanSubjectBinding)bind(component, view, R.layout.item_study_plan_subject);
  }
}
