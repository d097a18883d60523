/*
 * Binds the file-list item layout. inflate builds item_my_files and bind finds its card, icon and
 * label by id under the LinearLayout root. All three must be present; otherwise bind throws with
 * the resource name of the first one not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ItemMyFilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardViewMyFiles;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewMyFiles;

  private ItemMyFilesBinding(@NonNull LinearLayout rootView, @NonNull CardView cardViewMyFiles,
      @NonNull ImageView imageViewIcon, @NonNull TextView textViewMyFiles) {
    this.rootView = rootView;
    this.cardViewMyFiles = cardViewMyFiles;
    this.imageViewIcon = imageViewIcon;
    this.textViewMyFiles = textViewMyFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root the parent's layout
    // params but leaves it unattached until the branch below.
    View root = inflater.inflate(R.layout.item_my_files, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFilesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss. If the card is absent, the icon and label are never
      // searched.
      id = R.id.cardViewMyFiles;
      CardView cardViewMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyFiles == null) {
        break missingId;
      }

      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }

      id = R.id.textViewMyFiles;
      TextView textViewMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyFiles == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed to bind is not a LinearLayout.
      return new ItemMyFilesBinding((LinearLayout) rootView, cardViewMyFiles, imageViewIcon,
          textViewMyFiles);
    }
    // The id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
