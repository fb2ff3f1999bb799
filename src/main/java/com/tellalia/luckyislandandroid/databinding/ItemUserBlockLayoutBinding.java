/*
 * Connects the item_user_block_layout resource to typed fields. inflate builds the tree and passes
 * its root to bind. bind looks up four required children in a fixed order and wraps them, with the
 * LinearLayout root, in a holder with final fields. Children are read from the public fields. A
 * missing child makes bind throw with that child's resource name.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;

public final class ItemUserBlockLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat hidLayout;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDel;

  /**
   * Private, so the only way to get an instance is through bind, once all four children have been
   * found.
   */
  private ItemUserBlockLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat hidLayout, @NonNull RoundImageView img, @NonNull TextView title,
      @NonNull AppCompatTextView tvDel) {
    this.rootView = rootView;
    this.hidLayout = hidLayout;
    this.img = img;
    this.title = title;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBlockLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBlockLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so that the inflated root, not the parent, is returned, while a
    // non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_user_block_layout, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBlockLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: with hid_layout and img present but title absent, the break leaves id at the title
    // id. tv_del is never searched, and the message names title.
    missingId: {
      id = R.id.hid_layout;
      LinearLayoutCompat hidLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidLayout == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_del;
      AppCompatTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      // Casting here means the inflated root must be a LinearLayout, matching the type returned by
      // getRoot.
      return new ItemUserBlockLayoutBinding((LinearLayout) rootView, hidLayout, img, title, tvDel);
    }
    // Only a break from the block above reaches this line, so id always holds the id of the first
    // child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
