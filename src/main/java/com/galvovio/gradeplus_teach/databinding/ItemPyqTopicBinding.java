/*
 * Abstract binding for the pyq topic item layout, exposing one title text view and one bindable
 * ModelActivityChapter variable. The setter is abstract and implemented by
 * ItemPyqTopicBindingImpl, which stores the value, marks it dirty and schedules a rebind; the
 * getter here returns the stored field. Every inflate and bind path goes through ViewDataBinding
 * with R.layout.item_pyq_topic. The shorter overloads supply DataBindingUtil's default component.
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
import com.galvovio.gradeplus_teach.models.ModelActivityChapter;

public abstract class ItemPyqTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewCurriculumTitle;

  /**
   * Holds the value last given to setChapterModel. It is null until set, and a null model binds as
   * unselected with no title.
   */
  @Bindable
  protected ModelActivityChapter mChapterModel;

  protected ItemPyqTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewCurriculumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewCurriculumTitle = textViewCurriculumTitle;
  }

  public abstract void setChapterModel(@Nullable ModelActivityChapter ChapterModel);

  @Nullable
  public ModelActivityChapter getChapterModel() {
    return mChapterModel;
  }

  @NonNull
  public static ItemPyqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root, so root should then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPyqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPyqTopicBinding>inflateInternal(inflater, R.layout.item_pyq_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPyqTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPyqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the returned root where it
    // belongs.
    return ViewDataBinding.<ItemPyqTopicBinding>inflateInternal(inflater, R.layout.item_pyq_topic, null, false, component);
  }

  public static ItemPyqTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPyqTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_pyq_topic view; the layout id selects which binding
    // ViewDataBinding builds.
    return (ItemPyqTopicBinding)bind(component, view, R.layout.item_pyq_topic);
  }
}
