/*
 * Turns the activity_web_h5 layout into typed references to its WebView and TitleView under a
 * LinearLayout root. Both inflate overloads end in bind, which checks each child by id and throws
 * naming the first one missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityWebH5Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final WebView mWebView;

  public final TitleView titleView;

  private ActivityWebH5Binding(LinearLayout rootView, WebView mWebView, TitleView titleView) {
    this.rootView = rootView;
    this.mWebView = mWebView;
    this.titleView = titleView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityWebH5Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWebH5Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // A non-null parent supplies layout parameters without the view being added; attachToParent
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_web_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityWebH5Binding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mWebView;
      WebView mWebView = ViewBindings.findChildViewById(rootView, id);
      if (mWebView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityWebH5Binding((LinearLayout) rootView, mWebView, titleView);
    }
    // Example: mWebView found but titleView absent leaves id at R.id.titleView, so the message
    // ends with a name like package:id/titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
