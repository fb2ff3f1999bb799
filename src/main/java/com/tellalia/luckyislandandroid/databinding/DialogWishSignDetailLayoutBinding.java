/*
 * Gives typed access to the views of the dialog_wish_sign_detail_layout layout. Either inflate
 * overload creates the view tree and hands its root to bind. bind looks up seven child views by ID
 * in a fixed order and stores them in final fields, or throws if any of them is absent. An
 * instance never changes after construction; callers show getRoot and fill the public view fields.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class DialogWishSignDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group contentGroup;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final TextView dayTime;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final TextView wishContent;

  @NonNull
  public final TextView wishOwner;

  private DialogWishSignDetailLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group contentGroup, @NonNull ScrollView contentLayout, @NonNull TextView dayTime,
      @NonNull ImageView img, @NonNull TextView labelTv, @NonNull TextView wishContent,
      @NonNull TextView wishOwner) {
    this.rootView = rootView;
    this.contentGroup = contentGroup;
    this.contentLayout = contentLayout;
    this.dayTime = dayTime;
    this.img = img;
    this.labelTv = labelTv;
    this.wishContent = wishContent;
    this.wishOwner = wishOwner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWishSignDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWishSignDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root, which bind needs,
    // instead of parent. parent is still passed so the inflater can create matching LayoutParams.
    // With attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_wish_sign_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWishSignDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call. id is reassigned before
    // each lookup, so after a break it names the first missing view. For example, if contentGroup
    // and contentLayout are found but dayTime is not, the message names dayTime and the later
    // lookups are skipped.
    missingId: {
      id = R.id.contentGroup;
      Group contentGroup = ViewBindings.findChildViewById(rootView, id);
      if (contentGroup == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dayTime;
      TextView dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.labelTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.wishContent;
      TextView wishContent = ViewBindings.findChildViewById(rootView, id);
      if (wishContent == null) {
        break missingId;
      }

      id = R.id.wishOwner;
      TextView wishOwner = ViewBindings.findChildViewById(rootView, id);
      if (wishOwner == null) {
        break missingId;
      }

      return new DialogWishSignDetailLayoutBinding((ConstraintLayout) rootView, contentGroup,
          contentLayout, dayTime, img, labelTv, wishContent, wishOwner);
    }
    // Reached only by a break; the numeric id is turned into its resource name so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
