/*
 * Ties one subtopic row's views to a subtopic model and a click listener. The four public view
 * fields are fixed at construction. The model and listener slots are filled through abstract
 * setters that a subclass turns into view updates. Instances come from the static inflate
 * overloads, which build the hierarchy from R.layout.item_study_topic_minified, or from bind,
 * which wraps an existing root of that layout. Without an explicit component, each route passes
 * the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelStudySubTopic;
import com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics;

public abstract class ItemStudyTopicMinifiedBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View divider4;

  @NonNull
  public final ImageView imageViewSubTopicStatus;

  @NonNull
  public final RecyclerView recyclerViewSubChapters;

  @NonNull
  public final TextView textViewSubTopicTitle;

  /**
   * Holds the last value given to the subclass setter, null included; the getter returns it
   * unchanged.
   */
  @Bindable
  protected ModelStudySubTopic mModelSubTopic;

  /**
   * Same listener type as the expandable topic row uses, so one listener object can be set on both
   * row kinds.
   */
  @Bindable
  protected AdapterSubjectTopics.ClickListener mTopicClickListener;

  protected ItemStudyTopicMinifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider4, ImageView imageViewSubTopicStatus, RecyclerView recyclerViewSubChapters,
      TextView textViewSubTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider4 = divider4;
    this.imageViewSubTopicStatus = imageViewSubTopicStatus;
    this.recyclerViewSubChapters = recyclerViewSubChapters;
    this.textViewSubTopicTitle = textViewSubTopicTitle;
  }

  public abstract void setModelSubTopic(@Nullable ModelStudySubTopic modelSubTopic);

  @Nullable
  public ModelStudySubTopic getModelSubTopic() {
    return mModelSubTopic;
  }

  public abstract void setTopicClickListener(@Nullable AdapterSubjectTopics.ClickListener topicClickListener);

  @Nullable
  public AdapterSubjectTopics.ClickListener getTopicClickListener() {
    return mTopicClickListener;
  }

  /**
   * A non-null parent supplies layout parameters for the root; attachToRoot true also adds the
   * root to that parent.
   */
  @NonNull
  public static ItemStudyTopicMinifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTopicMinifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTopicMinifiedBinding>inflateInternal(inflater, R.layout.item_study_topic_minified, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so parent layout parameters are not applied and the caller must
   * attach the returned root.
   */
  @NonNull
  public static ItemStudyTopicMinifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTopicMinifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTopicMinifiedBinding>inflateInternal(inflater, R.layout.item_study_topic_minified, null, false, component);
  }

  /**
   * Casts the result, so the view must be the root of an item_study_topic_minified hierarchy.
   */
  public static ItemStudyTopicMinifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyTopicMinifiedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyTopicMinifiedBinding)bind(component, view, R.layout.item_study_topic_minified);
  }
}
