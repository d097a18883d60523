/*
 * Binds a course card from the item_courses_buy layout, which holds one image exposed as
 * imageViewBuyCourse under a MaterialCardView root. inflate creates the view and then calls bind,
 * which throws a NullPointerException naming the id when that image is not found.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

public final class ItemCoursesBuyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imageViewBuyCourse;

  private ItemCoursesBuyBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imageViewBuyCourse) {
    this.rootView = rootView;
    this.imageViewBuyCourse = imageViewBuyCourse;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoursesBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoursesBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout parameters here. Adding the view to it happens
    // below when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_courses_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoursesBuyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView_buy_course;
      ImageView imageViewBuyCourse = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBuyCourse == null) {
        break missingId;
      }

      return new ItemCoursesBuyBinding((MaterialCardView) rootView, imageViewBuyCourse);
    }
    // Reached only through the break, so id still holds the missing image view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
