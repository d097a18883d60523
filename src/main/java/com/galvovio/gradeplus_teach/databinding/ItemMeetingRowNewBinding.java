/*
 * Holds direct references to every view of the meeting row card, so a caller can fill them without
 * repeated lookups. inflate builds item_meeting_row_new and hands its root to bind. bind looks up
 * each child by id in a fixed order and creates the binding only when every lookup succeeds. The
 * first missing id ends the search and is turned into a resource name for the exception message.
 * The card is both the root and the cardViewMeetingRow field.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

public final class ItemMeetingRowNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton buttonRowMeetingJoin;

  /**
   * Not looked up by id. bind assigns the root card itself, so this field and rootView are
   * identical.
   */
  @NonNull
  public final MaterialCardView cardViewMeetingRow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageViewIsCoursePrivate;

  @NonNull
  public final ImageView imageViewRowMeetingIsLive;

  @NonNull
  public final ImageView imageViewRowMeetingType;

  @NonNull
  public final ImageView imageViewRowMeetingUserImage;

  @NonNull
  public final TextView textViewRowMeetingDescription;

  @NonNull
  public final TextView textViewRowMeetingStatus;

  @NonNull
  public final TextView textViewRowMeetingTimestamp;

  @NonNull
  public final TextView textViewRowMeetingTitle;

  /**
   * Private, so instances come only from bind, which passes each argument only after a successful
   * lookup.
   */
  private ItemMeetingRowNewBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton buttonRowMeetingJoin,
      @NonNull MaterialCardView cardViewMeetingRow, @NonNull Guideline guideline,
      @NonNull ImageView imageView3, @NonNull ImageView imageViewIsCoursePrivate,
      @NonNull ImageView imageViewRowMeetingIsLive, @NonNull ImageView imageViewRowMeetingType,
      @NonNull ImageView imageViewRowMeetingUserImage,
      @NonNull TextView textViewRowMeetingDescription, @NonNull TextView textViewRowMeetingStatus,
      @NonNull TextView textViewRowMeetingTimestamp, @NonNull TextView textViewRowMeetingTitle) {
    this.rootView = rootView;
    this.buttonRowMeetingJoin = buttonRowMeetingJoin;
    this.cardViewMeetingRow = cardViewMeetingRow;
    this.guideline = guideline;
    this.imageView3 = imageView3;
    this.imageViewIsCoursePrivate = imageViewIsCoursePrivate;
    this.imageViewRowMeetingIsLive = imageViewRowMeetingIsLive;
    this.imageViewRowMeetingType = imageViewRowMeetingType;
    this.imageViewRowMeetingUserImage = imageViewRowMeetingUserImage;
    this.textViewRowMeetingDescription = textViewRowMeetingDescription;
    this.textViewRowMeetingStatus = textViewRowMeetingStatus;
    this.textViewRowMeetingTimestamp = textViewRowMeetingTimestamp;
    this.textViewRowMeetingTitle = textViewRowMeetingTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMeetingRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMeetingRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the card take layout params from the parent
    // without being added to it. Adding is left to the branch below.
    View root = inflater.inflate(R.layout.item_meeting_row_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMeetingRowNewBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so that after a break the error names that exact
    // view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both the join button and the
      // guideline were absent, only the button's id would be reported.
      id = R.id.button_RowMeetingJoin;
      MaterialButton buttonRowMeetingJoin = ViewBindings.findChildViewById(rootView, id);
      if (buttonRowMeetingJoin == null) {
        break missingId;
      }

      // The card is the root itself, so no lookup is needed. The cast throws ClassCastException if
      // the layout's root is another view type.
      MaterialCardView cardViewMeetingRow = (MaterialCardView) rootView;

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView_isCoursePrivate;
      ImageView imageViewIsCoursePrivate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIsCoursePrivate == null) {
        break missingId;
      }

      id = R.id.imageView_RowMeetingIsLive;
      ImageView imageViewRowMeetingIsLive = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRowMeetingIsLive == null) {
        break missingId;
      }

      id = R.id.imageView_RowMeetingType;
      ImageView imageViewRowMeetingType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRowMeetingType == null) {
        break missingId;
      }

      id = R.id.imageView_RowMeetingUserImage;
      ImageView imageViewRowMeetingUserImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRowMeetingUserImage == null) {
        break missingId;
      }

      id = R.id.textView_RowMeetingDescription;
      TextView textViewRowMeetingDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewRowMeetingDescription == null) {
        break missingId;
      }

      id = R.id.textView_RowMeetingStatus;
      TextView textViewRowMeetingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewRowMeetingStatus == null) {
        break missingId;
      }

      id = R.id.textView_RowMeetingTimestamp;
      TextView textViewRowMeetingTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewRowMeetingTimestamp == null) {
        break missingId;
      }

      id = R.id.textView_RowMeetingTitle;
      TextView textViewRowMeetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewRowMeetingTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every field of the new binding refers to
      // a found view.
      return new ItemMeetingRowNewBinding((MaterialCardView) rootView, buttonRowMeetingJoin,
          cardViewMeetingRow, guideline, imageView3, imageViewIsCoursePrivate,
          imageViewRowMeetingIsLive, imageViewRowMeetingType, imageViewRowMeetingUserImage,
          textViewRowMeetingDescription, textViewRowMeetingStatus, textViewRowMeetingTimestamp,
          textViewRowMeetingTitle);
    }
    // Converts the numeric id that failed into its resource name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
