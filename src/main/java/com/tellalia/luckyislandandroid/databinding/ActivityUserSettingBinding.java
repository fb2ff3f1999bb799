/*
 * Binds the activity_user_setting layout: a LinearLayout root with a TitleView, a RoundTextView
 * and nine UserSettingItemView rows. Both inflate overloads inflate the layout and hand the root
 * to bind. bind looks up the eleven ids in a fixed order and stops at the first missing one,
 * throwing with its resource name. Only a complete set of views reaches the private constructor,
 * so all public fields of a built binding are non-null.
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

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.tellalia.luckyislandandroid.view.UserSettingItemView;

public final class ActivityUserSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UserSettingItemView aboutMe;

  @NonNull
  public final UserSettingItemView accountAndSecurity;

  @NonNull
  public final UserSettingItemView blackList;

  @NonNull
  public final UserSettingItemView cacheClear;

  /**
   * The only view here that is not a UserSettingItemView or TitleView. Its lookup therefore needs
   * the layout to hold a RoundTextView at R.id.loginOut.
   */
  @NonNull
  public final RoundTextView loginOut;

  @NonNull
  public final UserSettingItemView privacy;

  @NonNull
  public final UserSettingItemView qtIV;

  @NonNull
  public final UserSettingItemView teenageMode;

  @NonNull
  public final UserSettingItemView terms;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final UserSettingItemView versionUpgrade;

  /**
   * Private, so instances come only from bind. Nine parameters share the UserSettingItemView type,
   * so callers inside bind must keep the argument order exactly.
   */
  private ActivityUserSettingBinding(@NonNull LinearLayout rootView,
      @NonNull UserSettingItemView aboutMe, @NonNull UserSettingItemView accountAndSecurity,
      @NonNull UserSettingItemView blackList, @NonNull UserSettingItemView cacheClear,
      @NonNull RoundTextView loginOut, @NonNull UserSettingItemView privacy,
      @NonNull UserSettingItemView qtIV, @NonNull UserSettingItemView teenageMode,
      @NonNull UserSettingItemView terms, @NonNull TitleView titleView,
      @NonNull UserSettingItemView versionUpgrade) {
    this.rootView = rootView;
    this.aboutMe = aboutMe;
    this.accountAndSecurity = accountAndSecurity;
    this.blackList = blackList;
    this.cacheClear = cacheClear;
    this.loginOut = loginOut;
    this.privacy = privacy;
    this.qtIV = qtIV;
    this.teenageMode = teenageMode;
    this.terms = terms;
    this.titleView = titleView;
    this.versionUpgrade = versionUpgrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and does not attach. The caller places getRoot().
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, shapes the root's layout params, but the inflater never attaches. A
   * true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ActivityUserSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast without a check when the binding is built.
   */
  @NonNull
  public static ActivityUserSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run from aboutMe to versionUpgrade. Example: if the first four are found but
      // loginOut is not, the block is left at the fifth check with id equal to R.id.loginOut, and
      // the six later views are never looked up.
      id = R.id.aboutMe;
      UserSettingItemView aboutMe = ViewBindings.findChildViewById(rootView, id);
      if (aboutMe == null) {
        break missingId;
      }

      id = R.id.accountAndSecurity;
      UserSettingItemView accountAndSecurity = ViewBindings.findChildViewById(rootView, id);
      if (accountAndSecurity == null) {
        break missingId;
      }

      id = R.id.blackList;
      UserSettingItemView blackList = ViewBindings.findChildViewById(rootView, id);
      if (blackList == null) {
        break missingId;
      }

      id = R.id.cacheClear;
      UserSettingItemView cacheClear = ViewBindings.findChildViewById(rootView, id);
      if (cacheClear == null) {
        break missingId;
      }

      id = R.id.loginOut;
      RoundTextView loginOut = ViewBindings.findChildViewById(rootView, id);
      if (loginOut == null) {
        break missingId;
      }

      id = R.id.privacy;
      UserSettingItemView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.qtIV;
      UserSettingItemView qtIV = ViewBindings.findChildViewById(rootView, id);
      if (qtIV == null) {
        break missingId;
      }

      id = R.id.teenageMode;
      UserSettingItemView teenageMode = ViewBindings.findChildViewById(rootView, id);
      if (teenageMode == null) {
        break missingId;
      }

      id = R.id.terms;
      UserSettingItemView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.versionUpgrade;
      UserSettingItemView versionUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (versionUpgrade == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. A swap among the UserSettingItemView
      // arguments would still compile but bind the wrong rows.
      return new ActivityUserSettingBinding((LinearLayout) rootView, aboutMe, accountAndSecurity,
          blackList, cacheClear, loginOut, privacy, qtIV, teenageMode, terms, titleView,
          versionUpgrade);
    }
    // Only reached through a break, so id names the first view that was not found, in the
    // package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
