/*
 * Describes the binding for the activity_pyq_chapter layout: five view references plus one
 * bindable variable, the chapter adapter. Callers obtain an instance through the static inflate or
 * bind factories, which produce a concrete subclass such as ActivityPyqChapterBindingImpl, and
 * then call setAdapter. The subclass stores the value in mAdapter and on the next rebind hands it
 * to RecyclerViewChapters. getAdapter reads back whatever was last stored, which is null before
 * the first call.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.pyq_activities.AdapterChapterPyq;

public abstract class ActivityPyqChapterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView RecyclerViewChapters;

  @NonNull
  public final View divider7;

  @NonNull
  public final FloatingActionButton floatingActionButtonOpenFullscreen;

  @NonNull
  public final FragmentContainerView fragmentContainerViewPyq;

  @NonNull
  public final ImageView imageViewEmptyView;

  /**
   * Only the subclasses' setAdapter writes this field. getAdapter and the subclasses' rebind pass
   * read it.
   */
  @Bindable
  protected AdapterChapterPyq mAdapter;

  /**
   * Subclasses may pass null for the views their layout variant does not map.
   * ActivityPyqChapterBindingImpl passes null for the last four, so despite the annotation those
   * fields are null in that variant and dereferencing them throws.
   */
  protected ActivityPyqChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView RecyclerViewChapters, View divider7,
      FloatingActionButton floatingActionButtonOpenFullscreen,
      FragmentContainerView fragmentContainerViewPyq, ImageView imageViewEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerViewChapters = RecyclerViewChapters;
    this.divider7 = divider7;
    this.floatingActionButtonOpenFullscreen = floatingActionButtonOpenFullscreen;
    this.fragmentContainerViewPyq = fragmentContainerViewPyq;
    this.imageViewEmptyView = imageViewEmptyView;
  }

  /**
   * Each shown subclass stores the adapter, sets dirty bit 0x1 and requests a rebind. Null is
   * accepted and clears the RecyclerView's adapter on that rebind.
   */
  public abstract void setAdapter(@Nullable AdapterChapterPyq adapter);

  @Nullable
  public AdapterChapterPyq getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivityPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPyqChapterBinding>inflateInternal(inflater, R.layout.activity_pyq_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPyqChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPyqChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPyqChapterBinding>inflateInternal(inflater, R.layout.activity_pyq_chapter, null, false, component);
  }

  /**
   * Builds the binding for a view inflated from activity_pyq_chapter, using the default component.
   */
  public static ActivityPyqChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPyqChapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPyqChapterBinding)bind(component, view, R.layout.activity_pyq_chapter);
  }
}
