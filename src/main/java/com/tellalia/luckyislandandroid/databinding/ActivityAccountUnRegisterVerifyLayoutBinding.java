/*
 * Binds the activity_account_un_register_verify_layout tree, a LinearLayout root, to six named
 * child views: retry, tips, a TitleView, tv_phone_number, unRegister and a VerificationCodeView.
 * Callers either inflate the layout through an inflate overload, which forwards to bind, or call
 * bind on a view tree they already have. bind checks the ids one at a time in that order and
 * builds the object only when all six are present.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.tellalia.luckyislandandroid.view.VerificationCodeView;

public final class ActivityAccountUnRegisterVerifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView unRegister;

  @NonNull
  public final VerificationCodeView verifyCodeView;

  private ActivityAccountUnRegisterVerifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView retry, @NonNull TextView tips, @NonNull TitleView titleView,
      @NonNull TextView tvPhoneNumber, @NonNull TextView unRegister,
      @NonNull VerificationCodeView verifyCodeView) {
    this.rootView = rootView;
    this.retry = retry;
    this.tips = tips;
    this.titleView = titleView;
    this.tvPhoneNumber = tvPhoneNumber;
    this.unRegister = unRegister;
    this.verifyCodeView = verifyCodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnRegisterVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout attributes are not turned into LayoutParams, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnRegisterVerifyLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_account_un_register_verify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnRegisterVerifyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id at the view that was
    // not found. With retry and tips present but titleView absent, id is R.id.titleView and the
    // later checks are skipped.
    missingId: {
      id = R.id.retry;
      TextView retry = ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.unRegister;
      TextView unRegister = ViewBindings.findChildViewById(rootView, id);
      if (unRegister == null) {
        break missingId;
      }

      id = R.id.verifyCodeView;
      VerificationCodeView verifyCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type throws
      // ClassCastException here, while a missing child never reaches this point.
      return new ActivityAccountUnRegisterVerifyLayoutBinding((LinearLayout) rootView, retry, tips,
          titleView, tvPhoneNumber, unRegister, verifyCodeView);
    }
    // getResourceName gives the full resource name in package:type/entry form, for example one
    // ending in id/tv_phone_number, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
