/*
 * Holds typed references to the Banner and ShadowLayout children of item_buy_market_banner_layout,
 * a layout rooted in a ConstraintLayout. bind finds mBanner first, then mBannerLayout, and throws
 * a NullPointerException naming the first id it cannot find. The inflate overloads create the tree
 * and route its root through bind.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public final class ItemBuyMarketBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both fields use library view types, so the ids in the layout must resolve to those classes or
   * the assignments in bind fail with a ClassCastException.
   */
  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ShadowLayout mBannerLayout;

  private ItemBuyMarketBannerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner mBanner, @NonNull ShadowLayout mBannerLayout) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mBannerLayout = mBannerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyMarketBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyMarketBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root; addView below attaches
    // it only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_buy_market_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyMarketBannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerLayout;
      ShadowLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      return new ItemBuyMarketBannerLayoutBinding((ConstraintLayout) rootView, mBanner,
          mBannerLayout);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
