/*
 * Holds typed references to the views of the fragment_taro_result_layout layout. The inflate
 * overloads build the view tree and hand its root to bind. bind finds each of nine required
 * children by id and throws a NullPointerException naming the first one absent. The root must be a
 * ConstraintLayout and is exposed only through getRoot; unlike the children, it has no public
 * field of its own.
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

import com.tellalia.core.view.RoundTextView;
import com.tellalia.luckyislandandroid.R;

public final class FragmentTaroResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * question is a RoundTextView, so bind's generic lookup is cast to that type; a view of another
   * class under this id would fail with a ClassCastException at the assignment.
   */
  @NonNull
  public final RoundTextView question;

  @NonNull
  public final TextView results;

  /**
   * taro1 to taro3 each pair with a bg view; bind looks up all six TextViews separately.
   */
  @NonNull
  public final TextView taro1;

  @NonNull
  public final TextView taro1bg;

  @NonNull
  public final TextView taro2;

  @NonNull
  public final TextView taro2bg;

  @NonNull
  public final TextView taro3;

  @NonNull
  public final TextView taro3bg;

  @NonNull
  public final LinearLayout taroContainer;

  private FragmentTaroResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView question, @NonNull TextView results, @NonNull TextView taro1,
      @NonNull TextView taro1bg, @NonNull TextView taro2, @NonNull TextView taro2bg,
      @NonNull TextView taro3, @NonNull TextView taro3bg, @NonNull LinearLayout taroContainer) {
    this.rootView = rootView;
    this.question = question;
    this.results = results;
    this.taro1 = taro1;
    this.taro1bg = taro1bg;
    this.taro2 = taro2;
    this.taro2bg = taro2bg;
    this.taro3 = taro3;
    this.taro3bg = taro3bg;
    this.taroContainer = taroContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaroResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaroResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taro_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaroResultLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search so that, after a break, it names the view that was not found.
    // For example, if taro2 is missing, id is R.id.taro2 and the later lookups never run.
    missingId: {
      id = R.id.question;
      RoundTextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.taro1;
      TextView taro1 = ViewBindings.findChildViewById(rootView, id);
      if (taro1 == null) {
        break missingId;
      }

      id = R.id.taro1bg;
      TextView taro1bg = ViewBindings.findChildViewById(rootView, id);
      if (taro1bg == null) {
        break missingId;
      }

      id = R.id.taro2;
      TextView taro2 = ViewBindings.findChildViewById(rootView, id);
      if (taro2 == null) {
        break missingId;
      }

      id = R.id.taro2bg;
      TextView taro2bg = ViewBindings.findChildViewById(rootView, id);
      if (taro2bg == null) {
        break missingId;
      }

      id = R.id.taro3;
      TextView taro3 = ViewBindings.findChildViewById(rootView, id);
      if (taro3 == null) {
        break missingId;
      }

      id = R.id.taro3bg;
      TextView taro3bg = ViewBindings.findChildViewById(rootView, id);
      if (taro3bg == null) {
        break missingId;
      }

      id = R.id.taroContainer;
      LinearLayout taroContainer = ViewBindings.findChildViewById(rootView, id);
      if (taroContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups return non-null; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new FragmentTaroResultLayoutBinding((ConstraintLayout) rootView, question, results,
          taro1, taro1bg, taro2, taro2bg, taro3, taro3bg, taroContainer);
    }
    // Turns the leftover numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
