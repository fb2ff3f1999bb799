/*
 * Holds typed references to the views of the fragment_taro_select_layout layout, whose root must
 * be a FrameLayout. bind finds the required children taro1, taro2, taro3 and tips by id and throws
 * a NullPointerException naming the first one absent. The inflate overloads build the tree and
 * route its root through bind. taroSelectContainer is the root itself, so it and getRoot refer to
 * the same object.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class FragmentTaroSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView taro1;

  @NonNull
  public final TextView taro2;

  @NonNull
  public final TextView taro3;

  /**
   * Not looked up: bind assigns the root here, so this field aliases rootView.
   */
  @NonNull
  public final FrameLayout taroSelectContainer;

  @NonNull
  public final TextView tips;

  private FragmentTaroSelectLayoutBinding(@NonNull FrameLayout rootView, @NonNull TextView taro1,
      @NonNull TextView taro2, @NonNull TextView taro3,
      @NonNull FrameLayout taroSelectContainer, @NonNull TextView tips) {
    this.rootView = rootView;
    this.taro1 = taro1;
    this.taro2 = taro2;
    this.taro3 = taro3;
    this.taroSelectContainer = taroSelectContainer;
    this.tips = tips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaroSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaroSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root; attaching to parent, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_taro_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaroSelectLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is recorded before its search, so a break leaves the missing view's id for the
    // message below. For example, if taro3 is absent, taro1 and taro2 were found and the message
    // names taro3.
    missingId: {
      id = R.id.taro1;
      TextView taro1 = ViewBindings.findChildViewById(rootView, id);
      if (taro1 == null) {
        break missingId;
      }

      id = R.id.taro2;
      TextView taro2 = ViewBindings.findChildViewById(rootView, id);
      if (taro2 == null) {
        break missingId;
      }

      id = R.id.taro3;
      TextView taro3 = ViewBindings.findChildViewById(rootView, id);
      if (taro3 == null) {
        break missingId;
      }

      // Cast rather than searched, so it cannot trigger the break; a root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout taroSelectContainer = (FrameLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new FragmentTaroSelectLayoutBinding((FrameLayout) rootView, taro1, taro2, taro3,
          taroSelectContainer, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
