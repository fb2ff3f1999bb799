/*
 * Binds the fragment_beauty_result_layout layout: a ConstraintLayout root with eight required
 * descendants. Six of them are RoundTextView or RoundImageView, plus one TextView and one
 * ScrollView. bind looks each one up in field order and passes them all to the private
 * constructor. An instance therefore exists only when every view was found; otherwise bind throws,
 * naming the first absent one.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundImageView;
import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class FragmentBeautyResultLayoutBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it with the narrower ConstraintLayout type so callers can use it
   * without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView age;

  @NonNull
  public final RoundImageView beauty;

  @NonNull
  public final RoundTextView gender;

  @NonNull
  public final RoundTextView name;

  @NonNull
  public final TextView result;

  @NonNull
  public final RoundTextView score;

  @NonNull
  public final RoundTextView tips;

  @NonNull
  public final ScrollView tvDialogContentContainer;

  private FragmentBeautyResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView age, @NonNull RoundImageView beauty, @NonNull RoundTextView gender,
      @NonNull RoundTextView name, @NonNull TextView result, @NonNull RoundTextView score,
      @NonNull RoundTextView tips, @NonNull ScrollView tvDialogContentContainer) {
    this.rootView = rootView;
    this.age = age;
    this.beauty = beauty;
    this.gender = gender;
    this.name = name;
    this.result = result;
    this.score = score;
    this.tips = tips;
    this.tvDialogContentContainer = tvDialogContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by hand after inflating, so the inflater always returns the new
    // root and bind gets that view rather than parent.
    View root = inflater.inflate(R.layout.fragment_beauty_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing for null, so the exception below reports the first
    // view in this sequence that is absent. For example, a layout missing both score and tips
    // reports score.
    missingId: {
      id = R.id.age;
      RoundTextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.beauty;
      RoundImageView beauty = ViewBindings.findChildViewById(rootView, id);
      if (beauty == null) {
        break missingId;
      }

      id = R.id.gender;
      RoundTextView gender = ViewBindings.findChildViewById(rootView, id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.score;
      RoundTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.tips;
      RoundTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The lookup uses the layout's ID tv_dialog_content_container, while the field is named
      // tvDialogContentContainer; the ID here must match the one declared in the layout.
      id = R.id.tv_dialog_content_container;
      ScrollView tvDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentContainer == null) {
        break missingId;
      }

      return new FragmentBeautyResultLayoutBinding((ConstraintLayout) rootView, age, beauty, gender,
          name, result, score, tips, tvDialogContentContainer);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
