/*
 * Binds the item_messagecenter_layout resource: a ConstraintLayout root with a RoundImageView
 * avatar and three text views, massageLabel, massageTime and massageTip. The inflate overloads
 * build the tree and defer to bind, which finds the four children in order. A returned instance
 * has every field set; any absent child makes bind throw with that child's resource name instead.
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

import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;

public final class ItemMessagecenterLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final TextView massageLabel;

  @NonNull
  public final TextView massageTime;

  @NonNull
  public final TextView massageTip;

  private ItemMessagecenterLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView avatarIv, @NonNull TextView massageLabel,
      @NonNull TextView massageTime, @NonNull TextView massageTip) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.massageLabel = massageLabel;
    this.massageTime = massageTime;
    this.massageTip = massageTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessagecenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches through the inflater. Attachment, if requested, happens by addView,
   * so the root is already in parent before bind runs.
   */
  @NonNull
  public static ItemMessagecenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_messagecenter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessagecenterLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run avatarIv, massageLabel, massageTime, massageTip. For example, with massageTime
    // missing, id holds R.id.massageTime at the break and massageTip is skipped.
    missingId: {
      id = R.id.avatarIv;
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.massageLabel;
      TextView massageLabel = ViewBindings.findChildViewById(rootView, id);
      if (massageLabel == null) {
        break missingId;
      }

      id = R.id.massageTime;
      TextView massageTime = ViewBindings.findChildViewById(rootView, id);
      if (massageTime == null) {
        break missingId;
      }

      id = R.id.massageTip;
      TextView massageTip = ViewBindings.findChildViewById(rootView, id);
      if (massageTip == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout root to be that class; getRoot then
      // returns it typed.
      return new ItemMessagecenterLayoutBinding((ConstraintLayout) rootView, avatarIv, massageLabel,
          massageTime, massageTip);
    }
    // getResourceName yields a package:type/entry string, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
