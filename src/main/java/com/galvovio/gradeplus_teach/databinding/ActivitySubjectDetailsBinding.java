/*
 * Declares the typed view fields and the bindable topic adapter for the subject details layout,
 * and leaves storing the adapter and running the binding pass to the subclass for each layout
 * variant. The short inflate and bind overloads add the default data binding component and call
 * the deprecated forms. Those forms pass R.layout.activity_subject_details to inflateInternal or
 * to the base bind. Callers get back the base type, so they must null-check the three @Nullable
 * views before touching them.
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

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.ui.subject_details.AdapterSubjectTopics;

/**
 * Binding for activity_subject_details with one variable, the topic adapter. The chapter page
 * container, its full-screen button and the empty image exist only in the sw540dp-land layout,
 * so those fields are null in the default variant.
 */
public abstract class ActivitySubjectDetailsBinding extends ViewDataBinding {
  /**
   * Both variants pass a RecyclerView here, so this is the one view field callers can use without
   * a null check.
   */
  @NonNull
  public final RecyclerView RecyclerViewChapters;

  @Nullable
  public final ExtendedFloatingActionButton floatingActionButtonOpenFullscreen;

  @Nullable
  public final FragmentContainerView fragmentContainerView;

  @Nullable
  public final ImageView imageViewEmptyView;

  /**
   * Holds the last value given to setAdapter and is null until then; getAdapter can return it
   * before the binding pass has handed it to the list.
   */
  @Bindable
  protected AdapterSubjectTopics mAdapter;

  protected ActivitySubjectDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView RecyclerViewChapters,
      ExtendedFloatingActionButton floatingActionButtonOpenFullscreen,
      FragmentContainerView fragmentContainerView, ImageView imageViewEmptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RecyclerViewChapters = RecyclerViewChapters;
    this.floatingActionButtonOpenFullscreen = floatingActionButtonOpenFullscreen;
    this.fragmentContainerView = fragmentContainerView;
    this.imageViewEmptyView = imageViewEmptyView;
  }

  /**
   * Implementations store the adapter, mark it dirty and request a rebind; the RecyclerView gets
   * it on the next binding pass.
   */
  public abstract void setAdapter(@Nullable AdapterSubjectTopics adapter);

  @Nullable
  public AdapterSubjectTopics getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers of the non-deprecated overloads never
    // choose one themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, maps it to its binding and adds it to root only when
    // attachToRoot is true; attaching with a null root has no parent to add to.
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySubjectDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent and no attachment, so the returned root carries no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySubjectDetailsBinding>inflateInternal(inflater, R.layout.activity_subject_details, null, false, component);
  }

  public static ActivitySubjectDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySubjectDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for a view that is already inflated; the cast assumes that
    // view came from activity_subject_details.
    return (ActivitySubjectDetailsBinding)bind(component, view, R.layout.activity_subject_details);
  }
}
