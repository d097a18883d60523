/*
 * Wraps the YouTube comments layout, whose root is a FragmentContainerView, in a typed binding.
 * inflate hands the inflated root to bind, which casts it and stores it as both getRoot and
 * fragmentContainerViewYtComments, so both refer to the same container.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.galvovio.gradeplus_teach.R;

public final class ActivityYtCommentsBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewYtComments;

  private ActivityYtCommentsBinding(@NonNull FragmentContainerView rootView, @NonNull FragmentContainerView fragmentContainerViewYtComments) {
    this.rootView = rootView;
    this.fragmentContainerViewYtComments = fragmentContainerViewYtComments;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYtCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYtCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true; a true
    // flag with a null parent has nothing to add the view to.
    View root = inflater.inflate(R.layout.activity_yt_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYtCommentsBinding bind(@NonNull View rootView) {
    // Rejects a null view explicitly, so the error names rootView rather than failing later at the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The cast throws ClassCastException unless the view is a FragmentContainerView; no child
    // lookup is needed because the root is the container.
    FragmentContainerView fragmentContainerViewYtComments = (FragmentContainerView) rootView;

    return new ActivityYtCommentsBinding((FragmentContainerView) rootView, fragmentContainerViewYtComments);
  }
}
