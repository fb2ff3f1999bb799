/*
 * Holds typed references to the views of item_explore_ad_layout, whose root is a
 * RoundConstraintLayout and is returned by getRoot with that type. The inflate overloads create
 * the tree and pass its root to bind. bind looks up adImg, adImgLayout and lookDetail in that
 * order and throws a NullPointerException naming the first one missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundConstraintLayout;
import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class ItemExploreAdLayoutBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout, so bind's cast fails with a ClassCastException if the layout
   * root is any other class.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView adImg;

  @NonNull
  public final ShadowLayout adImgLayout;

  @NonNull
  public final RoundTextView lookDetail;

  private ItemExploreAdLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView adImg, @NonNull ShadowLayout adImgLayout,
      @NonNull RoundTextView lookDetail) {
    this.rootView = rootView;
    this.adImg = adImg;
    this.adImgLayout = adImgLayout;
    this.lookDetail = lookDetail;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment is a separate addView that runs when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_explore_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it at the missing view. For example, with
    // adImg and adImgLayout found but lookDetail absent, the message names lookDetail.
    missingId: {
      id = R.id.adImg;
      ImageView adImg = ViewBindings.findChildViewById(rootView, id);
      if (adImg == null) {
        break missingId;
      }

      id = R.id.adImgLayout;
      ShadowLayout adImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (adImgLayout == null) {
        break missingId;
      }

      id = R.id.lookDetail;
      RoundTextView lookDetail = ViewBindings.findChildViewById(rootView, id);
      if (lookDetail == null) {
        break missingId;
      }

      return new ItemExploreAdLayoutBinding((RoundConstraintLayout) rootView, adImg, adImgLayout,
          lookDetail);
    }
    // Resolves the leftover numeric id to its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
