/*
 * Wraps an item_activity_chapter view, whose root CardView doubles as the cardViewStudyChapter
 * field, together with its two TextViews. inflate creates the layout and passes it to bind. bind
 * checks that both TextViews exist before constructing the binding, and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

@SuppressWarnings("UnusedDeclaration")
public final class ItemActivityChapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardViewStudyChapter;

  @NonNull
  public final TextView textViewChapter;

  @NonNull
  public final TextView textViewChaptersCount;

  private ItemActivityChapterBinding(@NonNull CardView rootView,
      @NonNull CardView cardViewStudyChapter, @NonNull TextView textViewChapter,
      @NonNull TextView textViewChaptersCount) {
    this.rootView = rootView;
    this.cardViewStudyChapter = cardViewStudyChapter;
    this.textViewChapter = textViewChapter;
    this.textViewChaptersCount = textViewChaptersCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the optional addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is no lookup for the card: the root itself is cast, so rootView and
      // cardViewStudyChapter are the same object, and a non-CardView root throws
      // ClassCastException.
      CardView cardViewStudyChapter = (CardView) rootView;

      id = R.id.textViewChapter;
      TextView textViewChapter = ViewBindings.findChildViewById(rootView, id);
      if (textViewChapter == null) {
        break missingId;
      }

      // Reached only after textViewChapter was found; if this lookup fails, id now names
      // textViewChaptersCount for the message below.
      id = R.id.textViewChaptersCount;
      TextView textViewChaptersCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewChaptersCount == null) {
        break missingId;
      }

      return new ItemActivityChapterBinding((CardView) rootView, cardViewStudyChapter,
          textViewChapter, textViewChaptersCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
