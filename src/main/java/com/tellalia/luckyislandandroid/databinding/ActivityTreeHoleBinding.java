/*
 * Binds the activity_tree_hole layout: a LinearLayout root holding a RecyclerView, an edit text
 * with its wrapping ShadowLayout, a send ImageButton and a TitleView. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks the five ids in turn and either builds
 * the binding or throws, naming the first view it could not find.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.lihang.ShadowLayout;

public final class ActivityTreeHoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final AppCompatEditText msgEt;

  @NonNull
  public final ShadowLayout msgEtLayout;

  @NonNull
  public final ImageButton sendMsgBtn;

  @NonNull
  public final TitleView titleView;

  /**
   * Private, so a binding exists only once bind has found all five views.
   */
  private ActivityTreeHoleBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView contentRv,
      @NonNull AppCompatEditText msgEt, @NonNull ShadowLayout msgEtLayout,
      @NonNull ImageButton sendMsgBtn, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.msgEt = msgEt;
    this.msgEtLayout = msgEtLayout;
    this.sendMsgBtn = sendMsgBtn;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, leaving the caller to place getRoot().
   */
  @NonNull
  public static ActivityTreeHoleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach. A true attachToParent therefore needs a non-null
   * parent, since addView is then called on it directly.
   */
  @NonNull
  public static ActivityTreeHoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tree_hole, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout for the cast at the return to succeed.
   */
  @NonNull
  public static ActivityTreeHoleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: a layout that has contentRv but lacks msgEt breaks out at the second check with
      // id set to R.id.msgEt. msgEtLayout, sendMsgBtn and titleView are then never looked up.
      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.msgEt;
      AppCompatEditText msgEt = ViewBindings.findChildViewById(rootView, id);
      if (msgEt == null) {
        break missingId;
      }

      id = R.id.msgEtLayout;
      ShadowLayout msgEtLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgEtLayout == null) {
        break missingId;
      }

      id = R.id.sendMsgBtn;
      ImageButton sendMsgBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendMsgBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Every lookup succeeded here. Arguments follow the constructor's parameter order.
      return new ActivityTreeHoleBinding((LinearLayout) rootView, contentRv, msgEt, msgEtLayout,
          sendMsgBtn, titleView);
    }
    // Reached only through a break, so id still names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
