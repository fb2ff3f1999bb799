/*
 * Holds typed references to the views of the activity_topic_detail layout, whose root is a
 * LinearLayout. Callers can inflate the layout through either inflate overload, both of which end
 * in bind, or pass an already inflated root straight to bind. bind looks up thirteen views by id
 * in a fixed order and stops at the first one that is absent, throwing with that id's resource
 * name. The private constructor runs only when every lookup succeeds, so every public field of a
 * built instance is non-null.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

public final class ActivityTopicDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot. bind stores the same object it was given,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ShadowLayout avatarLayout;

  @NonNull
  public final LinearLayoutCompat collectionLayout;

  @NonNull
  public final TextView collectionTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iconCollection;

  @NonNull
  public final Banner imgBanner;

  @NonNull
  public final ShadowLayout imgBannerLayout;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final RelativeLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private, so instances come only from bind after each view has been found. It only stores the
   * references it is given.
   */
  private ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarIv,
      @NonNull ShadowLayout avatarLayout, @NonNull LinearLayoutCompat collectionLayout,
      @NonNull TextView collectionTv, @NonNull TextView contentTv, @NonNull ImageView iconCollection,
      @NonNull Banner imgBanner, @NonNull ShadowLayout imgBannerLayout, @NonNull TextView timeTv,
      @NonNull TextView titleTv, @NonNull TitleView titleView,
      @NonNull RelativeLayout userInfoLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.avatarLayout = avatarLayout;
    this.collectionLayout = collectionLayout;
    this.collectionTv = collectionTv;
    this.contentTv = contentTv;
    this.iconCollection = iconCollection;
    this.imgBanner = imgBanner;
    this.imgBannerLayout = imgBannerLayout;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.titleView = titleView;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere. The caller places getRoot() itself.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root, but the inflater is
   * always told not to attach.
   */
  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    // Attaching happens here instead, so a true attachToParent requires a non-null parent, because
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in the order below. rootView must be a
   * LinearLayout, or the cast at the return throws ClassCastException.
   */
  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if avatarIv is found but avatarLayout is not, the next check breaks with id equal
      // to R.id.avatarLayout, and none of the later lookups run.
      id = R.id.avatarIv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      ShadowLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.collectionLayout;
      LinearLayoutCompat collectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectionLayout == null) {
        break missingId;
      }

      id = R.id.collectionTv;
      TextView collectionTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.iconCollection;
      ImageView iconCollection = ViewBindings.findChildViewById(rootView, id);
      if (iconCollection == null) {
        break missingId;
      }

      id = R.id.imgBanner;
      Banner imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.imgBannerLayout;
      ShadowLayout imgBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgBannerLayout == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      RelativeLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views. The arguments must follow the
      // constructor's parameter order, since several parameters share a type and a swap would
      // still compile.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, avatarIv, avatarLayout,
          collectionLayout, collectionTv, contentTv, iconCollection, imgBanner, imgBannerLayout,
          timeTv, titleTv, titleView, userInfoLayout, userName);
    }
    // getResourceName returns the package:type/entry form, so the message reads like "Missing
    // required view with ID: com.tellalia.luckyislandandroid:id/avatarLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
