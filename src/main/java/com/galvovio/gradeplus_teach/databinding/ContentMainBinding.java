/*
 * Looks up the ten required children of the content_main LinearLayout and collects them in one
 * typed binding. inflate inflates the layout unattached and passes its root to bind. bind finds
 * each view by id in a fixed alphabetical order, breaking out at the first one missing, and
 * constructs the binding only once all ten are found. The binding is created either through
 * inflate or through AppBarMainBinding.bind on the included view.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.galvovio.gradeplus_teach.R;

/**
 * Binding for content_main: the row of section cards, the offline toggle and (not bound) the
 * navigation host fragment.
 */
public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two offline buttons and the toggle group are separate fields; this binding does not record
   * how they relate in the layout.
   */
  @NonNull
  public final MaterialButton buttonOfflineContent;

  @NonNull
  public final MaterialButton buttonOfflineMyContent;

  /**
   * The seven cards are independent fields bound in name order; none of them depends on another
   * being found first.
   */
  @NonNull
  public final MaterialCardView cardViewActivities;

  @NonNull
  public final MaterialCardView cardViewMyFiles;

  @NonNull
  public final MaterialCardView cardViewOffline;

  @NonNull
  public final MaterialCardView cardViewOnlineCourses;

  @NonNull
  public final MaterialCardView cardViewPyq;

  @NonNull
  public final MaterialCardView cardViewStudy;

  @NonNull
  public final MaterialCardView cardViewStudyPlan;

  @NonNull
  public final MaterialButtonToggleGroup materialButtonToggleGroupOffline;

  private ContentMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonOfflineContent,
      @NonNull MaterialButton buttonOfflineMyContent,
      @NonNull MaterialCardView cardViewActivities,
      @NonNull MaterialCardView cardViewMyFiles,
      @NonNull MaterialCardView cardViewOffline,
      @NonNull MaterialCardView cardViewOnlineCourses,
      @NonNull MaterialCardView cardViewPyq,
      @NonNull MaterialCardView cardViewStudy,
      @NonNull MaterialCardView cardViewStudyPlan,
      @NonNull MaterialButtonToggleGroup materialButtonToggleGroupOffline) {
    // Each argument comes from a successful lookup in bind, so the @NonNull fields hold real views
    // in any instance bind returns.
    this.rootView = rootView;
    this.buttonOfflineContent = buttonOfflineContent;
    this.buttonOfflineMyContent = buttonOfflineMyContent;
    this.cardViewActivities = cardViewActivities;
    this.cardViewMyFiles = cardViewMyFiles;
    this.cardViewOffline = cardViewOffline;
    this.cardViewOnlineCourses = cardViewOnlineCourses;
    this.cardViewPyq = cardViewPyq;
    this.cardViewStudy = cardViewStudy;
    this.cardViewStudyPlan = cardViewStudyPlan;
    this.materialButtonToggleGroupOffline = materialButtonToggleGroupOffline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added only when attachToParent is true; that case requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, which the exception
    // then names.
    int id;
    missingId: {
      // The lookups run alphabetically by id name, so when several views are missing only the
      // first is reported; with cardViewPyq and cardViewStudy both absent, the message names
      // cardViewPyq.
      id = R.id.buttonOfflineContent;
      // findChildViewById searches below rootView, so rootView's own id is never matched here.
      MaterialButton buttonOfflineContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflineContent == null) {
        break missingId;
      }

      id = R.id.buttonOfflineMyContent;
      MaterialButton buttonOfflineMyContent = ViewBindings.findChildViewById(rootView, id);
      if (buttonOfflineMyContent == null) {
        break missingId;
      }

      // From here on, a break means both offline buttons were found and the failing id is one of
      // the later views.
      id = R.id.cardViewActivities;
      MaterialCardView cardViewActivities = ViewBindings.findChildViewById(rootView, id);
      if (cardViewActivities == null) {
        break missingId;
      }

      id = R.id.cardViewMyFiles;
      MaterialCardView cardViewMyFiles = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMyFiles == null) {
        break missingId;
      }

      id = R.id.cardViewOffline;
      MaterialCardView cardViewOffline = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOffline == null) {
        break missingId;
      }

      id = R.id.cardViewOnlineCourses;
      MaterialCardView cardViewOnlineCourses = ViewBindings.findChildViewById(rootView, id);
      if (cardViewOnlineCourses == null) {
        break missingId;
      }

      id = R.id.cardViewPyq;
      MaterialCardView cardViewPyq = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPyq == null) {
        break missingId;
      }

      id = R.id.cardViewStudy;
      MaterialCardView cardViewStudy = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStudy == null) {
        break missingId;
      }

      id = R.id.cardViewStudyPlan;
      MaterialCardView cardViewStudyPlan = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStudyPlan == null) {
        break missingId;
      }

      // The toggle group is checked last, so a message naming it means the nine earlier views were
      // all present.
      id = R.id.materialButtonToggleGroupOffline;
      MaterialButtonToggleGroup materialButtonToggleGroupOffline = ViewBindings.findChildViewById(rootView, id);
      if (materialButtonToggleGroupOffline == null) {
        break missingId;
      }

      // The cast assumes the root of content_main is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ContentMainBinding((LinearLayout) rootView,
          buttonOfflineContent,
          buttonOfflineMyContent,
          cardViewActivities,
          cardViewMyFiles,
          cardViewOffline,
          cardViewOnlineCourses,
          cardViewPyq,
          cardViewStudy,
          cardViewStudyPlan,
          materialButtonToggleGroupOffline);
    }
    // id still holds the resource of the failed lookup; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
