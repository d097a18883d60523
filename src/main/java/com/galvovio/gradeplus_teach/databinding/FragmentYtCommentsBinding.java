/*
 * Exposes the CardView and WebView of the fragment_yt_comments layout as final fields of a
 * ViewDataBinding. The short inflate and bind overloads add DataBindingUtil's default component
 * and forward to the deprecated forms. Those forms call the base class with the
 * fragment_yt_comments layout id.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galvovio.gradeplus_teach.R;

public abstract class FragmentYtCommentsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewYtComments;

  @NonNull
  public final WebView webViewLiveComments;

  /**
   * Passes component, root and local field count to ViewDataBinding; being protected, it leaves
   * the static factories as the way callers obtain a binding.
   */
  protected FragmentYtCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardViewYtComments, WebView webViewLiveComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewYtComments = cardViewYtComments;
    this.webViewLiveComments = webViewLiveComments;
  }

  @NonNull
  public static FragmentYtCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentYtCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentYtCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYtCommentsBinding>inflateInternal(inflater, R.layout.fragment_yt_comments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentYtCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root is not added to any hierarchy,
    // so the caller must attach it.
    return ViewDataBinding.<FragmentYtCommentsBinding>inflateInternal(inflater, R.layout.fragment_yt_comments, null, false, component);
  }

  public static FragmentYtCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentYtCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind is typed to ViewDataBinding; the layout id passed
    // along selects this layout's binding.
    return (FragmentYtCommentsBinding)bind(component, view, R.layout.fragment_yt_comments);
  }
}
