/*
 * Binds activity_palmisty_layout under a ConstraintLayout root. It keeps an ImageView, two
 * RoundLinearLayouts, a FrameLayout, a ConstraintLayout, two RoundTextViews and a TitleView, plus
 * a nested ItemMediaActionSheetLayoutBinding for the media_actions view. bind finds each view by
 * id in field order. The media_actions view is found as a plain View and handed to the nested
 * binding's bind before the remaining lookups continue. The object is built only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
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

public final class ActivityPalmistyLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed view, so the layout root must be a
   * ConstraintLayout.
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
   * Holds a binding object instead of a view. The nested binding was built from the view found
   * under the media_actions id, and its members are reached through it.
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

  private ActivityPalmistyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView beauty, @NonNull RoundLinearLayout line1, @NonNull RoundLinearLayout line2,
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
  public static ActivityPalmistyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPalmistyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root itself. The addView below attaches it when
    // requested and requires a non-null parent then.
    View root = inflater.inflate(R.layout.activity_palmisty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPalmistyLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in field order; the first null stops the block and decides which id is
      // reported.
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
      // Typed as a plain View because it only serves as the root passed to the nested binding's
      // bind.
      View mediaActions = ViewBindings.findChildViewById(rootView, id);
      if (mediaActions == null) {
        break missingId;
      }
      // Created before result, sheet, start, tips and titleView are checked. If one of those is
      // missing, this nested binding is dropped and the exception names that later id.
      ItemMediaActionSheetLayoutBinding binding_mediaActions = ItemMediaActionSheetLayoutBinding.bind(mediaActions);

      // id is overwritten here, so a failure from this point on no longer reports media_actions.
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

      // The nested binding, not the raw media_actions view, is what the constructor receives. The
      // root cast comes last, after every lookup passed.
      return new ActivityPalmistyLayoutBinding((ConstraintLayout) rootView, beauty, line1, line2,
          binding_mediaActions, result, sheet, start, tips, titleView);
    }
    // id holds the failed lookup's value, converted to its package:type/entry resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
