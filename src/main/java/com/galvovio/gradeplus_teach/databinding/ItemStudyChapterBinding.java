/*
 * Abstract binding for the study chapter item layout, exposing the chapter title text view and one
 * bindable ModelStudyChapter variable. The setter is abstract and is implemented by a concrete
 * subclass; the getter returns the stored field. Every static inflate and bind path goes through
 * ViewDataBinding with R.layout.item_study_chapter. Overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.galvovio.gradeplus_teach.models.ModelStudyChapter;

public abstract class ItemStudyChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewChapterTitle;

  /**
   * Holds the model last passed to setModelStudyChapter; it stays null until a value is set.
   */
  @Bindable
  protected ModelStudyChapter mModelStudyChapter;

  protected ItemStudyChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewChapterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewChapterTitle = textViewChapterTitle;
  }

  /**
   * Implementations are expected to store the value and schedule a rebind so the title view picks
   * it up.
   */
  public abstract void setModelStudyChapter(@Nullable ModelStudyChapter ModelStudyChapter);

  @Nullable
  public ModelStudyChapter getModelStudyChapter() {
    return mModelStudyChapter;
  }

  @NonNull
  public static ItemStudyChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new view is added to root, so root should then be non-null.
    return ViewDataBinding.<ItemStudyChapterBinding>inflateInternal(inflater, R.layout.item_study_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStudyChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStudyChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned root to the
    // caller.
    return ViewDataBinding.<ItemStudyChapterBinding>inflateInternal(inflater, R.layout.item_study_chapter, null, false, component);
  }

  public static ItemStudyChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStudyChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated item_study_chapter view; the layout id selects the binding built
    // by ViewDataBinding, and the result is cast to this type.
    return (ItemStudyChapterBinding)bind(component, view, R.layout.item_study_chapter);
  }
}
