/*
 * Binds the product-purchase layout, a LinearLayout root holding five named children, into one
 * object of final fields. The inflate overloads build the tree from
 * R.layout.activity_product_purchase_layout and pass it to bind. bind looks up each child in a
 * fixed order and constructs the binding only when none is missing. Otherwise it throws and names
 * the first absent ID.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityProductPurchaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alipay;

  @NonNull
  public final TextView balance;

  @NonNull
  public final RecyclerView freeCountRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView wechat;

  /**
   * Only reached from bind after the five lookups have succeeded, so no field is ever null.
   */
  private ActivityProductPurchaseLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alipay, @NonNull TextView balance, @NonNull RecyclerView freeCountRv,
      @NonNull TitleView titleView, @NonNull TextView wechat) {
    this.rootView = rootView;
    this.alipay = alipay;
    this.balance = balance;
    this.freeCountRv = freeCountRv;
    this.titleView = titleView;
    this.wechat = wechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, while parent, if any, serves only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_product_purchase_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPurchaseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so the failure path below can report which view
      // was missing.
      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.freeCountRv;
      RecyclerView freeCountRv = ViewBindings.findChildViewById(rootView, id);
      if (freeCountRv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException when bind is given a root from
      // another layout.
      return new ActivityProductPurchaseLayoutBinding((LinearLayout) rootView, alipay, balance,
          freeCountRv, titleView, wechat);
    }
    // Runs only when a lookup broke out of the block. The message carries the resource name, for
    // example one ending in id/freeCountRv if that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
