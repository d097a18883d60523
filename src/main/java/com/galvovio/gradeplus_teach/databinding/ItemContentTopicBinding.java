/*
 * Holds the views of one content-topic item and the ModelContentTopic shown in it, and leaves the
 * model-to-view updates to a concrete subclass. Callers get an instance from one of the inflate
 * overloads, which all end in ViewDataBinding.inflateInternal with the item_content_topic layout,
 * or from bind on a root that is already inflated. They then pass a topic through
 * setModelContentTopic. The six view fields are fixed at construction and stay the same for the
 * binding's whole life.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelContentTopic;

public abstract class ItemContentTopicBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutStudyPlanOptions;

  @NonNull
  public final TextView textViewContentDigitalContent;

  @NonNull
  public final TextView textViewContentPdfFile;

  @NonNull
  public final TextView textViewContentQuestionBank;

  @NonNull
  public final TextView textViewContentStudyPlan;

  @NonNull
  public final TextView textViewContentTopicTitle;

  /**
   * The current topic, returned by getModelContentTopic; it stays null until the subclass setter
   * stores a value.
   */
  @Bindable
  protected ModelContentTopic mModelContentTopic;

  protected ItemContentTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayoutStudyPlanOptions, TextView textViewContentDigitalContent,
      TextView textViewContentPdfFile, TextView textViewContentQuestionBank,
      TextView textViewContentStudyPlan, TextView textViewContentTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutStudyPlanOptions = linearLayoutStudyPlanOptions;
    this.textViewContentDigitalContent = textViewContentDigitalContent;
    this.textViewContentPdfFile = textViewContentPdfFile;
    this.textViewContentQuestionBank = textViewContentQuestionBank;
    this.textViewContentStudyPlan = textViewContentStudyPlan;
    this.textViewContentTopicTitle = textViewContentTopicTitle;
  }

  /**
   * The subclass stores the topic and schedules a rebind; null is accepted and shows an empty,
   * collapsed item.
   */
  public abstract void setModelContentTopic(@Nullable ModelContentTopic modelContentTopic);

  @Nullable
  public ModelContentTopic getModelContentTopic() {
    return mModelContentTopic;
  }

  @NonNull
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, so callers with no custom component
    // can leave that argument out.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the new view is added to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemContentTopicBinding>inflateInternal(inflater, R.layout.item_content_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemContentTopicBinding>inflateInternal(inflater, R.layout.item_content_topic, null, false, component);
  }

  public static ItemContentTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContentTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_content_topic layout.
    return (ItemContentTopicBinding)bind(component, view, R.layout.item_content_topic);
  }
}
