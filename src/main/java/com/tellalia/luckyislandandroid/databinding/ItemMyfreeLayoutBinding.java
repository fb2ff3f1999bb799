/*
 * Holds typed references to the four child views of the item_myfree_layout layout, whose root is a
 * LinearLayout, so callers can use them without repeated lookups. An instance comes either from an
 * inflate method, which inflates the layout and passes the new root to bind, or from calling bind
 * on a view that is already inflated. bind resolves countTv, createTimeTv, itemIv and itemName in
 * that order, and stops at the first missing one with a NullPointerException that names it.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class ItemMyfreeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final ImageView itemIv;

  @NonNull
  public final TextView itemName;

  private ItemMyfreeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView countTv,
      @NonNull TextView createTimeTv, @NonNull ImageView itemIv, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.createTimeTv = createTimeTv;
    this.itemIv = itemIv;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyfreeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyfreeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets the parent supply layout parameters
    // while attaching stays in this method; if attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_myfree_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyfreeLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.countTv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.itemIv;
      ImageView itemIv = ViewBindings.findChildViewById(rootView, id);
      if (itemIv == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all four lookups have succeeded.
      return new ItemMyfreeLayoutBinding((LinearLayout) rootView, countTv, createTimeTv, itemIv,
          itemName);
    }
    // id still holds the last ID tried, so the message names the first view missing in lookup
    // order, for example createTimeTv when countTv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
