/*
 * Binds the fragment_palmistry_result_layout layout, whose root is a ConstraintLayout, to three
 * required children: a RoundImageView, a TextView and a ScrollView. inflate builds the tree and
 * passes its root to bind. bind finds each child by id in order and returns a binding, or throws
 * naming the first id it could not find.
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
import com.tellalia.luckyislandandroid.R;

public final class FragmentPalmistryResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView palmistry;

  @NonNull
  public final TextView result;

  @NonNull
  public final ScrollView tvDialogContentContainer;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private FragmentPalmistryResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView palmistry, @NonNull TextView result,
      @NonNull ScrollView tvDialogContentContainer) {
    this.rootView = rootView;
    this.palmistry = palmistry;
    this.result = result;
    this.tvDialogContentContainer = tvDialogContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPalmistryResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPalmistryResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below, not here, so root remains the inflated layout's root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_palmistry_result_layout, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPalmistryResultLayoutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.palmistry;
      RoundImageView palmistry = ViewBindings.findChildViewById(rootView, id);
      if (palmistry == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      // This id is written in snake case while its field is camel case, so a search for the id
      // text alone will not find the field.
      id = R.id.tv_dialog_content_container;
      ScrollView tvDialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContentContainer == null) {
        break missingId;
      }

      // All three lookups succeeded. The cast still requires a ConstraintLayout root, or it throws
      // ClassCastException.
      return new FragmentPalmistryResultLayoutBinding((ConstraintLayout) rootView, palmistry, result,
          tvDialogContentContainer);
    }
    // Converts the id left by the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
