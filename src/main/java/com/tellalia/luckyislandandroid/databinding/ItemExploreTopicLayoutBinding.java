/*
 * Binds the item_explore_topic_layout resource: a RoundConstraintLayout root with a label, a more
 * text and a LinearLayoutCompat container named topiclayout. inflate builds the tree and defers to
 * bind. bind finds the three children in order and either returns a fully populated instance or
 * throws on the first missing id.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundConstraintLayout;
import com.tellalia.luckyislandandroid.R;

public final class ItemExploreTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayoutCompat topiclayout;

  private ItemExploreTopicLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView labelName, @NonNull TextView moreTv,
      @NonNull LinearLayoutCompat topiclayout) {
    this.rootView = rootView;
    this.labelName = labelName;
    this.moreTv = moreTv;
    this.topiclayout = topiclayout;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument inflate lands here with a null parent and false, giving a detached view with
   * no parent layout params.
   */
  @NonNull
  public static ItemExploreTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreTopicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id, so at any break id names exactly the view that failed. For
    // example, if labelName and moreTv exist but topiclayout does not, the message names
    // topiclayout.
    missingId: {
      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.topiclayout;
      LinearLayoutCompat topiclayout = ViewBindings.findChildViewById(rootView, id);
      if (topiclayout == null) {
        break missingId;
      }

      return new ItemExploreTopicLayoutBinding((RoundConstraintLayout) rootView, labelName, moreTv,
          topiclayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so callers never see a binding
    // with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
