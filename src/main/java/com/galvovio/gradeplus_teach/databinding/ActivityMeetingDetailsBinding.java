/*
 * Gives typed access to the views of the meeting-details screen, which is rooted in a
 * NestedScrollView. The inflate overloads inflate R.layout.activity_meeting_details and hand the
 * root to bind. bind finds each of the thirteen required children by id, in a fixed order, and
 * builds the binding only when all of them are present. A missing view ends bind with a
 * NullPointerException that names its resource. No values, listeners or adapters are set here;
 * callers fill the views.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

/**
 * Binding for activity_meeting_details: meeting text, host banner, join button, invitee and attachment lists.
 */
public final class ActivityMeetingDetailsBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; unlike the child views it is not public.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonMeetingJoinNow;

  @NonNull
  public final ConstraintLayout conLayMeetingDetailsHostInfo;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final ImageView imageViewMeetingDetailsAccept;

  @NonNull
  public final ImageView imageViewMeetingDetailsDismiss;

  @NonNull
  public final ImageView imageViewMeetingDetailsHostImage;

  @NonNull
  public final RecyclerView recyclerViewMeetingDetailsDocuments;

  @NonNull
  public final RecyclerView recyclerViewMeetingDetailsInvitee;

  @NonNull
  public final TextView textViewMeetingDetailsDescription;

  @NonNull
  public final TextView textViewMeetingDetailsHostInfo;

  @NonNull
  public final TextView textViewMeetingDetailsTimestamp;

  @NonNull
  public final TextView textViewMeetingDetailsTitle;

  @NonNull
  public final TextView textViewNoAttachments;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private ActivityMeetingDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull Button buttonMeetingJoinNow,
      @NonNull ConstraintLayout conLayMeetingDetailsHostInfo,
      @NonNull ImageView imageView20,
      @NonNull ImageView imageViewMeetingDetailsAccept,
      @NonNull ImageView imageViewMeetingDetailsDismiss,
      @NonNull ImageView imageViewMeetingDetailsHostImage,
      @NonNull RecyclerView recyclerViewMeetingDetailsDocuments,
      @NonNull RecyclerView recyclerViewMeetingDetailsInvitee,
      @NonNull TextView textViewMeetingDetailsDescription,
      @NonNull TextView textViewMeetingDetailsHostInfo,
      @NonNull TextView textViewMeetingDetailsTimestamp,
      @NonNull TextView textViewMeetingDetailsTitle,
      @NonNull TextView textViewNoAttachments) {
    this.rootView = rootView;
    this.buttonMeetingJoinNow = buttonMeetingJoinNow;
    this.conLayMeetingDetailsHostInfo = conLayMeetingDetailsHostInfo;
    this.imageView20 = imageView20;
    this.imageViewMeetingDetailsAccept = imageViewMeetingDetailsAccept;
    this.imageViewMeetingDetailsDismiss = imageViewMeetingDetailsDismiss;
    this.imageViewMeetingDetailsHostImage = imageViewMeetingDetailsHostImage;
    this.recyclerViewMeetingDetailsDocuments = recyclerViewMeetingDetailsDocuments;
    this.recyclerViewMeetingDetailsInvitee = recyclerViewMeetingDetailsInvitee;
    this.textViewMeetingDetailsDescription = textViewMeetingDetailsDescription;
    this.textViewMeetingDetailsHostInfo = textViewMeetingDetailsHostInfo;
    this.textViewMeetingDetailsTimestamp = textViewMeetingDetailsTimestamp;
    this.textViewMeetingDetailsTitle = textViewMeetingDetailsTitle;
    this.textViewNoAttachments = textViewNoAttachments;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so bind receives the layout root itself; the
    // parent, when given, only supplies layout params. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_meeting_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeetingDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup. When a check fails and breaks out of the labelled block, id
    // still holds the view that was not found, and the message after the block names it.
    int id;
    missingId: {
      // Lookups stop at the first missing view, so if several are missing only the one earliest in
      // this order is reported.
      id = R.id.buttonMeetingJoinNow;
      Button buttonMeetingJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeetingJoinNow == null) {
        break missingId;
      }

      id = R.id.conLayMeetingDetailsHostInfo;
      ConstraintLayout conLayMeetingDetailsHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (conLayMeetingDetailsHostInfo == null) {
        break missingId;
      }

      id = R.id.imageView20;
      ImageView imageView20 = ViewBindings.findChildViewById(rootView, id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.imageViewMeetingDetailsAccept;
      ImageView imageViewMeetingDetailsAccept = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeetingDetailsAccept == null) {
        break missingId;
      }

      id = R.id.imageViewMeetingDetailsDismiss;
      ImageView imageViewMeetingDetailsDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeetingDetailsDismiss == null) {
        break missingId;
      }

      id = R.id.imageViewMeetingDetailsHostImage;
      ImageView imageViewMeetingDetailsHostImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMeetingDetailsHostImage == null) {
        break missingId;
      }

      // Both lists are only located here; no adapter or layout manager is set on them.
      id = R.id.recyclerViewMeetingDetailsDocuments;
      RecyclerView recyclerViewMeetingDetailsDocuments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMeetingDetailsDocuments == null) {
        break missingId;
      }

      id = R.id.recyclerViewMeetingDetailsInvitee;
      RecyclerView recyclerViewMeetingDetailsInvitee = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMeetingDetailsInvitee == null) {
        break missingId;
      }

      id = R.id.textViewMeetingDetailsDescription;
      TextView textViewMeetingDetailsDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingDetailsDescription == null) {
        break missingId;
      }

      id = R.id.textViewMeetingDetailsHostInfo;
      TextView textViewMeetingDetailsHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingDetailsHostInfo == null) {
        break missingId;
      }

      id = R.id.textViewMeetingDetailsTimestamp;
      TextView textViewMeetingDetailsTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingDetailsTimestamp == null) {
        break missingId;
      }

      id = R.id.textViewMeetingDetailsTitle;
      TextView textViewMeetingDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeetingDetailsTitle == null) {
        break missingId;
      }

      id = R.id.textViewNoAttachments;
      TextView textViewNoAttachments = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoAttachments == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast throws ClassCastException
      // if the view passed to bind is not a NestedScrollView.
      return new ActivityMeetingDetailsBinding((NestedScrollView) rootView, buttonMeetingJoinNow, conLayMeetingDetailsHostInfo, imageView20, imageViewMeetingDetailsAccept, imageViewMeetingDetailsDismiss, imageViewMeetingDetailsHostImage, recyclerViewMeetingDetailsDocuments, recyclerViewMeetingDetailsInvitee, textViewMeetingDetailsDescription, textViewMeetingDetailsHostInfo, textViewMeetingDetailsTimestamp, textViewMeetingDetailsTitle, textViewNoAttachments);
    }
    // Reached only through a break; getResourceName turns the held id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
