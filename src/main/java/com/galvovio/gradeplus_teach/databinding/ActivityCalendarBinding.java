/*
 * Holds the views of activity_calendar without data binding: a LinearLayout root, a required
 * calendar fragment container and an optional meetings container. inflate always inflates without
 * attaching, adds the root to parent itself when asked, and then calls bind. bind looks the
 * containers up by id and either returns the binding or throws.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

/**
 * Binding for activity_calendar. The meetings container exists only in the layout-sw540dp-land variant, so it is null on phones.
 */
public final class ActivityCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewCalendar;

  @Nullable
  public final FragmentContainerView fragmentContainerViewMeetings;

  private ActivityCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewCalendar,
      @Nullable FragmentContainerView fragmentContainerViewMeetings) {
    this.rootView = rootView;
    this.fragmentContainerViewCalendar = fragmentContainerViewCalendar;
    this.fragmentContainerViewMeetings = fragmentContainerViewMeetings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters from parent without adding it;
    // the addView below does the attaching, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing required view break out to the single throw at the end,
    // with id still holding that view's id.
    missingId: {
      id = R.id.fragmentContainerViewCalendar;
      FragmentContainerView fragmentContainerViewCalendar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewCalendar == null) {
        break missingId;
      }

      // Present only in the layout-sw540dp-land variant, so it may be null.
      FragmentContainerView fragmentContainerViewMeetings = ViewBindings.findChildViewById(rootView, R.id.fragmentContainerViewMeetings);

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityCalendarBinding((LinearLayout) rootView, fragmentContainerViewCalendar, fragmentContainerViewMeetings);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
