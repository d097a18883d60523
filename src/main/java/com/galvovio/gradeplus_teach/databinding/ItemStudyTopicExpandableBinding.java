/*
 * Ties one topic row's views to a topic model and a click listener. The three public view fields
 * are fixed at construction. The protected model and listener slots are filled through abstract
 * setters that a subclass turns into view updates. Callers get an instance from the static inflate
 * overloads, which build the hierarchy from R.layout.item_study_topic_expandable, or from bind,
 * which wraps an already inflated root of that layout. Both routes pass the default binding
 * component unless the caller gives one.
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
import com.galvovio.gradeplus_teach.models.ModelStudyTopic;
import com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics;

public abstract class ItemStudyTopicExpandableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final RecyclerView recyclerViewSubtopics;

  @NonNull
  public final TextView textView2;

  /**
   * Holds whatever the setter was last given, null included. The getter returns it unchanged, and
   * no view reflects a change until the subclass applies its bindings.
   */
  @Bindable
  protected ModelStudyTopic mModelStudyTopic;

  @Bindable
  protected AdapterSubjectTopics.ClickListener mTopicClickListener;

  protected ItemStudyTopicExpandableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView5, RecyclerView recyclerViewSubtopics, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView5 = imageView5;
    this.recyclerViewSubtopics = recyclerViewSubtopics;
    this.textView2 = textView2;
  }

  public abstract void setModelStudyTopic(@Nullable ModelStudyTopic modelStudyTopic);

  @Nullable
  public ModelStudyTopic getModelStudyTopic() {
    return mModelStudyTopic;
  }

  public abstract void setTopicClickListener(@Nullable AdapterSubjectTopics.ClickListener topicClickListener);

  @Nullable
  public AdapterSubjectTopics.ClickListener getTopicClickListener() {
    return mTopicClickListener;
  }

  /**
   * A non-null parent lets the inflated root take its layout parameters from it; with attachToRoot
   * true the root is also added to that parent, as LayoutInflater does.
   */
  @NonNull
  public static ItemStudyTopicExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTopicExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTopicExpandableBinding>inflateInternal(inflater, R.layout.item_study_topic_expandable, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @NonNull
  public static ItemStudyTopicExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyTopicExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemStudyTopicExpandableBinding>inflateInternal(inflater, R.layout.item_study_topic_expandable, null, false, component);
  }

  /**
   * The result is cast to this type, so the view has to be the root of an
   * item_study_topic_expandable hierarchy.
   */
  public static ItemStudyTopicExpandableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyTopicExpandableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStudyTopicExpandableBinding)bind(component, view, R.layout.item_study_topic_expandable);
  }
}
