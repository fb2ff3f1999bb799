/*
 * Binds the item_media_action_sheet_layout resource, a ConstraintLayout root with two text views
 * held in the camera and photo fields. inflate creates the tree and passes it to bind. bind looks
 * up camera, then photo, and returns an instance only if both are found; otherwise it throws with
 * the missing id's name.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class ItemMediaActionSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView photo;

  private ItemMediaActionSheetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView camera, @NonNull TextView photo) {
    this.rootView = rootView;
    this.camera = camera;
    this.photo = photo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. addView attaches the root afterward when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ItemMediaActionSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_media_action_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaActionSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If camera is absent, the block exits at once with id equal to R.id.camera, and photo is
    // never looked up.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.photo;
      TextView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      return new ItemMediaActionSheetLayoutBinding((ConstraintLayout) rootView, camera, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
