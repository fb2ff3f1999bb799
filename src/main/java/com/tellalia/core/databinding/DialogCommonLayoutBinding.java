/*
 * Binds dialog_common_layout, a dialog with a title, a content text and left and right rounded
 * buttons separated by a spacer view. The inflate overloads inflate the layout and hand its root
 * to bind, which resolves all five children in order and builds the instance. No field is left
 * null, because any missing view aborts with a NullPointerException naming it.
 */
package com.tellalia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.R;
import com.tellalia.core.view.RoundRelativeLayout;
import com.tellalia.core.view.RoundTextView;

public final class DialogCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RoundTextView leftBtn;

  /**
   * Typed as plain View, so any widget carrying the midSpace id satisfies the lookup.
   */
  @NonNull
  public final View midSpace;

  @NonNull
  public final RoundTextView rightBtn;

  @NonNull
  public final TextView titleTv;

  private DialogCommonLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView contentTv, @NonNull RoundTextView leftBtn, @NonNull View midSpace,
      @NonNull RoundTextView rightBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.leftBtn = leftBtn;
    this.midSpace = midSpace;
    this.rightBtn = rightBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so that root is the layout's own top view. Attaching, if
    // requested, is a separate addView that needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run contentTv, leftBtn, midSpace, rightBtn, titleTv. If several views are absent,
    // only the first in this order is reported.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.leftBtn;
      RoundTextView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.midSpace;
      View midSpace = ViewBindings.findChildViewById(rootView, id);
      if (midSpace == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      RoundTextView rightBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // ClassCastException if the root of the inflated tree is not a RoundRelativeLayout.
      return new DialogCommonLayoutBinding((RoundRelativeLayout) rootView, contentTv, leftBtn,
          midSpace, rightBtn, titleTv);
    }
    // For example, a tree lacking only rightBtn breaks with id equal to R.id.rightBtn, and
    // getResourceName turns that into the "package:id/rightBtn" form shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
