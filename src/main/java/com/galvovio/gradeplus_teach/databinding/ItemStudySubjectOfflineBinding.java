/*
 * Holds the views of item_study_subject_offline, a card root with one subject TextView inside.
 * Both inflate overloads inflate detached and then call bind. bind casts the root to the card type
 * and looks up the TextView by id. If the TextView is absent, bind throws with that id's resource
 * name.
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
 * Binding for item_study_subject_offline, one downloaded subject card; the card is the root itself.
 */
public final class ItemStudySubjectOfflineBinding implements ViewBinding {
  @NonNull
  private final MySubjectCardView rootView;

  @NonNull
  public final MySubjectCardView cardViewStudySubjectOffline;

  @NonNull
  public final TextView textViewSubjectOffline;

  /**
   * Reached only from bind once the TextView was found, so neither field is null.
   */
  private ItemStudySubjectOfflineBinding(@NonNull MySubjectCardView rootView,
      @NonNull MySubjectCardView cardViewStudySubjectOffline,
      @NonNull TextView textViewSubjectOffline) {
    this.rootView = rootView;
    this.cardViewStudySubjectOffline = cardViewStudySubjectOffline;
    this.textViewSubjectOffline = textViewSubjectOffline;
  }

  @Override
  @NonNull
  public MySubjectCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudySubjectOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudySubjectOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView attaches the same root that bind
    // receives.
    View root = inflater.inflate(R.layout.item_study_subject_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudySubjectOfflineBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, which the exception
    // then names.
    int id;
    missingId: {
      // The root and the card field are the same object. A root of another type throws
      // ClassCastException here.
      MySubjectCardView cardViewStudySubjectOffline = (MySubjectCardView) rootView;

      id = R.id.textViewSubjectOffline;
      TextView textViewSubjectOffline = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubjectOffline == null) {
        break missingId;
      }

      return new ItemStudySubjectOfflineBinding((MySubjectCardView) rootView,
          cardViewStudySubjectOffline,
          textViewSubjectOffline);
    }
    // Reached only when the lookup broke out of the block, with id holding textViewSubjectOffline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
