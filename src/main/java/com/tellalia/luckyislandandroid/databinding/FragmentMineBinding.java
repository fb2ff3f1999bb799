/*
 * Holds direct references to the views of the fragment_mine layout, whose root is a LinearLayout.
 * An instance comes only from inflate or bind. inflate builds the view tree and hands its root to
 * bind. bind looks up eleven child views by id in a fixed order and passes them, with the root, to
 * the private constructor. If any lookup fails, bind throws instead of returning, so every binding
 * object that exists has all of its fields set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundFrameLayout;
import com.tellalia.core.view.RoundImageView;
import com.tellalia.luckyislandandroid.R;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Instances are immutable: every field is final and is assigned exactly once in the constructor.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child view found under the id of the same name, typed as the local
   * that bind casts the lookup result to.
   */
  @NonNull
  public final RoundImageView avatarIv;

  @NonNull
  public final ImageView gifIv;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final ShadowLayout mBannerLayout;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RoundFrameLayout mineItem;

  @NonNull
  public final TextView purchase;

  @NonNull
  public final ImageView settingIv;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userName;

  /**
   * Private, so bind is the only path to an instance and its null checks cannot be skipped.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView avatarIv,
      @NonNull ImageView gifIv, @NonNull Banner mBanner, @NonNull ShadowLayout mBannerLayout,
      @NonNull RecyclerView mRecyclerView, @NonNull RoundFrameLayout mineItem,
      @NonNull TextView purchase, @NonNull ImageView settingIv, @NonNull TextView userId,
      @NonNull ConstraintLayout userInfoLayout, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.gifIv = gifIv;
    this.mBanner = mBanner;
    this.mBannerLayout = mBannerLayout;
    this.mRecyclerView = mRecyclerView;
    this.mineItem = mineItem;
    this.purchase = purchase;
    this.settingIv = settingIv;
    this.userId = userId;
    this.userInfoLayout = userInfoLayout;
    this.userName = userName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, typed more narrowly than the View that the
    // ViewBinding interface declares.
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here because inflating with attachment on returns the parent rather than the new
    // root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the layout's own root. With
      // attachToParent true, a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is stored before its lookup so that, after a break, id still names the view that
      // was not found.
      id = R.id.avatarIv;
      // findChildViewById searches the children of rootView. The generic result is cast to the
      // local's declared type, so a view of another class under this id throws ClassCastException
      // instead of breaking out.
      RoundImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      // Lookups stop at the first null. If gifIv and userName were both absent, the block breaks
      // here and the message names only gifIv.
      id = R.id.gifIv;
      ImageView gifIv = ViewBindings.findChildViewById(rootView, id);
      if (gifIv == null) {
        break missingId;
      }

      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBannerLayout;
      ShadowLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBannerLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mineItem;
      RoundFrameLayout mineItem = ViewBindings.findChildViewById(rootView, id);
      if (mineItem == null) {
        break missingId;
      }

      id = R.id.purchase;
      TextView purchase = ViewBindings.findChildViewById(rootView, id);
      if (purchase == null) {
        break missingId;
      }

      id = R.id.settingIv;
      ImageView settingIv = ViewBindings.findChildViewById(rootView, id);
      if (settingIv == null) {
        break missingId;
      }

      id = R.id.userId;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast needs a LinearLayout root, so any
      // other View type passed to bind throws ClassCastException.
      return new FragmentMineBinding((LinearLayout) rootView, avatarIv, gifIv, mBanner, mBannerLayout,
          mRecyclerView, mineItem, purchase, settingIv, userId, userInfoLayout, userName);
    }
    // Reached only through a break. getResourceName turns the stored id into its full name ending
    // in a form such as :id/avatarIv, and it throws Resources.NotFoundException for an id it
    // cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, in line with the @NonNull promise on
    // every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
