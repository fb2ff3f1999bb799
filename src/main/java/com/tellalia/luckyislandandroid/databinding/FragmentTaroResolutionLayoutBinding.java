/*
 * Holds typed references to the views of the fragment_taro_resolution_layout layout, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in field order and throws a
 * NullPointerException naming the first id it cannot find. The root must be a ConstraintLayout,
 * and taroResolutionContainer is that same root object rather than a separate child. All
 * references are final and set once in bind, so a binding stays tied to the one view tree it was
 * built from.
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

import com.tellalia.core.view.RoundEditText;
import com.tellalia.luckyislandandroid.R;

public final class FragmentTaroResolutionLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the incoming view to ConstraintLayout,
   * so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundEditText question;

  @NonNull
  public final TextView questionTip;

  @NonNull
  public final TextView startTaro;

  /**
   * taro1, taro2 and taro3 each come with a ConstraintLayout container and bg and face TextViews;
   * bind finds all twelve by id as required children.
   */
  @NonNull
  public final TextView taro1;

  @NonNull
  public final ConstraintLayout taro1Container;

  @NonNull
  public final TextView taro1bg;

  @NonNull
  public final TextView taro1face;

  @NonNull
  public final TextView taro2;

  @NonNull
  public final ConstraintLayout taro2Container;

  @NonNull
  public final TextView taro2bg;

  @NonNull
  public final TextView taro2face;

  @NonNull
  public final TextView taro3;

  @NonNull
  public final ConstraintLayout taro3Container;

  @NonNull
  public final TextView taro3bg;

  @NonNull
  public final TextView taro3face;

  @NonNull
  public final LinearLayout taroContainer;

  /**
   * Same object as rootView: bind fills it by casting the root rather than searching for a child.
   */
  @NonNull
  public final ConstraintLayout taroResolutionContainer;

  @NonNull
  public final TextView tips;

  /**
   * Private so that instances only come from bind, which has already null-checked each looked-up
   * view before calling here.
   */
  private FragmentTaroResolutionLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundEditText question, @NonNull TextView questionTip,
      @NonNull TextView startTaro, @NonNull TextView taro1,
      @NonNull ConstraintLayout taro1Container, @NonNull TextView taro1bg,
      @NonNull TextView taro1face, @NonNull TextView taro2,
      @NonNull ConstraintLayout taro2Container, @NonNull TextView taro2bg,
      @NonNull TextView taro2face, @NonNull TextView taro3,
      @NonNull ConstraintLayout taro3Container, @NonNull TextView taro3bg,
      @NonNull TextView taro3face, @NonNull LinearLayout taroContainer,
      @NonNull ConstraintLayout taroResolutionContainer, @NonNull TextView tips) {
    this.rootView = rootView;
    this.question = question;
    this.questionTip = questionTip;
    this.startTaro = startTaro;
    this.taro1 = taro1;
    this.taro1Container = taro1Container;
    this.taro1bg = taro1bg;
    this.taro1face = taro1face;
    this.taro2 = taro2;
    this.taro2Container = taro2Container;
    this.taro2bg = taro2bg;
    this.taro2face = taro2face;
    this.taro3 = taro3;
    this.taro3Container = taro3Container;
    this.taro3bg = taro3bg;
    this.taro3face = taro3face;
    this.taroContainer = taroContainer;
    this.taroResolutionContainer = taroResolutionContainer;
    this.tips = tips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaroResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaroResolutionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root, which bind needs.
    // The parent still supplies layout params, and attaching is done separately below. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_taro_resolution_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaroResolutionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id holding the view that was missing. For example, if question is found but
    // questionTip is not, id equals R.id.questionTip and the exception names it. Lookups stop at
    // the first miss, so only one missing id is reported even if several are absent.
    missingId: {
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

      id = R.id.startTaro;
      TextView startTaro = ViewBindings.findChildViewById(rootView, id);
      if (startTaro == null) {
        break missingId;
      }

      id = R.id.taro1;
      TextView taro1 = ViewBindings.findChildViewById(rootView, id);
      if (taro1 == null) {
        break missingId;
      }

      id = R.id.taro1Container;
      ConstraintLayout taro1Container = ViewBindings.findChildViewById(rootView, id);
      if (taro1Container == null) {
        break missingId;
      }

      id = R.id.taro1bg;
      TextView taro1bg = ViewBindings.findChildViewById(rootView, id);
      if (taro1bg == null) {
        break missingId;
      }

      id = R.id.taro1face;
      TextView taro1face = ViewBindings.findChildViewById(rootView, id);
      if (taro1face == null) {
        break missingId;
      }

      id = R.id.taro2;
      TextView taro2 = ViewBindings.findChildViewById(rootView, id);
      if (taro2 == null) {
        break missingId;
      }

      id = R.id.taro2Container;
      ConstraintLayout taro2Container = ViewBindings.findChildViewById(rootView, id);
      if (taro2Container == null) {
        break missingId;
      }

      id = R.id.taro2bg;
      TextView taro2bg = ViewBindings.findChildViewById(rootView, id);
      if (taro2bg == null) {
        break missingId;
      }

      id = R.id.taro2face;
      TextView taro2face = ViewBindings.findChildViewById(rootView, id);
      if (taro2face == null) {
        break missingId;
      }

      id = R.id.taro3;
      TextView taro3 = ViewBindings.findChildViewById(rootView, id);
      if (taro3 == null) {
        break missingId;
      }

      id = R.id.taro3Container;
      ConstraintLayout taro3Container = ViewBindings.findChildViewById(rootView, id);
      if (taro3Container == null) {
        break missingId;
      }

      id = R.id.taro3bg;
      TextView taro3bg = ViewBindings.findChildViewById(rootView, id);
      if (taro3bg == null) {
        break missingId;
      }

      id = R.id.taro3face;
      TextView taro3face = ViewBindings.findChildViewById(rootView, id);
      if (taro3face == null) {
        break missingId;
      }

      id = R.id.taroContainer;
      LinearLayout taroContainer = ViewBindings.findChildViewById(rootView, id);
      if (taroContainer == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this line cannot break out of the block, and
      // id keeps the value from taroContainer.
      ConstraintLayout taroResolutionContainer = (ConstraintLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again for the rootView
      // field.
      return new FragmentTaroResolutionLayoutBinding((ConstraintLayout) rootView, question,
          questionTip, startTaro, taro1, taro1Container, taro1bg, taro1face, taro2, taro2Container,
          taro2bg, taro2face, taro3, taro3Container, taro3bg, taro3face, taroContainer,
          taroResolutionContainer, tips);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the message
    // identifies the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
