/*
 * View binding for the file upload layout, which has an upload button and a preview area. The
 * preview area is a LinearLayout with an image, a remove icon and a text label. inflate creates
 * the root and passes it to bind. bind looks up the five views in a fixed order and stops at the
 * first one that is missing.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ActivityFileUploadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonUploadFile;

  @NonNull
  public final ImageView imageViewUploadFilePreview;

  @NonNull
  public final ImageView imageViewUploadFileRemove;

  @NonNull
  public final LinearLayout linearLayoutUploadFilePreview;

  @NonNull
  public final TextView textViewUploadFilePreview;

  private ActivityFileUploadBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonUploadFile, @NonNull ImageView imageViewUploadFilePreview,
      @NonNull ImageView imageViewUploadFileRemove,
      @NonNull LinearLayout linearLayoutUploadFilePreview,
      @NonNull TextView textViewUploadFilePreview) {
    this.rootView = rootView;
    this.buttonUploadFile = buttonUploadFile;
    this.imageViewUploadFilePreview = imageViewUploadFilePreview;
    this.imageViewUploadFileRemove = imageViewUploadFileRemove;
    this.linearLayoutUploadFilePreview = linearLayoutUploadFilePreview;
    this.textViewUploadFilePreview = textViewUploadFilePreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent supplies the layout params. The root is added only
    // when asked, and a null parent with attach set to true throws.
    View root = inflater.inflate(R.layout.activity_file_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileUploadBinding bind(@NonNull View rootView) {
    int id;
    // On any null lookup, break leaves this block with id set to the view that failed, and the
    // error path below reports it.
    missingId: {
      id = R.id.buttonUploadFile;
      Button buttonUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadFile == null) {
        break missingId;
      }

      // Example: if the preview image is absent, the button has already been found, id equals
      // imageViewUploadFilePreview, and the exception names that id.
      id = R.id.imageViewUploadFilePreview;
      ImageView imageViewUploadFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadFilePreview == null) {
        break missingId;
      }

      id = R.id.imageViewUploadFileRemove;
      ImageView imageViewUploadFileRemove = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUploadFileRemove == null) {
        break missingId;
      }

      // Found by its own id, not as the parent of the preview views, so its position in the layout
      // tree is not checked.
      id = R.id.linearLayoutUploadFilePreview;
      LinearLayout linearLayoutUploadFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutUploadFilePreview == null) {
        break missingId;
      }

      id = R.id.textViewUploadFilePreview;
      TextView textViewUploadFilePreview = ViewBindings.findChildViewById(rootView, id);
      if (textViewUploadFilePreview == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The two ImageView arguments share a type, so
      // swapping them would compile without error.
      return new ActivityFileUploadBinding((ConstraintLayout) rootView, buttonUploadFile,
          imageViewUploadFilePreview, imageViewUploadFileRemove, linearLayoutUploadFilePreview,
          textViewUploadFilePreview);
    }
    // Resolves the id that failed to its resource name so the message identifies which required
    // view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
