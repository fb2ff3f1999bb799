/*
 * Gives typed access to the topic-posting layout. Its LinearLayout root holds two EditText fields,
 * a plain View named titleLine, a TitleView, a TextView and a RecyclerView. The inflate overloads
 * create the tree from R.layout.activity_push_topic and forward it to bind. bind checks the six
 * IDs in a fixed order and then calls the private constructor, so a returned binding never has a
 * null field.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;

public final class ActivityPushTopicBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText titleEt;

  /**
   * Declared only as View, so callers need a cast to use anything more specific.
   */
  @NonNull
  public final View titleLine;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView topicContent;

  @NonNull
  public final RecyclerView topicImgRv;

  /**
   * Private, and bind is its only caller, passing references it has already checked.
   */
  private ActivityPushTopicBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull EditText titleEt, @NonNull View titleLine, @NonNull TitleView titleView,
      @NonNull TextView topicContent, @NonNull RecyclerView topicImgRv) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.titleEt = titleEt;
    this.titleLine = titleLine;
    this.titleView = titleView;
    this.topicContent = topicContent;
    this.topicImgRv = topicImgRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false so the returned view is the layout root. The flag is
    // honoured by hand below.
    View root = inflater.inflate(R.layout.activity_push_topic, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Each lookup sets id first and breaks on null. Falling out of this block therefore always
    // leaves id naming the missing view.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = ViewBindings.findChildViewById(rootView, id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.titleEt;
      EditText titleEt = ViewBindings.findChildViewById(rootView, id);
      if (titleEt == null) {
        break missingId;
      }

      id = R.id.titleLine;
      // Typed as View, so this lookup succeeds for any view with this ID. The typed lookups would
      // instead fail with ClassCastException on a view of another class.
      View titleLine = ViewBindings.findChildViewById(rootView, id);
      if (titleLine == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.topicContent;
      TextView topicContent = ViewBindings.findChildViewById(rootView, id);
      if (topicContent == null) {
        break missingId;
      }

      id = R.id.topicImgRv;
      RecyclerView topicImgRv = ViewBindings.findChildViewById(rootView, id);
      if (topicImgRv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPushTopicBinding((LinearLayout) rootView, contentEt, titleEt, titleLine,
          titleView, topicContent, topicImgRv);
    }
    // Reached only after a break. For example, if topicImgRv alone is missing, id is
    // R.id.topicImgRv and the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
