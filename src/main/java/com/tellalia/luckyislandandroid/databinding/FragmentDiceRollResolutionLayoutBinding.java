/*
 * Binds the fragment_dice_roll_resolution_layout layout. It holds the same dice views,
 * diceContainer and question as FragmentDiceResultLayoutBinding, and adds startResolution and
 * tips. bind looks up seven child views by ID and takes diceResolutionContainer from the root
 * itself. It builds the holder only when all seven lookups succeed; otherwise it throws, naming
 * the missing ID.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class FragmentDiceRollResolutionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dice1;

  @NonNull
  public final TextView dice2;

  @NonNull
  public final TextView dice3;

  @NonNull
  public final LinearLayout diceContainer;

  /**
   * Refers to the same object as rootView, so either reference reaches the root container.
   */
  @NonNull
  public final ConstraintLayout diceResolutionContainer;

  @NonNull
  public final RoundTextView question;

  @NonNull
  public final TextView startResolution;

  @NonNull
  public final TextView tips;

  private FragmentDiceRollResolutionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dice1, @NonNull TextView dice2, @NonNull TextView dice3,
      @NonNull LinearLayout diceContainer, @NonNull ConstraintLayout diceResolutionContainer,
      @NonNull RoundTextView question, @NonNull TextView startResolution, @NonNull TextView tips) {
    this.rootView = rootView;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.dice3 = dice3;
    this.diceContainer = diceContainer;
    this.diceResolutionContainer = diceResolutionContainer;
    this.question = question;
    this.startResolution = startResolution;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiceRollResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiceRollResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the return value is this layout's root. When attachToParent
    // is true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_dice_roll_resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiceRollResolutionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dice1;
      TextView dice1 = ViewBindings.findChildViewById(rootView, id);
      if (dice1 == null) {
        break missingId;
      }

      id = R.id.dice2;
      TextView dice2 = ViewBindings.findChildViewById(rootView, id);
      if (dice2 == null) {
        break missingId;
      }

      id = R.id.dice3;
      TextView dice3 = ViewBindings.findChildViewById(rootView, id);
      if (dice3 == null) {
        break missingId;
      }

      id = R.id.diceContainer;
      LinearLayout diceContainer = ViewBindings.findChildViewById(rootView, id);
      if (diceContainer == null) {
        break missingId;
      }

      // This view is the root itself rather than a looked-up child, because findChildViewById
      // searches only descendants and could not return the root. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException before the remaining lookups run.
      ConstraintLayout diceResolutionContainer = (ConstraintLayout) rootView;

      id = R.id.question;
      RoundTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.startResolution;
      TextView startResolution = ViewBindings.findChildViewById(rootView, id);
      if (startResolution == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The first two ConstraintLayout arguments are the same object, both cast from rootView.
      return new FragmentDiceRollResolutionLayoutBinding((ConstraintLayout) rootView, dice1, dice2,
          dice3, diceContainer, diceResolutionContainer, question, startResolution, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
