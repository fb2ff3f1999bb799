/*
 * Binds the item_explore_topic_item_layout resource, whose RelativeLayout root holds an icon, a
 * StarRatingView and a name text. The inflate overloads create the tree and pass it to bind. bind
 * looks up the three children in order and throws on the first one absent, so a returned instance
 * never has a null field.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.StarRatingView;

public final class ItemExploreTopicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView iconIv;

  @NonNull
  public final StarRatingView starView;

  @NonNull
  public final TextView topicname;

  private ItemExploreTopicItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView iconIv, @NonNull StarRatingView starView,
      @NonNull TextView topicname) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.starView = starView;
    this.topicname = topicname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is passed only so layout params are resolved against it; attaching is done separately
   * by addView when requested.
   */
  @NonNull
  public static ItemExploreTopicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_topic_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run iconIv, then starView, then topicname. If starView is absent, id is R.id.starView
   * when the block exits and topicname is never searched.
   */
  @NonNull
  public static ItemExploreTopicItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconIv;
      RoundImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.starView;
      StarRatingView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.topicname;
      TextView topicname = ViewBindings.findChildViewById(rootView, id);
      if (topicname == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root must be a RelativeLayout or the
      // cast fails.
      return new ItemExploreTopicItemLayoutBinding((RelativeLayout) rootView, iconIv, starView,
          topicname);
    }
    // Resolves the id to its resource name, so the message names the view rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
