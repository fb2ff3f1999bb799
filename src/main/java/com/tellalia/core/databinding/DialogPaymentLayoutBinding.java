/*
 * Binds dialog_payment_layout, a RoundRelativeLayout root with a title and two buttons typed as
 * plain TextView. Both inflate overloads produce the root and pass it to bind. bind resolves
 * bottomBtn, topBtn and tv_dialog_title in that order and returns an instance only when all three
 * exist, otherwise it throws naming the first absent id.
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

public final class DialogPaymentLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  /**
   * Declared as TextView rather than RoundTextView, so any TextView subclass under this id is
   * accepted.
   */
  @NonNull
  public final TextView bottomBtn;

  @NonNull
  public final TextView topBtn;

  @NonNull
  public final TextView tvDialogTitle;

  private DialogPaymentLayoutBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull TextView bottomBtn, @NonNull TextView topBtn, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.topBtn = topBtn;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so root is the layout root that bind needs. A true attachToParent requires
    // parent to be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_payment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If both buttons are missing, the break happens at bottomBtn, so the error names bottomBtn
    // and never topBtn.
    missingId: {
      id = R.id.bottomBtn;
      TextView bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.topBtn;
      TextView topBtn = ViewBindings.findChildViewById(rootView, id);
      if (topBtn == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // ClassCastException if the layout root is any type other than RoundRelativeLayout.
      return new DialogPaymentLayoutBinding((RoundRelativeLayout) rootView, bottomBtn, topBtn,
          tvDialogTitle);
    }
    // id is the one assigned just before the failed lookup, for example R.id.tv_dialog_title when
    // only the title is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
