/*
 * Connects the item_user_artical_layout resource to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds seven required children and stores them,
 * together with the LinearLayout root, in one holder whose fields cannot be reassigned. Callers
 * read the children through the public final fields and the root through getRoot. A missing child
 * stops bind with an exception that names it.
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

import com.tellalia.core.view.CircleImageView;
import com.tellalia.luckyislandandroid.R;

public final class ItemUserArticalLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayoutCompat hidLayout;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView pushStatus;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView tvDel;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ItemUserArticalLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull LinearLayoutCompat hidLayout, @NonNull CircleImageView img,
      @NonNull TextView pushStatus, @NonNull TextView timeTv, @NonNull TextView title,
      @NonNull AppCompatTextView tvDel) {
    this.rootView = rootView;
    this.content = content;
    this.hidLayout = hidLayout;
    this.img = img;
    this.pushStatus = pushStatus;
    this.timeTv = timeTv;
    this.title = title;
    this.tvDel = tvDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserArticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserArticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given. The parent still supplies layout
    // params for the root, and the call returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_user_artical_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserArticalLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if content is found but hid_layout is not, id still holds the hid_layout id at the
    // break. The message then names that view, and img through tv_del are never looked up.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hid_layout;
      LinearLayoutCompat hidLayout = ViewBindings.findChildViewById(rootView, id);
      if (hidLayout == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pushStatus;
      TextView pushStatus = ViewBindings.findChildViewById(rootView, id);
      if (pushStatus == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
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

      // The cast requires the root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemUserArticalLayoutBinding((LinearLayout) rootView, content, hidLayout, img,
          pushStatus, timeTv, title, tvDel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
