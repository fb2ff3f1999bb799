/*
 * Binds the activity_user_account_security layout: a LinearLayout root with a TitleView and three
 * UserSettingItemView rows. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four views in order and builds the binding, or throws with the resource name of
 * the first view it could not find.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.tellalia.luckyislandandroid.view.UserSettingItemView;

public final class ActivityUserAccountSecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UserSettingItemView tvMobile;

  @NonNull
  public final UserSettingItemView unRegister;

  @NonNull
  public final UserSettingItemView verifyID;

  /**
   * Private, so the only path to an instance is bind after all four lookups succeed.
   */
  private ActivityUserAccountSecurityBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView, @NonNull UserSettingItemView tvMobile,
      @NonNull UserSettingItemView unRegister, @NonNull UserSettingItemView verifyID) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvMobile = tvMobile;
    this.unRegister = unRegister;
    this.verifyID = verifyID;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, no attaching: the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityUserAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, parent must be non-null, since
   * addView is called on it here.
   */
  @NonNull
  public static ActivityUserAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_account_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityUserAccountSecurityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Example: if titleView is found and tvMobile is not, id holds R.id.tvMobile when the block
      // is left, and unRegister and verifyID are never looked up.
      id = R.id.tvMobile;
      UserSettingItemView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.unRegister;
      UserSettingItemView unRegister = ViewBindings.findChildViewById(rootView, id);
      if (unRegister == null) {
        break missingId;
      }

      id = R.id.verifyID;
      UserSettingItemView verifyID = ViewBindings.findChildViewById(rootView, id);
      if (verifyID == null) {
        break missingId;
      }

      // The three UserSettingItemView arguments share a type, so their order is what ties each one
      // to the right field.
      return new ActivityUserAccountSecurityBinding((LinearLayout) rootView, titleView, tvMobile,
          unRegister, verifyID);
    }
    // Only reached through a break. id names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
