/*
 * Connects the layout_title_bar resource to typed fields under a LinearLayout root. inflate
 * creates the tree and hands its root to bind. bind looks up five required children: ibBack, three
 * right-side ImageButtons and tvTitle. It returns a holder only when all five are present. Each
 * child is looked up in order, and the first one missing ends bind with an exception naming it.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton rightIcon;

  @NonNull
  public final ImageButton rightIcon2;

  @NonNull
  public final ImageButton rightIcon3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private LayoutTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibBack,
      @NonNull ImageButton rightIcon, @NonNull ImageButton rightIcon2,
      @NonNull ImageButton rightIcon3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.rightIcon = rightIcon;
    this.rightIcon2 = rightIcon2;
    this.rightIcon3 = rightIcon3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the inflated root rather than the parent. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    // Runs only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: with ibBack and rightIcon present but rightIcon2 absent, id holds the rightIcon2 id
    // at the break. rightIcon3 and tvTitle are never checked, and the message names rightIcon2.
    missingId: {
      id = R.id.ibBack;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageButton rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.rightIcon2;
      ImageButton rightIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = R.id.rightIcon3;
      ImageButton rightIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new LayoutTitleBarBinding((LinearLayout) rootView, ibBack, rightIcon, rightIcon2,
          rightIcon3, tvTitle);
    }
    // Reached only through a break, so id names the first missing child, in package:type/entry
    // form from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
