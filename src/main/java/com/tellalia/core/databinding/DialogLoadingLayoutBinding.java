/*
 * Binds dialog_loading_layout, which requires a single title text under a RoundRelativeLayout
 * root. inflate delegates to bind, which either finds tv_dialog_title and builds the instance or
 * throws naming the missing id.
 */
package com.tellalia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.R;
import com.tellalia.core.view.RoundRelativeLayout;

public final class DialogLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogLoadingLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so bind receives the layout's own root. Attaching is
    // a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingLayoutBinding bind(@NonNull View rootView) {
    // With only one required view, a plain if replaces the labeled-block pattern used for
    // multi-view layouts.
    int id = R.id.tv_dialog_title;
    TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
    if (tvDialogTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // ClassCastException here if the layout's root is not a RoundRelativeLayout.
    return new DialogLoadingLayoutBinding((RoundRelativeLayout) rootView, tvDialogTitle);
  }
}
