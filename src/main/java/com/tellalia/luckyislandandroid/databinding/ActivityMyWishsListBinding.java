/*
 * Binds activity_my_wishs_list, a LinearLayout root holding a TitleView and a RecyclerView, into
 * one final field per view. Both inflate overloads end in bind. bind finds the two views by id and
 * throws a NullPointerException naming the first one missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityMyWishsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RecyclerView wishRv;

  private ActivityMyWishsListBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView,
      @NonNull RecyclerView wishRv) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.wishRv = wishRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWishsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWishsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. The addView below attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_wishs_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWishsListBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // titleView is checked before wishRv, so when both are absent the message names titleView.
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.wishRv;
      RecyclerView wishRv = ViewBindings.findChildViewById(rootView, id);
      if (wishRv == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after both lookups succeed.
      return new ActivityMyWishsListBinding((LinearLayout) rootView, titleView, wishRv);
    }
    // id holds the value of the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
