/*
 * Wraps the taro layout, whose ConstraintLayout root holds two FrameLayouts, a TextView, a nested
 * ConstraintLayout and a TitleView. inflate builds the tree from R.layout.activity_taro_layout and
 * calls bind. bind finds the five children by ID in a fixed order and constructs the binding only
 * if all are present. Otherwise it throws with the first missing ID.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityTaroLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is distinct from taroStartContainer, which is a ConstraintLayout found
   * inside this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView startTaro;

  @NonNull
  public final FrameLayout taro;

  @NonNull
  public final ConstraintLayout taroStartContainer;

  @NonNull
  public final TitleView titleView;

  /**
   * Private; bind supplies references that are already known to be non-null.
   */
  private ActivityTaroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView startTaro, @NonNull FrameLayout taro,
      @NonNull ConstraintLayout taroStartContainer, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.container = container;
    this.startTaro = startTaro;
    this.taro = taro;
    this.taroStartContainer = taroStartContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the caller adds the root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root for bind.
    // Attaching follows below.
    View root = inflater.inflate(R.layout.activity_taro_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaroLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Any break leaves this block with id set to the failed lookup. A full pass returns from
    // inside.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.startTaro;
      TextView startTaro = ViewBindings.findChildViewById(rootView, id);
      if (startTaro == null) {
        break missingId;
      }

      // The container and taro fields are both FrameLayout and are told apart only by their IDs.
      id = R.id.taro;
      FrameLayout taro = ViewBindings.findChildViewById(rootView, id);
      if (taro == null) {
        break missingId;
      }

      id = R.id.taroStartContainer;
      ConstraintLayout taroStartContainer = ViewBindings.findChildViewById(rootView, id);
      if (taroStartContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Otherwise it throws
      // ClassCastException.
      return new ActivityTaroLayoutBinding((ConstraintLayout) rootView, container, startTaro, taro,
          taroStartContainer, titleView);
    }
    // Reached only after a failed lookup. For example, if startTaro is missing, id is
    // R.id.startTaro and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
