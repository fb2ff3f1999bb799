/*
 * Looks up seventeen views by id under a ConstraintLayout root built from activity_dice_layout and
 * keeps each one in a final field, so callers reach them without their own findViewById calls.
 * Both inflate overloads build the view tree and pass it to bind. bind checks the views one at a
 * time and constructs the object only after every one was found. Otherwise it throws a
 * NullPointerException naming the first id that could not be found.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundEditText;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityDiceLayoutBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout so getRoot can return it without a cast. bind fills
   * it by casting the passed view, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomNotice;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout diceContainer;

  @NonNull
  public final ConstraintLayout diceGroup1;

  @NonNull
  public final ConstraintLayout diceGroup2;

  @NonNull
  public final ConstraintLayout diceGroup3;

  @NonNull
  public final TextView diceOneG1;

  @NonNull
  public final TextView diceOneG2;

  @NonNull
  public final TextView diceOneG3;

  @NonNull
  public final TextView diceTwoG1;

  @NonNull
  public final TextView diceTwoG2;

  @NonNull
  public final TextView diceTwoG3;

  @NonNull
  public final RoundEditText question;

  @NonNull
  public final TextView questionTip;

  @NonNull
  public final TextView startDice;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  private ActivityDiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomNotice, @NonNull FrameLayout container,
      @NonNull LinearLayout diceContainer, @NonNull ConstraintLayout diceGroup1,
      @NonNull ConstraintLayout diceGroup2, @NonNull ConstraintLayout diceGroup3,
      @NonNull TextView diceOneG1, @NonNull TextView diceOneG2, @NonNull TextView diceOneG3,
      @NonNull TextView diceTwoG1, @NonNull TextView diceTwoG2, @NonNull TextView diceTwoG3,
      @NonNull RoundEditText question, @NonNull TextView questionTip, @NonNull TextView startDice,
      @NonNull TextView tips, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.bottomNotice = bottomNotice;
    this.container = container;
    this.diceContainer = diceContainer;
    this.diceGroup1 = diceGroup1;
    this.diceGroup2 = diceGroup2;
    this.diceGroup3 = diceGroup3;
    this.diceOneG1 = diceOneG1;
    this.diceOneG2 = diceOneG2;
    this.diceOneG3 = diceOneG3;
    this.diceTwoG1 = diceTwoG1;
    this.diceTwoG2 = diceTwoG2;
    this.diceTwoG3 = diceTwoG3;
    this.question = question;
    this.questionTip = questionTip;
    this.startDice = startDice;
    this.tips = tips;
    this.titleView = titleView;
  }

  /**
   * Returns the same root view that was passed to bind, so its parent is whatever container the
   * inflate call attached it to, or none.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can build layout params for the root. Attach
    // is always false here, so the returned view is the layout root itself rather than the parent.
    // Attaching happens once, below.
    View root = inflater.inflate(R.layout.activity_dice_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's root. The lookups search beneath it, and the final cast requires
   * it to be a ConstraintLayout.
   */
  @NonNull
  public static ActivityDiceLayoutBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      // Lookups run in field order, and the first null decides which id is reported. If both
      // bottom_notice and tips are absent, the message names bottom_notice.
      id = R.id.bottom_notice;
      TextView bottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (bottomNotice == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.diceContainer;
      LinearLayout diceContainer = ViewBindings.findChildViewById(rootView, id);
      if (diceContainer == null) {
        break missingId;
      }

      id = R.id.diceGroup1;
      ConstraintLayout diceGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (diceGroup1 == null) {
        break missingId;
      }

      id = R.id.diceGroup2;
      ConstraintLayout diceGroup2 = ViewBindings.findChildViewById(rootView, id);
      if (diceGroup2 == null) {
        break missingId;
      }

      id = R.id.diceGroup3;
      ConstraintLayout diceGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (diceGroup3 == null) {
        break missingId;
      }

      // Each dice text view is searched from rootView by its own id, not from inside one of the
      // diceGroup layouts found above.
      id = R.id.diceOneG1;
      TextView diceOneG1 = ViewBindings.findChildViewById(rootView, id);
      if (diceOneG1 == null) {
        break missingId;
      }

      id = R.id.diceOneG2;
      TextView diceOneG2 = ViewBindings.findChildViewById(rootView, id);
      if (diceOneG2 == null) {
        break missingId;
      }

      id = R.id.diceOneG3;
      TextView diceOneG3 = ViewBindings.findChildViewById(rootView, id);
      if (diceOneG3 == null) {
        break missingId;
      }

      id = R.id.diceTwoG1;
      TextView diceTwoG1 = ViewBindings.findChildViewById(rootView, id);
      if (diceTwoG1 == null) {
        break missingId;
      }

      id = R.id.diceTwoG2;
      TextView diceTwoG2 = ViewBindings.findChildViewById(rootView, id);
      if (diceTwoG2 == null) {
        break missingId;
      }

      id = R.id.diceTwoG3;
      TextView diceTwoG3 = ViewBindings.findChildViewById(rootView, id);
      if (diceTwoG3 == null) {
        break missingId;
      }

      id = R.id.question;
      RoundEditText question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.questionTip;
      TextView questionTip = ViewBindings.findChildViewById(rootView, id);
      if (questionTip == null) {
        break missingId;
      }

      id = R.id.startDice;
      TextView startDice = ViewBindings.findChildViewById(rootView, id);
      if (startDice == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The cast runs last, so a wrong root
      // type only shows up as a ClassCastException after every child was found.
      return new ActivityDiceLayoutBinding((ConstraintLayout) rootView, bottomNotice, container,
          diceContainer, diceGroup1, diceGroup2, diceGroup3, diceOneG1, diceOneG2, diceOneG3,
          diceTwoG1, diceTwoG2, diceTwoG3, question, questionTip, startDice, tips, titleView);
    }
    // id still holds the value of the failed lookup. getResourceName turns it into a
    // package:type/entry string, for example one ending in id/question, and that string is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
