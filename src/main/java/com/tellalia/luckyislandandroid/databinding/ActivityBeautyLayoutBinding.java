/*
 * Binds the activity_beauty_layout tree, a ConstraintLayout root, to its child views and to a
 * nested binding for an included sheet with id media_actions. The inflate overloads inflate the
 * layout and call bind. bind finds each id in order, turns the media_actions view into an
 * ItemMediaActionSheetLayoutBinding, and builds the object only when every lookup succeeded. A
 * missing view ends the lookups with a NullPointerException naming its id.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityBeautyLayoutBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match the layout root; getRoot returns it and bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView beauty;

  @NonNull
  public final RoundLinearLayout line1;

  @NonNull
  public final RoundLinearLayout line2;

  /**
   * Holds the nested binding object built from the media_actions view rather than that view
   * itself.
   */
  @NonNull
  public final ItemMediaActionSheetLayoutBinding mediaActions;

  @NonNull
  public final FrameLayout result;

  @NonNull
  public final ConstraintLayout sheet;

  @NonNull
  public final RoundTextView start;

  @NonNull
  public final RoundTextView tips;

  @NonNull
  public final TitleView titleView;

  private ActivityBeautyLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView beauty,
      @NonNull RoundLinearLayout line1, @NonNull RoundLinearLayout line2,
      @NonNull ItemMediaActionSheetLayoutBinding mediaActions, @NonNull FrameLayout result,
      @NonNull ConstraintLayout sheet, @NonNull RoundTextView start, @NonNull RoundTextView tips,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.beauty = beauty;
    this.line1 = line1;
    this.line2 = line2;
    this.mediaActions = mediaActions;
    this.result = result;
    this.sheet = sheet;
    this.start = start;
    this.tips = tips;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_beauty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautyLayoutBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.beauty;
      ImageView beauty = ViewBindings.findChildViewById(rootView, id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.line1;
      RoundLinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      RoundLinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.media_actions;
      // Looked up as a plain View, since only its presence is checked here and its own children
      // are bound by the nested call below.
      View mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a nested binding can be built and then discarded if
      // result, sheet, start, tips or titleView turns out to be absent.
      ItemMediaActionSheetLayoutBinding binding_mediaActions =
          ItemMediaActionSheetLayoutBinding.bind(mediaActions);

      id = R.id.result;
      FrameLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.sheet;
      ConstraintLayout sheet = ViewBindings.findChildViewById(rootView, id);
      if (sheet == null) {
        break missingId;
      }

      id = R.id.start;
      RoundTextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tips;
      RoundTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The nested binding_mediaActions, not the raw media_actions view, fills the mediaActions
      // slot of the constructor.
      return new ActivityBeautyLayoutBinding((ConstraintLayout) rootView, beauty, line1, line2,
          binding_mediaActions, result, sheet, start, tips, titleView);
    }
    // If line1 were absent, id would be R.id.line1 here and the exception message would end with
    // that resource name. The later checks, including the nested bind, would not have run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
