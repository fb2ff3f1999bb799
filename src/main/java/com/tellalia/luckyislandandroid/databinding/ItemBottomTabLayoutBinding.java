/*
 * Holds typed references to the title_tv and unselected_iv children of item_bottom_tab_layout,
 * whose root must be a LinearLayout. The inflate overloads build the tree and pass its root to
 * bind. bind finds both children by id and throws a NullPointerException naming the first missing
 * one.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class ItemBottomTabLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field names are camel-case forms of the snake-case ids title_tv and unselected_iv used in
   * bind.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final AppCompatImageView unselectedIv;

  private ItemBottomTabLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTv,
      @NonNull AppCompatImageView unselectedIv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.unselectedIv = unselectedIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; attaching
    // is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.item_bottom_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomTabLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that, after a break, it holds the id whose view was missing.
    // If title_tv is absent, the message names it and unselected_iv is not searched.
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unselected_iv;
      AppCompatImageView unselectedIv = ViewBindings.findChildViewById(rootView, id);
      if (unselectedIv == null) {
        break missingId;
      }

      return new ItemBottomTabLayoutBinding((LinearLayout) rootView, titleTv, unselectedIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
