/*
 * Ties a card and its text view to a StringSelectedModel. Both views are fixed at construction,
 * and the model slot is filled through an abstract setter that a subclass implements. Instances
 * come from the inflate overloads, which build the hierarchy from R.layout.item_study_year_group,
 * or from bind, which wraps an existing root of that layout. Each route passes the default binding
 * component unless one is given.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.StringSelectedModel;

public abstract class ItemStudyYearGroupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewStudyCourse;

  @NonNull
  public final TextView textViewCourse;

  /**
   * Holds the last value given to the setter, null included; the views reflect it only after the
   * subclass applies its bindings.
   */
  @Bindable
  protected StringSelectedModel mStringSelectedModel;

  protected ItemStudyYearGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewStudyCourse, TextView textViewCourse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewStudyCourse = cardViewStudyCourse;
    this.textViewCourse = textViewCourse;
  }

  public abstract void setStringSelectedModel(@Nullable StringSelectedModel stringSelectedModel);

  @Nullable
  public StringSelectedModel getStringSelectedModel() {
    return mStringSelectedModel;
  }

  /**
   * A non-null parent supplies layout parameters; with attachToRoot true the root is also added to
   * that parent.
   */
  @NonNull
  public static ItemStudyYearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyYearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyYearGroupBinding>inflateInternal(inflater, R.layout.item_study_year_group, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the caller must add the returned root to a hierarchy.
   */
  @NonNull
  public static ItemStudyYearGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyYearGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyYearGroupBinding>inflateInternal(inflater, R.layout.item_study_year_group, null, false, component);
  }

  /**
   * The result is cast to this type, so the view must be the root of an item_study_year_group
   * hierarchy.
   */
  public static ItemStudyYearGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyYearGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyYearGroupBinding)bind(component, view, R.layout.item_study_year_group);
  }
}
