/*
 * Binds item_tree_hole_tip_inn_layout, a FrameLayout root holding two TextViews, titleTv and
 * topicTv. Besides the usual path where inflate hands its root to bind,
 * ItemTreeHoleTipLayoutBinding calls bind directly on six views of its own layout. Each of those
 * views must therefore be a FrameLayout that contains both IDs. A missing ID throws a
 * NullPointerException naming it, and title_tv is checked first.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class ItemTreeHoleTipInnLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to the layout ID title_tv; the field name is the camel-case form of that ID.
   */
  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView topicTv;

  private ItemTreeHoleTipInnLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTv,
      @NonNull TextView topicTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.topicTv = topicTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeHoleTipInnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeHoleTipInnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done on the next line and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_hole_tip_inn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeHoleTipInnLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topicTv;
      TextView topicTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTv == null) {
        break missingId;
      }

      // When this class is bound from a tip view of the outer layout, that tip view is the root
      // cast here, so it must be a FrameLayout.
      return new ItemTreeHoleTipInnLayoutBinding((FrameLayout) rootView, titleTv, topicTv);
    }
    // If title_tv is found but topicTv is missing, id holds the topicTv ID, and its resource name
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
