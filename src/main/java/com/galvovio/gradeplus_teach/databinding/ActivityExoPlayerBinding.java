/*
 * View binding for the player layout, which holds a single media3 PlayerView. inflate creates the
 * root and calls bind. bind finds the player by id, or throws a NullPointerException that names
 * the missing id.
 */
package com.galvovio.gradeplus_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvovio.gradeplus_teach.R;

public final class ActivityExoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PlayerView PlayerViewExoPlayer;

  private ActivityExoPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView PlayerViewExoPlayer) {
    this.rootView = rootView;
    this.PlayerViewExoPlayer = PlayerViewExoPlayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params come from the parent. The root is added to the
    // parent only when attachToParent is true, and that path fails if parent is null.
    View root = inflater.inflate(R.layout.activity_exo_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExoPlayerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, break can only fire when the player view is missing.
    missingId: {
      id = R.id.PlayerView_exoPlayer;
      PlayerView PlayerViewExoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (PlayerViewExoPlayer == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout.
      return new ActivityExoPlayerBinding((ConstraintLayout) rootView, PlayerViewExoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
