/*
 * Binds the real-name verification layout, a LinearLayout root with eight children that include
 * two EditText inputs, a MaterialCheckBox, a RoundTextView and a TitleView. The inflate overloads
 * inflate R.layout.activity_real_name and pass the root to bind. bind resolves every child by ID,
 * in the order the fields are declared, before the private constructor stores them. A missing
 * child stops the process with an exception naming that ID, so no partial binding is ever
 * returned.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityRealNameBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. All eight public views are found inside this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardTip;

  @NonNull
  public final RoundTextView doRealName;

  @NonNull
  public final EditText icCard;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final TextView nameTip;

  @NonNull
  public final MaterialCheckBox ruleCB;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TitleView titleView;

  /**
   * Called only by bind once every lookup has returned non-null. It just copies the references
   * into final fields.
   */
  private ActivityRealNameBinding(@NonNull LinearLayout rootView, @NonNull TextView cardTip,
      @NonNull RoundTextView doRealName, @NonNull EditText icCard, @NonNull EditText nameEt,
      @NonNull TextView nameTip, @NonNull MaterialCheckBox ruleCB, @NonNull TextView ruleTv,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.cardTip = cardTip;
    this.doRealName = doRealName;
    this.icCard = icCard;
    this.nameEt = nameEt;
    this.nameTip = nameTip;
    this.ruleCB = ruleCB;
    this.ruleTv = ruleTv;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false). The root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the root view, not the parent, is returned and can be
    // bound.
    View root = inflater.inflate(R.layout.activity_real_name, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // All eight lookups live in this labeled block. Completing it returns, and any break jumps to
    // the code that builds the exception.
    missingId: {
      // id is assigned before each search so that, after a break, it identifies the view that was
      // not found.
      id = R.id.cardTip;
      TextView cardTip = ViewBindings.findChildViewById(rootView, id);
      if (cardTip == null) {
        break missingId;
      }

      id = R.id.doRealName;
      RoundTextView doRealName = ViewBindings.findChildViewById(rootView, id);
      if (doRealName == null) {
        break missingId;
      }

      id = R.id.icCard;
      EditText icCard = ViewBindings.findChildViewById(rootView, id);
      if (icCard == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameTip;
      TextView nameTip = ViewBindings.findChildViewById(rootView, id);
      if (nameTip == null) {
        break missingId;
      }

      // For example, if cardTip through nameTip are present but ruleCB is not, id stays
      // R.id.ruleCB and the loop over later IDs never runs.
      id = R.id.ruleCB;
      MaterialCheckBox ruleCB = ViewBindings.findChildViewById(rootView, id);
      if (ruleCB == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRealNameBinding((LinearLayout) rootView, cardTip, doRealName, icCard,
          nameEt, nameTip, ruleCB, ruleTv, titleView);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
