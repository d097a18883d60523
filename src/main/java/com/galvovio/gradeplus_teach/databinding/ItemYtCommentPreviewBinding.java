/*
 * Holds typed references to the user image, comment and user name views of the
 * item_yt_comment_preview layout, whose root must be a ConstraintLayout. inflate inflates the
 * layout and passes the root to bind. bind looks up the three views by id, in order, and throws if
 * any is absent. Nothing is bound from data; callers fill the public views themselves.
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

public final class ItemYtCommentPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewYtUserImage;

  @NonNull
  public final TextView textViewYtUserComment;

  @NonNull
  public final TextView textViewYtUserName;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private ItemYtCommentPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewYtUserImage, @NonNull TextView textViewYtUserComment,
      @NonNull TextView textViewYtUserName) {
    this.rootView = rootView;
    this.imageViewYtUserImage = imageViewYtUserImage;
    this.textViewYtUserComment = textViewYtUserComment;
    this.textViewYtUserName = textViewYtUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYtCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYtCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout root itself is returned, then added by hand
    // when asked. A null parent with attachToParent true makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.item_yt_comment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYtCommentPreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception
    int id;
    // Lookups stop at the first absent view. For example, if textViewYtUserComment is missing, id
    // holds its id and textViewYtUserName is never checked.
    missingId: {
      id = R.id.imageViewYtUserImage;
      ImageView imageViewYtUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewYtUserImage == null) {
        break missingId;
      }

      id = R.id.textViewYtUserComment;
      TextView textViewYtUserComment = ViewBindings.findChildViewById(rootView, id);
      if (textViewYtUserComment == null) {
        break missingId;
      }

      id = R.id.textViewYtUserName;
      TextView textViewYtUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewYtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ItemYtCommentPreviewBinding((ConstraintLayout) rootView, imageViewYtUserImage,
          textViewYtUserComment, textViewYtUserName);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
