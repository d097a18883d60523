/*
 * Binds the views of a course card whose root is a MaterialCardView: a course image, a title row
 * and a title text. The inflate overloads build the card from the item_courses layout and then
 * call bind. bind looks up each child by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

public final class ItemCoursesBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewCourseImage;

  @NonNull
  public final LinearLayout linearLayoutCourseTitle;

  @NonNull
  public final TextView textViewCourseTitle;

  private ItemCoursesBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewCourseImage, @NonNull LinearLayout linearLayoutCourseTitle,
      @NonNull TextView textViewCourseTitle) {
    this.rootView = rootView;
    this.imageViewCourseImage = imageViewCourseImage;
    this.linearLayoutCourseTitle = linearLayoutCourseTitle;
    this.textViewCourseTitle = textViewCourseTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater apply the parent's layout
    // parameters. Attaching happens separately below, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, and id always holds the one being checked, so a break
    // leaves the missing id for the error message. For example, if textView_courseTitle is absent,
    // the message names that id.
    missingId: {
      id = R.id.imageView_courseImage;
      ImageView imageViewCourseImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCourseImage == null) {
        break missingId;
      }

      id = R.id.linearLayout_courseTitle;
      LinearLayout linearLayoutCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCourseTitle == null) {
        break missingId;
      }

      id = R.id.textView_courseTitle;
      TextView textViewCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCourseTitle == null) {
        break missingId;
      }

      // The layout root must be a MaterialCardView; otherwise the cast throws ClassCastException.
      return new ItemCoursesBinding((MaterialCardView) rootView, imageViewCourseImage,
          linearLayoutCourseTitle, textViewCourseTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
