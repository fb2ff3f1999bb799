/*
 * Binds the dialog_draw_lots_layout view tree to public final fields: a ConstraintLayout root with
 * two ImageViews, a TextView, a RoundTextView and two Guidelines. The inflate overloads pass their
 * result to bind, which checks the six children in declaration order and stops at the first
 * missing one, reporting its id. Only a complete set reaches the private constructor, so every
 * field is non-null after construction.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class DialogDrawLotsLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bgImg;

  public final ImageView closTv;

  public final TextView contentTv;

  /**
   * Guidelines are required like the other children: removing endLine or startLine from the layout
   * makes bind throw.
   */
  public final Guideline endLine;

  public final RoundTextView openDrawLotsBtn;

  public final Guideline startLine;

  private DialogDrawLotsLayoutBinding(ConstraintLayout rootView, ImageView bgImg, ImageView closTv,
      TextView contentTv, Guideline endLine, RoundTextView openDrawLotsBtn, Guideline startLine) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.closTv = closTv;
    this.contentTv = contentTv;
    this.endLine = endLine;
    this.openDrawLotsBtn = openDrawLotsBtn;
    this.startLine = startLine;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogDrawLotsLayoutBinding inflate(LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout parameters generated from a parent.
    return inflate(inflater, null, false);
  }

  public static DialogDrawLotsLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the addView call dereferences it.
    View root = inflater.inflate(R.layout.dialog_draw_lots_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogDrawLotsLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.closTv;
      ImageView closTv = ViewBindings.findChildViewById(rootView, id);
      if (closTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endLine;
      Guideline endLine = ViewBindings.findChildViewById(rootView, id);
      if (endLine == null) {
        break missingId;
      }

      id = R.id.openDrawLotsBtn;
      RoundTextView openDrawLotsBtn = ViewBindings.findChildViewById(rootView, id);
      if (openDrawLotsBtn == null) {
        break missingId;
      }

      id = R.id.startLine;
      // startLine is checked last, so if both contentTv and startLine are missing the exception
      // names contentTv; only the first gap is ever reported.
      Guideline startLine = ViewBindings.findChildViewById(rootView, id);
      if (startLine == null) {
        break missingId;
      }

      return new DialogDrawLotsLayoutBinding((ConstraintLayout) rootView, bgImg, closTv, contentTv,
          endLine, openDrawLotsBtn, startLine);
    }
    // getResourceName turns the int id into a readable name such as package:id/openDrawLotsBtn for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
