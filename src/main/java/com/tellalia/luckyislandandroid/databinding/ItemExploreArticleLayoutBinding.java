/*
 * Holds typed references to the views of the item_explore_article_layout resource, so a caller can
 * fill an article cell without repeating id lookups. Both inflate overloads build the view tree
 * and hand it to bind. bind resolves seven required children by id in a fixed order and wraps
 * them, with the root, in a new instance. If any child is absent, bind throws rather than return a
 * partial object, so every public field of an instance is non-null.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundConstraintLayout;
import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;

public final class ItemExploreArticleLayoutBinding implements ViewBinding {
  /**
   * Typed as RoundConstraintLayout because bind casts the inflated root to that class, and getRoot
   * returns it with this type.
   */
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ShadowLayout itemImgLayout;

  @NonNull
  public final TextView loveCount;

  @NonNull
  public final ImageView loveIcon;

  @NonNull
  public final TextView topicLable;

  @NonNull
  public final TextView userName;

  private ItemExploreArticleLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull RoundImageView avatarIv, @NonNull ImageView itemImg,
      @NonNull ShadowLayout itemImgLayout, @NonNull TextView loveCount,
      @NonNull ImageView loveIcon, @NonNull TextView topicLable, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.itemImg = itemImg;
    this.itemImgLayout = itemImgLayout;
    this.loveCount = loveCount;
    this.loveIcon = loveIcon;
    this.topicLable = topicLable;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreArticleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params. The view is then added by addView when attachToParent is true, and parent must
   * be non-null in that case.
   */
  @NonNull
  public static ItemExploreArticleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_article_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if avatarIv and itemImg are found but itemImgLayout is not, id still holds
   * R.id.itemImgLayout at the break. The exception names that entry, and the remaining four
   * lookups never run.
   */
  @NonNull
  public static ItemExploreArticleLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarIv;
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.itemImg;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.itemImgLayout;
      ShadowLayout itemImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImgLayout == null) {
        break missingId;
      }

      id = R.id.loveCount;
      TextView loveCount = ViewBindings.findChildViewById(rootView, id);
      if (loveCount == null) {
        break missingId;
      }

      id = R.id.loveIcon;
      ImageView loveIcon = ViewBindings.findChildViewById(rootView, id);
      if (loveIcon == null) {
        break missingId;
      }

      id = R.id.topicLable;
      TextView topicLable = ViewBindings.findChildViewById(rootView, id);
      if (topicLable == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RoundConstraintLayout.
      return new ItemExploreArticleLayoutBinding((RoundConstraintLayout) rootView, avatarIv,
          itemImg, itemImgLayout, loveCount, loveIcon, topicLable, userName);
    }
    // getResourceName turns the integer id into a readable name of the form package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
