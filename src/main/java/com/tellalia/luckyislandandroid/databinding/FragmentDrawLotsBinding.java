/*
 * Wraps the fragment_draw_lots layout, whose root is a ScrollView, and exposes actionDrawLots,
 * imgLog and qtIV. bind finds the three views by ID in that order and returns the holder only when
 * all of them exist; otherwise it throws with the first missing name.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class FragmentDrawLotsBinding implements ViewBinding {
  /**
   * A ScrollView can host only one direct child, so the bound views are reached through
   * findChildViewById, which searches every descendant and not just the root's immediate children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundTextView actionDrawLots;

  @NonNull
  public final ImageView imgLog;

  @NonNull
  public final ImageView qtIV;

  private FragmentDrawLotsBinding(@NonNull ScrollView rootView,
      @NonNull RoundTextView actionDrawLots, @NonNull ImageView imgLog, @NonNull ImageView qtIV) {
    this.rootView = rootView;
    this.actionDrawLots = actionDrawLots;
    this.imgLog = imgLog;
    this.qtIV = qtIV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDrawLotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDrawLotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_draw_lots, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it. The
    // one-argument inflate never takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDrawLotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionDrawLots;
      RoundTextView actionDrawLots = ViewBindings.findChildViewById(rootView, id);
      if (actionDrawLots == null) {
        break missingId;
      }

      id = R.id.imgLog;
      ImageView imgLog = ViewBindings.findChildViewById(rootView, id);
      if (imgLog == null) {
        break missingId;
      }

      id = R.id.qtIV;
      ImageView qtIV = ViewBindings.findChildViewById(rootView, id);
      if (qtIV == null) {
        break missingId;
      }

      // The root is cast to ScrollView; any other root class throws ClassCastException.
      return new FragmentDrawLotsBinding((ScrollView) rootView, actionDrawLots, imgLog, qtIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
