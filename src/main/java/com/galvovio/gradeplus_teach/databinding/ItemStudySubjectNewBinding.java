/*
 * Holds the views of item_study_subject_new, with the two TextViews for chapters and subject
 * sitting inside the card root. inflate always inflates without attaching and then, if asked, adds
 * the row to parent itself, so both inflate overloads end in bind. bind casts the root to the card
 * type, looks up each child by id, and throws naming the first one not found.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;
import com.galvovio.gradeplus_teach.utils.MySubjectCardView;

/**
 * Binding for item_study_subject_new, one subject card; the card is the root itself.
 */
public final class ItemStudySubjectNewBinding implements ViewBinding {
  @NonNull
  private final MySubjectCardView rootView;

  @NonNull
  public final MySubjectCardView cardViewStudySubject;

  @NonNull
  public final TextView textViewChapters;

  @NonNull
  public final TextView textViewSubject;

  /**
   * Reached only through bind after every child lookup succeeded, so all fields are non-null.
   */
  private ItemStudySubjectNewBinding(@NonNull MySubjectCardView rootView,
      @NonNull MySubjectCardView cardViewStudySubject,
      @NonNull TextView textViewChapters,
      @NonNull TextView textViewSubject) {
    this.rootView = rootView;
    this.cardViewStudySubject = cardViewStudySubject;
    this.textViewChapters = textViewChapters;
    this.textViewSubject = textViewSubject;
  }

  @Override
  @NonNull
  public MySubjectCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySubjectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is inflated detached and gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySubjectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root's layout attributes are read against it. Attaching is
    // left to the next step.
    View root = inflater.inflate(R.layout.item_study_subject_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySubjectNewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, which the exception
    // then names.
    int id;
    missingId: {
      // If the view is not a MySubjectCardView, the cast throws ClassCastException, not the
      // NullPointerException below.
      MySubjectCardView cardViewStudySubject = (MySubjectCardView) rootView;

      id = R.id.textViewChapters;
      TextView textViewChapters = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapters == null) {
        break missingId;
      }

      id = R.id.textViewSubject;
      TextView textViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubject == null) {
        break missingId;
      }

      // rootView appears twice because the card is both the root and the cardViewStudySubject
      // field.
      return new ItemStudySubjectNewBinding((MySubjectCardView) rootView,
          cardViewStudySubject,
          textViewChapters,
          textViewSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
