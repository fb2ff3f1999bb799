/*
 * Binds item_tree_hole_send_layout, which, unlike the receive layout above, has a ConstraintLayout
 * root and only three children: the image avatarIv, the ShadowLayout avatarLayout and the
 * RoundTextView contentTv. inflate creates the view tree and hands its root to bind, and bind
 * resolves the three IDs in that order before it builds the binding. A missing ID ends bind with a
 * NullPointerException that names it, and a root of another class fails the ConstraintLayout cast.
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

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class ItemTreeHoleSendLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ShadowLayout avatarLayout;

  @NonNull
  public final RoundTextView contentTv;

  private ItemTreeHoleSendLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatarIv, @NonNull ShadowLayout avatarLayout,
      @NonNull RoundTextView contentTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTreeHoleSendLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTreeHoleSendLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching is done on the next
    // line and fails with a NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_tree_hole_send_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTreeHoleSendLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ShadowLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.contentTv;
      // Declared as RoundTextView, so a view of another class under contentTv throws
      // ClassCastException at this assignment.
      RoundTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ItemTreeHoleSendLayoutBinding((ConstraintLayout) rootView, avatarIv, avatarLayout,
          contentTv);
    }
    // For example, when avatarIv is found but avatarLayout is not, id still holds the avatarLayout
    // ID, and that resource name is what gets reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
