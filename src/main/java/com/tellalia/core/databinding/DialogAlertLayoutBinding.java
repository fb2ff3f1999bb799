/*
 * Holds typed references to the views of an inflated dialog_alert_layout tree: a title, a content
 * text, its scroll container and two rounded buttons. Both inflate overloads end in bind, and
 * callers can also pass an already inflated root straight to bind. bind looks up each required
 * child by id in a fixed order. It either returns an instance whose fields are all non-null or
 * throws, so callers never null-check the fields.
 */
package com.tellalia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.R;
import com.tellalia.core.view.RoundRelativeLayout;
import com.tellalia.core.view.RoundTextView;

public final class DialogAlertLayoutBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to
   * RoundRelativeLayout.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final RoundTextView bottomBtn;

  @NonNull
  public final RoundTextView topBtn;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final ScrollView tvDialogContentContainer;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogAlertLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull RoundTextView bottomBtn, @NonNull RoundTextView topBtn,
      @NonNull TextView tvDialogContent, @NonNull ScrollView tvDialogContentContainer,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.topBtn = topBtn;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogContentContainer = tvDialogContentContainer;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and because
    // attaching is off, the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, because inflating with attach on would return the parent
    // rather than the layout root that bind needs. The parent only supplies layout params, and
    // attaching happens in the next step, so attachToParent true needs a non-null parent or
    // addView throws.
    View root = inflater.inflate(R.layout.dialog_alert_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so after a break id names the first absent view
    // and the later views are not checked.
    missingId: {
      id = R.id.bottomBtn;
      RoundTextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.topBtn;
      RoundTextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content_container;
      ScrollView tvDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentContainer == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundRelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogAlertLayoutBinding((RoundRelativeLayout) rootView, bottomBtn, topBtn,
          tvDialogContent, tvDialogContentContainer, tvDialogTitle);
    }
    // Reached only through a break. For example, if bottomBtn is found but topBtn is not, id still
    // holds R.id.topBtn, and the exception message ends with that id's full resource name, such as
    // "…:id/topBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
