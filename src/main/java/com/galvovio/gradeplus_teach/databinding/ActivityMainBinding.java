/*
 * Wraps the views of the main drawer layout so that callers reach them as typed fields. Every
 * inflate overload ends in bind. bind looks up each required child by id, binds the app_bar_main
 * include through AppBarMainBinding.bind, and throws NullPointerException naming the first id it
 * cannot find. getRoot returns the root DrawerLayout.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.RangeSlider;
import com.galvovio.gradeplus_teach.R;

/**
 * Binding for activity_main: the drawer with its navigation view, the plan-validity row and the
 * logout entry, around app_bar_main (toolbar and content).
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final Button buttonPlanValidityPurchase;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linearLayoutActivePlanValidity;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RangeSlider sliderActivePlanValidity;

  @NonNull
  public final TextView textViewActivePlanValidity;

  @NonNull
  public final TextView textViewDrawerLogout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarMainBinding appBarMain,
      @NonNull Button buttonPlanValidityPurchase,
      @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout linearLayoutActivePlanValidity,
      @NonNull NavigationView navView,
      @NonNull RangeSlider sliderActivePlanValidity,
      @NonNull TextView textViewActivePlanValidity,
      @NonNull TextView textViewDrawerLogout) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.buttonPlanValidityPurchase = buttonPlanValidityPurchase;
    this.drawerLayout = drawerLayout;
    this.linearLayoutActivePlanValidity = linearLayoutActivePlanValidity;
    this.navView = navView;
    this.sliderActivePlanValidity = sliderActivePlanValidity;
    this.textViewActivePlanValidity = textViewActivePlanValidity;
    this.textViewDrawerLogout = textViewDrawerLogout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root that bind expects rather than the parent; the parent only supplies layout params.
    // Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view, which the exception
    // then names.
    int id;
    missingId: {
      id = R.id.app_bar_main;
      // Searches the descendants of rootView. The include's root is then handed to
      // AppBarMainBinding.bind, which performs its own lookups.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // Lookups run in a fixed order and stop at the first failure, so if several views are
      // missing only the earliest in this order is reported.
      id = R.id.buttonPlanValidityPurchase;
      Button buttonPlanValidityPurchase = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlanValidityPurchase == null) {
        break missingId;
      }

      // The root itself serves as the drawer, so rootView and drawerLayout refer to the same
      // object. The cast throws ClassCastException if the view passed in is not a DrawerLayout.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.linearLayoutActivePlanValidity;
      LinearLayout linearLayoutActivePlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutActivePlanValidity == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.sliderActivePlanValidity;
      RangeSlider sliderActivePlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (sliderActivePlanValidity == null) {
        break missingId;
      }

      id = R.id.textViewActivePlanValidity;
      TextView textViewActivePlanValidity = ViewBindings.findChildViewById(rootView, id);
      if (textViewActivePlanValidity == null) {
        break missingId;
      }

      id = R.id.textViewDrawerLogout;
      TextView textViewDrawerLogout = ViewBindings.findChildViewById(rootView, id);
      if (textViewDrawerLogout == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView,
          binding_appBarMain,
          buttonPlanValidityPurchase,
          drawerLayout,
          linearLayoutActivePlanValidity,
          navView,
          sliderActivePlanValidity,
          textViewActivePlanValidity,
          textViewDrawerLogout);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
