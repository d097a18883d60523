/*
 * Declares the view handles and the bindable moderator variable for the item_teacher_profile
 * layout, along with static factories that inflate or bind that layout. Each inflate or bind
 * overload without a component hands DataBindingUtil.getDefaultComponent() to the deprecated
 * overload. That overload calls ViewDataBinding's inflateInternal or bind with
 * R.layout.item_teacher_profile. A subclass supplies setModerator and stores the value in
 * mModerator, which getModerator returns.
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

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelModerator;

public abstract class ItemTeacherProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewProfileImage;

  @NonNull
  public final TextView textViewProfileExperience;

  @NonNull
  public final TextView textViewProfileExpertise;

  @NonNull
  public final TextView textViewProfileName;

  @Bindable
  protected ModelModerator mModerator;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The four views are
   * stored unchanged in the public final fields, so the subclass must pass them in this order.
   */
  protected ItemTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewProfileImage, TextView textViewProfileExperience,
      TextView textViewProfileExpertise, TextView textViewProfileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewProfileImage = imageViewProfileImage;
    this.textViewProfileExperience = textViewProfileExperience;
    this.textViewProfileExpertise = textViewProfileExpertise;
    this.textViewProfileName = textViewProfileName;
  }

  public abstract void setModerator(@Nullable ModelModerator moderator);

  @Nullable
  public ModelModerator getModerator() {
    return mModerator;
  }

  @NonNull
  public static ItemTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.<ItemTeacherProfileBinding>inflateInternal(inflater, R.layout.item_teacher_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTeacherProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached hierarchy without parent layout parameters.
    return ViewDataBinding.<ItemTeacherProfileBinding>inflateInternal(inflater, R.layout.item_teacher_profile, null, false, component);
  }

  @NonNull
  public static ItemTeacherProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_teacher_profile, because bind picks the
    // binding class by that layout id.
    return (ItemTeacherProfileBinding)bind(component, view, R.layout.item_teacher_profile);
  }
}
