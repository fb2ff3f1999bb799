/*
 * Binds dialog_open_draw_lots_layout to final fields: a ConstraintLayout root with two ImageViews
 * and two TextViews. The inflate overloads pass the new tree to bind, which finds the four
 * children in order and throws NullPointerException naming the first one missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class DialogOpenDrawLotsLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * bgImg, closTv and contentTv use the same R.id values as DialogDrawLotsLayoutBinding's fields;
   * each binding searches only under its own root, so the lookups do not collide.
   */
  public final ImageView bgImg;

  public final ImageView closTv;

  public final TextView contentTv;

  public final TextView titleTv;

  private DialogOpenDrawLotsLayoutBinding(ConstraintLayout rootView, ImageView bgImg,
      ImageView closTv, TextView contentTv, TextView titleTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.closTv = closTv;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogOpenDrawLotsLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogOpenDrawLotsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw; otherwise the root stays
    // detached until the caller adds it.
    View root = inflater.inflate(R.layout.dialog_open_draw_lots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogOpenDrawLotsLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.closTv;
      ImageView closTv = ViewBindings.findChildViewById(rootView, id);
      if (closTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // titleTv is checked last; a layout missing both contentTv and titleTv reports contentTv.
      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new DialogOpenDrawLotsLayoutBinding((ConstraintLayout) rootView, bgImg, closTv,
          contentTv, titleTv);
    }
    // Reached only through a break, so id names a view that findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
