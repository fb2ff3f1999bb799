/*
 * Binds the item_hot_topic_layout resource: a RelativeLayout holding a RoundTextView label, a rank
 * image and rank text, a StarRatingView, and a topic image, ShadowLayout and name. Both inflate
 * overloads funnel into bind, which resolves the seven children in a fixed order under the given
 * root. The private constructor runs only when every lookup succeeds, so a returned instance has
 * all fields set. Otherwise bind throws, naming the first id it could not find.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.StarRatingView;
import com.lihang.ShadowLayout;

public final class ItemHotTopicLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The view found under R.id.iconLabel is assigned to this RoundTextView type, so a view of
   * another class there would fail with ClassCastException during bind.
   */
  @NonNull
  public final RoundTextView iconLabel;

  @NonNull
  public final ImageView rankIV;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final StarRatingView starView;

  @NonNull
  public final ImageView topicIv;

  @NonNull
  public final ShadowLayout topicLayout;

  @NonNull
  public final TextView topicName;

  private ItemHotTopicLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView iconLabel, @NonNull ImageView rankIV, @NonNull TextView rankTv,
      @NonNull StarRatingView starView, @NonNull ImageView topicIv,
      @NonNull ShadowLayout topicLayout, @NonNull TextView topicName) {
    this.rootView = rootView;
    this.iconLabel = iconLabel;
    this.rankIV = rankIV;
    this.rankTv = rankTv;
    this.starView = starView;
    this.topicIv = topicIv;
    this.topicLayout = topicLayout;
    this.topicName = topicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: null parent and no attach, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_topic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Example: a layout where topicIv is absent stops after four successful lookups with id set to
    // R.id.topicIv. topicLayout and topicName are not searched.
    missingId: {
      id = R.id.iconLabel;
      RoundTextView iconLabel = ViewBindings.findChildViewById(rootView, id);
      if (iconLabel == null) {
        break missingId;
      }

      id = R.id.rankIV;
      ImageView rankIV = ViewBindings.findChildViewById(rootView, id);
      if (rankIV == null) {
        break missingId;
      }

      id = R.id.rankTv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.starView;
      StarRatingView starView = ViewBindings.findChildViewById(rootView, id);
      if (starView == null) {
        break missingId;
      }

      id = R.id.topicIv;
      ImageView topicIv = ViewBindings.findChildViewById(rootView, id);
      if (topicIv == null) {
        break missingId;
      }

      id = R.id.topicLayout;
      ShadowLayout topicLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicLayout == null) {
        break missingId;
      }

      id = R.id.topicName;
      TextView topicName = ViewBindings.findChildViewById(rootView, id);
      if (topicName == null) {
        break missingId;
      }

      return new ItemHotTopicLayoutBinding((RelativeLayout) rootView, iconLabel, rankIV, rankTv,
          starView, topicIv, topicLayout, topicName);
    }
    // The reported name comes from the root's Resources and matches the resource entry for
    // whichever id stopped the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
