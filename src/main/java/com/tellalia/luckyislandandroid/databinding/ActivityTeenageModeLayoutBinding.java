/*
 * Binds the teenage-mode layout, a LinearLayout root holding two TextViews and a TitleView.
 * inflate creates the tree from R.layout.activity_teenage_mode_layout and hands it to bind. bind
 * looks up the three children in turn and returns a binding with all fields non-null, or throws
 * and names the first missing ID.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityTeenageModeLayoutBinding implements ViewBinding {
  /**
   * Exposed through getRoot. The three public fields are views found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView teenageModeBtn;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TitleView titleView;

  private ActivityTeenageModeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView teenageModeBtn, @NonNull TextView tips, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.teenageModeBtn = teenageModeBtn;
    this.tips = tips;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeenageModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeenageModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the root itself, which bind requires.
    View root = inflater.inflate(R.layout.activity_teenage_mode_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeenageModeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that was not found, such
    // as R.id.tips when only teenageModeBtn exists.
    missingId: {
      id = R.id.teenageModeBtn;
      TextView teenageModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (teenageModeBtn == null) {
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

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityTeenageModeLayoutBinding((LinearLayout) rootView, teenageModeBtn, tips,
          titleView);
    }
    // The numeric ID is turned into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
