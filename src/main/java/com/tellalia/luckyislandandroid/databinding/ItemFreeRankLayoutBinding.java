/*
 * Binds the item_free_rank_layout resource, a RelativeLayout row with a count text, an item image,
 * a ShadowLayout, an item name, and both an image and a text for the rank. inflate creates the
 * tree and hands it to bind. bind resolves the six children in a fixed order and builds the
 * instance only when all are present. A missing child ends binding with an exception naming it, so
 * every public field of a returned object is non-null.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class ItemFreeRankLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final ShadowLayout itemIvLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView rankIV;

  @NonNull
  public final TextView rankTv;

  private ItemFreeRankLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull ImageView itemIv, @NonNull ShadowLayout itemIvLayout, @NonNull TextView itemName,
      @NonNull ImageView rankIV, @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.itemIv = itemIv;
    this.itemIvLayout = itemIvLayout;
    this.itemName = itemName;
    this.rankIV = rankIV;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFreeRankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflation, not by the
   * inflater, and parent must be non-null in that case.
   */
  @NonNull
  public static ItemFreeRankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_free_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFreeRankLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run countTv, itemIv, itemIvLayout, itemName, rankIV, rankTv. The first null among
    // them decides which id is reported; a layout lacking both rankIV and rankTv reports rankIV.
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemIvLayout;
      ShadowLayout itemIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLayout == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.rankIV;
      ImageView rankIV = ViewBindings.findChildViewById(rootView, id);
      if (rankIV == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The root view is cast to RelativeLayout here; a different root type would throw
      // ClassCastException instead of the missing-view error.
      return new ItemFreeRankLayoutBinding((RelativeLayout) rootView, countTv, itemIv, itemIvLayout,
          itemName, rankIV, rankTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
