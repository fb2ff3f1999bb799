/*
 * Binds the item_my_wish_layout resource: a RoundConstraintLayout root with two images, delectIv
 * and img, and a label text. inflate builds the tree and passes it to bind. bind looks up the
 * three children in that order and returns a complete instance or throws naming the first absent
 * id. Fields are final and set once by the private constructor.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundConstraintLayout;
import com.tellalia.luckyislandandroid.R;

public final class ItemMyWishLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView delectIv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView label;

  private ItemMyWishLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView delectIv, @NonNull ImageView img, @NonNull TextView label) {
    this.rootView = rootView;
    this.delectIv = delectIv;
    this.img = img;
    this.label = label;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyWishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * addView runs only when attachToParent is true, after inflation with attach off, and it needs a
   * non-null parent then.
   */
  @NonNull
  public static ItemMyWishLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_wish_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyWishLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, a root that has delectIv but lacks img leaves id at R.id.img, and the label
    // lookup never runs.
    missingId: {
      id = R.id.delectIv;
      ImageView delectIv = ViewBindings.findChildViewById(rootView, id);
      if (delectIv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The layout root must be a RoundConstraintLayout for the cast to succeed.
      return new ItemMyWishLayoutBinding((RoundConstraintLayout) rootView, delectIv, img, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
