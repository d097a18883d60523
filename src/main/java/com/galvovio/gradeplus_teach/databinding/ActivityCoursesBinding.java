/*
 * View binding for the courses layout. inflate creates the view tree and hands its root to bind.
 * bind looks up the extended floating action button and the course RecyclerView by id, then wraps
 * them together with the root. If a view is missing, it throws a NullPointerException that names
 * the first missing id.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.galvovio.gradeplus_teach.R;

public final class ActivityCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExtendedFloatingActionButton floatingActionButton2;

  @NonNull
  public final RecyclerView recyclerViewCourseSelection;

  private ActivityCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtendedFloatingActionButton floatingActionButton2,
      @NonNull RecyclerView recyclerViewCourseSelection) {
    this.rootView = rootView;
    this.floatingActionButton2 = floatingActionButton2;
    this.recyclerViewCourseSelection = recyclerViewCourseSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the parent's layout params still apply.
    // The root is then added by hand when the caller asks for it.
    View root = inflater.inflate(R.layout.activity_courses, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoursesBinding bind(@NonNull View rootView) {
    int id;
    // This labeled block is left by break as soon as a lookup returns null. At that point id still
    // holds the id that failed, and it is reported below.
    missingId: {
      id = R.id.floatingActionButton2;
      ExtendedFloatingActionButton floatingActionButton2 = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton2 == null) {
        break missingId;
      }

      id = R.id.recyclerView_courseSelection;
      RecyclerView recyclerViewCourseSelection = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCourseSelection == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new ActivityCoursesBinding((ConstraintLayout) rootView, floatingActionButton2,
          recyclerViewCourseSelection);
    }
    // Turns the numeric id into its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
