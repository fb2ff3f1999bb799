/*
 * Binds dialog_teenager_mode_verify_layout to typed fields: a RoundLinearLayout root with three
 * TextViews and a VerificationCodeView. inflate hands the tree to bind, which checks
 * teenageModeBtn, title, tv_tips and verifyCodeView in that order. The first one missing is named
 * in a NullPointerException, and only a full set reaches the private constructor.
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

public final class DialogTeenagerModeVerifyLayoutBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final TextView teenageModeBtn;

  public final TextView title;

  /**
   * Comes from layout id tv_tips, so a failure message shows tv_tips rather than tvTips.
   */
  public final TextView tvTips;

  public final VerificationCodeView verifyCodeView;

  private DialogTeenagerModeVerifyLayoutBinding(RoundLinearLayout rootView, TextView teenageModeBtn,
      TextView title, TextView tvTips, VerificationCodeView verifyCodeView) {
    this.rootView = rootView;
    this.teenageModeBtn = teenageModeBtn;
    this.title = title;
    this.tvTips = tvTips;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogTeenagerModeVerifyLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogTeenagerModeVerifyLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching with a null parent would make addView throw.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogTeenagerModeVerifyLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.teenageModeBtn;
      TextView teenageModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenageModeBtn == null) {
        break missingId;
      }

      // findChildViewById looks for R.id.title only under rootView, so a view with that id
      // elsewhere in the window is not picked up.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerificationCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // A root other than RoundLinearLayout makes this cast throw ClassCastException.
      return new DialogTeenagerModeVerifyLayoutBinding((RoundLinearLayout) rootView, teenageModeBtn,
          title, tvTips, verifyCodeView);
    }
    // Example: all three TextViews present but no verifyCodeView leaves id at R.id.verifyCodeView,
    // so the message ends in id/verifyCodeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
