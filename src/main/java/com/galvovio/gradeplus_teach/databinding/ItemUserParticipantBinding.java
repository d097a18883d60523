/*
 * Holds typed references to the four child views of the item_user_participant layout, whose root
 * must be a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind looks each view up by id in a fixed order and builds the binding only when all four are
 * found. No data is bound here; callers work with the views through the public fields.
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

public final class ItemUserParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewRemoveUser;

  @NonNull
  public final ImageView imageViewStatusUser;

  @NonNull
  public final ImageView imageViewUserImageThumbnail;

  @NonNull
  public final TextView textViewUserNameThumbnail;

  /**
   * Private, so every instance comes from bind after all four views have been found.
   */
  private ItemUserParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewRemoveUser, @NonNull ImageView imageViewStatusUser,
      @NonNull ImageView imageViewUserImageThumbnail, @NonNull TextView textViewUserNameThumbnail) {
    this.rootView = rootView;
    this.imageViewRemoveUser = imageViewRemoveUser;
    this.imageViewStatusUser = imageViewStatusUser;
    this.imageViewUserImageThumbnail = imageViewUserImageThumbnail;
    this.textViewUserNameThumbnail = textViewUserNameThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // while the parent still supplies layout parameters. The root is added afterwards only when
    // asked. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_user_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserParticipantBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be named in the exception
    int id;
    // The first failed lookup breaks out and later views are never checked. For example, if
    // imageView_statusUser is absent, id holds its id and the thumbnail lookups are skipped. The
    // block cannot fall through, because it ends in a return.
    missingId: {
      id = R.id.imageView_removeUser;
      ImageView imageViewRemoveUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemoveUser == null) {
        break missingId;
      }

      id = R.id.imageView_statusUser;
      ImageView imageViewStatusUser = ViewBindings.findChildViewById(rootView, id);
      if (imageViewStatusUser == null) {
        break missingId;
      }

      id = R.id.imageView_userImageThumbnail;
      ImageView imageViewUserImageThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserImageThumbnail == null) {
        break missingId;
      }

      id = R.id.textView_userNameThumbnail;
      TextView textViewUserNameThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserNameThumbnail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemUserParticipantBinding((ConstraintLayout) rootView, imageViewRemoveUser,
          imageViewStatusUser, imageViewUserImageThumbnail, textViewUserNameThumbnail);
    }
    // getResourceName turns the numeric id into its resource name so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
