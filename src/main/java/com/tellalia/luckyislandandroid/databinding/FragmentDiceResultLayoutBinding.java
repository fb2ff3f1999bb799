/*
 * Holds the views of the fragment_dice_result_layout layout: the three dice TextViews, the
 * LinearLayout diceContainer, the RoundTextView question and the TextView results. inflate builds
 * the tree and passes its root to bind. bind collects the six views by ID before constructing the
 * holder, and any missing ID aborts construction with a NullPointerException.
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

public final class FragmentDiceResultLayoutBinding implements ViewBinding {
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

  @NonNull
  public final RoundTextView question;

  @NonNull
  public final TextView results;

  private FragmentDiceResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dice1, @NonNull TextView dice2, @NonNull TextView dice3,
      @NonNull LinearLayout diceContainer, @NonNull RoundTextView question,
      @NonNull TextView results) {
    this.rootView = rootView;
    this.dice1 = dice1;
    this.dice2 = dice2;
    this.dice3 = dice3;
    this.diceContainer = diceContainer;
    this.question = question;
    this.results = results;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiceResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiceResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dice_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiceResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is the only path to the constructor. A break skips straight to the throw
    // with id still set to the lookup that failed, so with dice1 and dice2 present but dice3
    // absent the message names dice3.
    missingId: {
      id = R.id.dice1;
      // findChildViewById searches only the views below rootView, and its result is assigned
      // without a type check. A view with this ID but of another class therefore fails with
      // ClassCastException at this line.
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

      id = R.id.question;
      RoundTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element must be a
      // ConstraintLayout or this throws ClassCastException.
      return new FragmentDiceResultLayoutBinding((ConstraintLayout) rootView, dice1, dice2, dice3,
          diceContainer, question, results);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
