/*
 * Abstract data-binding type for the pyq chapter item layout. It exposes the chapter title text
 * view and the nested recycler view, and holds two bindable variables: a ModelPyqChapter and an
 * AdapterChapterPyq.AdapterTopicPyq. The setters are abstract; ItemPyqChapterBindingImpl stores
 * each value, marks it dirty and schedules a rebind, while the getters here return the stored
 * fields. Every static inflate and bind path goes through ViewDataBinding with
 * R.layout.item_pyq_chapter. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.models.ModelPyqChapter;
import com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq;

public abstract class ItemPyqChapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewChaptersList;

  @NonNull
  public final TextView textViewChapterTitle;

  /**
   * Holds the value last passed to setPyqChapterModel. It is null until set, and a null model
   * binds as unselected with no title.
   */
  @Bindable
  protected ModelPyqChapter mPyqChapterModel;

  /**
   * The adapter placed on recyclerViewChaptersList at the next rebind; null leaves the list
   * without an adapter.
   */
  @Bindable
  protected AdapterChapterPyq.AdapterTopicPyq mPyqTopicAdapter;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the Impl passes 0.
   */
  protected ItemPyqChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewChaptersList, TextView textViewChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewChaptersList = recyclerViewChaptersList;
    this.textViewChapterTitle = textViewChapterTitle;
  }

  public abstract void setPyqChapterModel(@Nullable ModelPyqChapter PyqChapterModel);

  @Nullable
  public ModelPyqChapter getPyqChapterModel() {
    return mPyqChapterModel;
  }

  public abstract void setPyqTopicAdapter(
      @Nullable AdapterChapterPyq.AdapterTopicPyq PyqTopicAdapter);

  @Nullable
  public AdapterChapterPyq.AdapterTopicPyq getPyqTopicAdapter() {
    return mPyqTopicAdapter;
  }

  @NonNull
  public static ItemPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the view is added to root, so root should then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPyqChapterBinding>inflateInternal(inflater, R.layout.item_pyq_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPyqChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller decides where the returned root view
    // goes.
    return ViewDataBinding.<ItemPyqChapterBinding>inflateInternal(inflater, R.layout.item_pyq_chapter, null, false, component);
  }

  public static ItemPyqChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPyqChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for an already inflated view; the
    // result is cast to this type.
    return (ItemPyqChapterBinding)bind(component, view, R.layout.item_pyq_chapter);
  }
}
