/*
 * Binds item_tree_hole_receive_layout, a LinearLayout root with five children: an avatar image, a
 * ShadowLayout, a RoundTextView for content, a DotLoadingView and a retry image. inflate produces
 * the view tree and passes its root to bind, which must find all five before the constructor runs,
 * and the binding then keeps references to them in final fields. Lookup order is avatarIv,
 * avatarLayout, contentTv, dotLoadingView, retry, and the first missing ID is the one named in the
 * thrown NullPointerException.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.DotLoadingView;
import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class ItemTreeHoleReceiveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Looked up separately from avatarIv, so bind only needs both IDs to be somewhere under the root
   * and does not check how they are nested.
   */
  @NonNull
  public final ShadowLayout avatarLayout;

  @NonNull
  public final RoundTextView contentTv;

  @NonNull
  public final DotLoadingView dotLoadingView;

  @NonNull
  public final ImageView retry;

  /**
   * Private, so an instance exists only after bind has found all five views, and none of the
   * fields is null.
   */
  private ItemTreeHoleReceiveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ShadowLayout avatarLayout,
      @NonNull RoundTextView contentTv, @NonNull DotLoadingView dotLoadingView,
      @NonNull ImageView retry) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.contentTv = contentTv;
    this.dotLoadingView = dotLoadingView;
    this.retry = retry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeHoleReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeHoleReceiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_tree_hole_receive_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeHoleReceiveLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      // The generic lookup result is cast at this assignment, so a view of another class under
      // this ID throws ClassCastException here rather than the missing-view error.
      ShadowLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      RoundTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.dotLoadingView;
      DotLoadingView dotLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (dotLoadingView == null) {
        break missingId;
      }

      id = R.id.retry;
      ImageView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      return new ItemTreeHoleReceiveLayoutBinding((LinearLayout) rootView, avatarIv, avatarLayout,
          contentTv, dotLoadingView, retry);
    }
    // For example, if avatarIv, avatarLayout and contentTv are found but dotLoadingView is not, id
    // holds the dotLoadingView ID and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
