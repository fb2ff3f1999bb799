/*
 * Binds item_stars_island_tab, whose LinearLayout root contains two ImageViews, angleIv and tabIv.
 * Instances come only from the static methods: inflate creates the view tree and passes its root
 * to bind, which looks up both images by ID and builds the binding once both exist. If either is
 * absent, bind throws a NullPointerException carrying the resource name of that ID, and angleIv is
 * checked before tabIv.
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

import com.tellalia.luckyislandandroid.R;

public final class ItemStarsIslandTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angleIv;

  @NonNull
  public final ImageView tabIv;

  private ItemStarsIslandTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView angleIv,
      @NonNull ImageView tabIv) {
    this.rootView = rootView;
    this.angleIv = angleIv;
    this.tabIv = tabIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStarsIslandTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStarsIslandTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the layout parameters here; attaching happens on the
    // next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_stars_island_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStarsIslandTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.angleIv;
      ImageView angleIv = ViewBindings.findChildViewById(rootView, id);
      if (angleIv == null) {
        break missingId;
      }

      id = R.id.tabIv;
      ImageView tabIv = ViewBindings.findChildViewById(rootView, id);
      if (tabIv == null) {
        break missingId;
      }

      // The binding is built only after both lookups succeed, and a root that is not a
      // LinearLayout fails this cast with ClassCastException.
      return new ItemStarsIslandTabBinding((LinearLayout) rootView, angleIv, tabIv);
    }
    // If angleIv is missing, tabIv is never looked up, so only that first missing ID appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
