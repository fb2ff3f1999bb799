/*
 * Binds dialog_phone_code_check_layout to typed fields: a RoundLinearLayout root holding two
 * TextViews and a VerificationCodeView. bind looks up btn_resend, tv_phone_number and
 * verifyCodeView in that order. It returns a binding only if all three exist, otherwise it throws
 * with the first missing id's resource name.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.VerificationCodeView;

public final class DialogPhoneCodeCheckLayoutBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  /**
   * From layout id btn_resend; error messages use the layout id, not this field name.
   */
  public final TextView btnResend;

  public final TextView tvPhoneNumber;

  /**
   * Shares R.id.verifyCodeView with DialogTeenagerModeVerifyLayoutBinding; each binding finds it
   * only under its own root.
   */
  public final VerificationCodeView verifyCodeView;

  private DialogPhoneCodeCheckLayoutBinding(RoundLinearLayout rootView, TextView btnResend,
      TextView tvPhoneNumber, VerificationCodeView verifyCodeView) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.tvPhoneNumber = tvPhoneNumber;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogPhoneCodeCheckLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPhoneCodeCheckLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_phone_code_check_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogPhoneCodeCheckLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_resend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerificationCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RoundLinearLayout.
      return new DialogPhoneCodeCheckLayoutBinding((RoundLinearLayout) rootView, btnResend,
          tvPhoneNumber, verifyCodeView);
    }
    // Example: both TextViews found but no verifyCodeView gives a message ending in
    // id/verifyCodeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
