/*
 * Binds item_tree_hole_tip_layout, a FrameLayout root holding a RoundTextView, switchTV, and six
 * views, tip1 to tip6, each wrapped in its own ItemTreeHoleTipInnLayoutBinding. bind finds
 * switchTV, then for each tip in turn finds the view by ID and at once calls the inner bind on it,
 * so callers reach each tip's titleTv and topicTv through tip1 to tip6. A missing outer ID ends
 * the labeled block and is reported here. A tip view that lacks title_tv or topicTv, or is not a
 * FrameLayout, throws from inside the inner bind instead.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class ItemTreeHoleTipLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundTextView switchTV;

  /**
   * Wraps the view with ID tip1; the inner binding's getRoot returns that view itself, cast to
   * FrameLayout.
   */
  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip1;

  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip2;

  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip3;

  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip4;

  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip5;

  @NonNull
  public final ItemTreeHoleTipInnLayoutBinding tip6;

  private ItemTreeHoleTipLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RoundTextView switchTV, @NonNull ItemTreeHoleTipInnLayoutBinding tip1,
      @NonNull ItemTreeHoleTipInnLayoutBinding tip2, @NonNull ItemTreeHoleTipInnLayoutBinding tip3,
      @NonNull ItemTreeHoleTipInnLayoutBinding tip4, @NonNull ItemTreeHoleTipInnLayoutBinding tip5,
      @NonNull ItemTreeHoleTipInnLayoutBinding tip6) {
    this.rootView = rootView;
    this.switchTV = switchTV;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.tip6 = tip6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeHoleTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeHoleTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching on the next line requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tree_hole_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeHoleTipLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.switchTV;
      // switchTV is checked before any tip, so it is reported first when several IDs are missing.
      RoundTextView switchTV = ViewBindings.findChildViewById(rootView, id);
      if (switchTV == null) {
        break missingId;
      }

      id = R.id.tip1;
      // Looked up as a plain View because it only serves as the root for the inner bind, which
      // does its own cast and lookups.
      View tip1 = ViewBindings.findChildViewById(rootView, id);
      if (tip1 == null) {
        break missingId;
      }
      // This runs before tip2 is looked up, so an incomplete tip1 throws the inner
      // NullPointerException, naming title_tv or topicTv, even if later tips are also missing.
      ItemTreeHoleTipInnLayoutBinding binding_tip1 = ItemTreeHoleTipInnLayoutBinding.bind(tip1);

      id = R.id.tip2;
      View tip2 = ViewBindings.findChildViewById(rootView, id);
      if (tip2 == null) {
        break missingId;
      }
      ItemTreeHoleTipInnLayoutBinding binding_tip2 = ItemTreeHoleTipInnLayoutBinding.bind(tip2);

      id = R.id.tip3;
      View tip3 = ViewBindings.findChildViewById(rootView, id);
      if (tip3 == null) {
        break missingId;
      }
      ItemTreeHoleTipInnLayoutBinding binding_tip3 = ItemTreeHoleTipInnLayoutBinding.bind(tip3);

      id = R.id.tip4;
      View tip4 = ViewBindings.findChildViewById(rootView, id);
      if (tip4 == null) {
        break missingId;
      }
      ItemTreeHoleTipInnLayoutBinding binding_tip4 = ItemTreeHoleTipInnLayoutBinding.bind(tip4);

      id = R.id.tip5;
      View tip5 = ViewBindings.findChildViewById(rootView, id);
      if (tip5 == null) {
        break missingId;
      }
      ItemTreeHoleTipInnLayoutBinding binding_tip5 = ItemTreeHoleTipInnLayoutBinding.bind(tip5);

      id = R.id.tip6;
      View tip6 = ViewBindings.findChildViewById(rootView, id);
      if (tip6 == null) {
        break missingId;
      }
      // By this point each of the six inner bindings has already found its own two TextViews.
      ItemTreeHoleTipInnLayoutBinding binding_tip6 = ItemTreeHoleTipInnLayoutBinding.bind(tip6);

      // Only the root, switchTV and the six inner bindings are stored; each tip's views are
      // reached through its inner binding rather than through fields of this class.
      return new ItemTreeHoleTipLayoutBinding((FrameLayout) rootView, switchTV, binding_tip1,
          binding_tip2, binding_tip3, binding_tip4, binding_tip5, binding_tip6);
    }
    // Only outer IDs are reported here; for example, if tip1 to tip3 bind but tip4 is absent, id
    // holds the tip4 ID and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
