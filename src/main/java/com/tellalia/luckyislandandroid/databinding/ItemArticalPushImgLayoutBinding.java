/*
 * Holds typed references to the two child views of item_artical_push_img_layout, a layout rooted
 * in a ConstraintLayout. Either inflate overload builds the tree and passes its root to bind. bind
 * looks up delectIv and then imgIv and throws a NullPointerException naming whichever is missing
 * first.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;

public final class ItemArticalPushImgLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView delectIv;

  @NonNull
  public final RoundImageView imgIv;

  private ItemArticalPushImgLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView delectIv, @NonNull RoundImageView imgIv) {
    this.rootView = rootView;
    this.delectIv = delectIv;
    this.imgIv = imgIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticalPushImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticalPushImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added to it afterward only if
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_artical_push_img_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticalPushImgLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves the missing view's id; if delectIv is
    // absent, imgIv is never searched.
    missingId: {
      id = R.id.delectIv;
      ImageView delectIv = ViewBindings.findChildViewById(rootView, id);
      if (delectIv == null) {
        break missingId;
      }

      id = R.id.imgIv;
      RoundImageView imgIv = ViewBindings.findChildViewById(rootView, id);
      if (imgIv == null) {
        break missingId;
      }

      return new ItemArticalPushImgLayoutBinding((ConstraintLayout) rootView, delectIv, imgIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
