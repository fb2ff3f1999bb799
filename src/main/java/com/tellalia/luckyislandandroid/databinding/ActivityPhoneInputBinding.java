/*
 * Wraps the phone-input screen's view tree and keeps direct references to its root
 * ConstraintLayout and nine child views, so callers avoid repeated findViewById calls. Both
 * inflate overloads build the tree from R.layout.activity_phone_input and pass it to bind. bind
 * can also be called on a view that is already inflated. It resolves every child by ID and only
 * then calls the private constructor. Once built, every field is final and non-null, and getRoot
 * returns the same root the children were found under.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class ActivityPhoneInputBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as ConstraintLayout because bind
   * casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView gainPhoneCode;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final AppCompatEditText phoneInputEt;

  @NonNull
  public final RoundLinearLayout phoneInputLayout;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView visitorTv;

  @NonNull
  public final FrameLayout windowLayout;

  /**
   * Private, so an instance can only come from bind after all nine lookups have succeeded. It only
   * stores the references it is given.
   */
  private ActivityPhoneInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkbox, @NonNull TextView gainPhoneCode,
      @NonNull ImageView iconImg, @NonNull TextView labelName,
      @NonNull AppCompatEditText phoneInputEt, @NonNull RoundLinearLayout phoneInputLayout,
      @NonNull TextView ruleTv, @NonNull TextView visitorTv, @NonNull FrameLayout windowLayout) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.gainPhoneCode = gainPhoneCode;
    this.iconImg = iconImg;
    this.labelName = labelName;
    this.phoneInputEt = phoneInputEt;
    this.phoneInputLayout = phoneInputLayout;
    this.ruleTv = ruleTv;
    this.visitorTv = visitorTv;
    this.windowLayout = windowLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching. The returned root is detached, and its
   * layout parameters are not built against any parent.
   */
  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so the inflater returns the layout root itself rather
    // than the parent. A given parent only supplies layout parameters, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_phone_input, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true. The one-argument
      // overload never takes it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneInputBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Labeled block: reaching the return inside it means all nine views were found. Any break
    // skips that return and falls through to the throw.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the ID that failed. For
      // example, if checkbox is found but gainPhoneCode is not, id equals R.id.gainPhoneCode.
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.gainPhoneCode;
      TextView gainPhoneCode = ViewBindings.findChildViewById(rootView, id);
      if (gainPhoneCode == null) {
        break missingId;
      }

      id = R.id.iconImg;
      ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.labelName;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.phoneInputEt;
      AppCompatEditText phoneInputEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputEt == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      RoundLinearLayout phoneInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.visitorTv;
      TextView visitorTv = ViewBindings.findChildViewById(rootView, id);
      if (visitorTv == null) {
        break missingId;
      }

      id = R.id.windowLayout;
      FrameLayout windowLayout = ViewBindings.findChildViewById(rootView, id);
      if (windowLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, such as a root
      // taken from a different layout.
      return new ActivityPhoneInputBinding((ConstraintLayout) rootView, checkbox, gainPhoneCode,
          iconImg, labelName, phoneInputEt, phoneInputLayout, ruleTv, visitorTv, windowLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
