/*
 * Binds dialog_tips_layout, a RoundConstraintLayout root containing a title, a content text and a
 * ScrollView container. Callers inflate through either overload or bind an existing root. bind
 * checks the three children in a fixed order and returns a fully populated instance, or throws a
 * NullPointerException naming the first missing id. This class holds no behavior beyond these
 * references.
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
import com.tellalia.core.view.RoundConstraintLayout;

public final class DialogTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final ScrollView tvDialogContentContainer;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogTipsLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull TextView tvDialogContent, @NonNull ScrollView tvDialogContentContainer,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogContentContainer = tvDialogContentContainer;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching during inflation, so root is the layout's own top view. If attachToParent is
    // true, parent must be non-null because it is dereferenced for addView.
    View root = inflater.inflate(R.layout.dialog_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is content, then container, then title. The id variable tracks the lookup in
    // progress so the error after the block can name it.
    missingId: {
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

      // This root cast is to RoundConstraintLayout, unlike the RelativeLayout-based dialogs, so
      // the layout's top view must be that type.
      return new DialogTipsLayoutBinding((RoundConstraintLayout) rootView, tvDialogContent,
          tvDialogContentContainer, tvDialogTitle);
    }
    // For example, a tree with content but no container breaks with id =
    // R.id.tv_dialog_content_container, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
