/*
 * Gives typed access to one calendar-day cell from layout_custom_calendar_day: the cell container,
 * a badge image and the date text. inflate always passes the new view to bind. bind finds the two
 * children by id in order and throws a NullPointerException that names the first id it cannot
 * find. The root itself is the cell, so getRoot and conLayCalendarCell return the same
 * ConstraintLayout.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class LayoutCustomCalendarDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conLayCalendarCell;

  @NonNull
  public final ImageView imageViewCalendarBadge;

  @NonNull
  public final TextView textViewCalendarDate;

  private LayoutCustomCalendarDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conLayCalendarCell, @NonNull ImageView imageViewCalendarBadge,
      @NonNull TextView textViewCalendarDate) {
    this.rootView = rootView;
    this.conLayCalendarCell = conLayCalendarCell;
    this.imageViewCalendarBadge = imageViewCalendarBadge;
    this.textViewCalendarDate = textViewCalendarDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the cell is created detached and without the parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the inflater returns the cell itself; a parent, if given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.layout_custom_calendar_day, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent is used without a check, so a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // No lookup is done, because the cell is the root; a root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout conLayCalendarCell = (ConstraintLayout) rootView;

      // The badge is checked before the date text, so if both are missing the exception names
      // imageView_CalendarBadge.
      id = R.id.imageView_CalendarBadge;
      ImageView imageViewCalendarBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCalendarBadge == null) {
        break missingId;
      }

      id = R.id.textView_CalendarDate;
      TextView textViewCalendarDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCalendarDate == null) {
        break missingId;
      }

      return new LayoutCustomCalendarDayBinding((ConstraintLayout) rootView, conLayCalendarCell,
          imageViewCalendarBadge, textViewCalendarDate);
    }
    // Reached only by a break, with id set to the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
