/*
 * Holds typed references to the views of the activity_account_un_register layout: a LinearLayout
 * root holding a TextView with id terms, a TitleView and a TextView with id unRegister. The
 * inflate overloads create the view tree and pass it to bind. bind looks up every child by id and
 * either builds the object or throws, naming the first absent id. The fields are final and set
 * once, so each instance stays tied to the one tree it was built from.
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

public final class ActivityAccountUnRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView terms;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView unRegister;

  private ActivityAccountUnRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView terms, @NonNull TitleView titleView, @NonNull TextView unRegister) {
    this.rootView = rootView;
    this.terms = terms;
    this.titleView = titleView;
    this.unRegister = unRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountUnRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountUnRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that parent only supplies layout parameters and the returned view
    // stays the layout root. Attaching is done by the next lines instead, and when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_account_un_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountUnRegisterBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.terms;
      TextView terms = ViewBindings.findChildViewById(rootView, id);
      if (terms == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unRegister;
      TextView unRegister = ViewBindings.findChildViewById(rootView, id);
      if (unRegister == null) {
        break missingId;
      }

      return new ActivityAccountUnRegisterBinding((LinearLayout) rootView, terms, titleView,
          unRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
