/*
 * Binds the activity_user_about_island_layout layout: a LinearLayout root with a logo image, a
 * TitleView and five text views. The two inflate overloads inflate the layout and hand the root to
 * bind. bind looks up the seven ids in a fixed order, constructs the binding only when all are
 * found, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityUserAboutIslandLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomTip1;

  @NonNull
  public final TextView bottomTip2;

  @NonNull
  public final TextView icpTip;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView version;

  /**
   * Reachable only from bind, so each field is set from a view that bind has already checked for
   * null.
   */
  private ActivityUserAboutIslandLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomTip1, @NonNull TextView bottomTip2, @NonNull TextView icpTip,
      @NonNull ImageView logo, @NonNull TextView title, @NonNull TitleView titleView,
      @NonNull TextView version) {
    this.rootView = rootView;
    this.bottomTip1 = bottomTip1;
    this.bottomTip2 = bottomTip2;
    this.icpTip = icpTip;
    this.logo = logo;
    this.title = title;
    this.titleView = titleView;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller must add getRoot() to the screen
   * itself.
   */
  @NonNull
  public static ActivityUserAboutIslandLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent when it is given, but attaching is done by hand. attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityUserAboutIslandLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_about_island_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast without a check when the binding is built.
   */
  @NonNull
  public static ActivityUserAboutIslandLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The lookups run from bottomTip1 to version. Example: with bottomTip1 and bottomTip2
      // present but icpTip absent, the block is left at the third check and id holds R.id.icpTip.
      id = R.id.bottomTip1;
      TextView bottomTip1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip1 == null) {
        break missingId;
      }

      id = R.id.bottomTip2;
      TextView bottomTip2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomTip2 == null) {
        break missingId;
      }

      id = R.id.icpTip;
      TextView icpTip = ViewBindings.findChildViewById(rootView, id);
      if (icpTip == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Only reached when all seven views were found. Several parameters are TextViews, so the
      // argument order alone keeps each field matched to its view.
      return new ActivityUserAboutIslandLayoutBinding((LinearLayout) rootView, bottomTip1,
          bottomTip2, icpTip, logo, title, titleView, version);
    }
    // id was set just before the failing lookup, so the message names that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
