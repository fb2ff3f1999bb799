/*
 * Binds the item_releaction_layout layout: a LinearLayout root holding a View with ID line and a
 * TextView with ID relactionName, both exposed as final fields. inflate builds the view tree and
 * hands its root to bind, and bind can also be called on a root inflated elsewhere. Both children
 * are required; bind throws a NullPointerException naming the first one that is absent.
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

public final class ItemReleactionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView relactionName;

  private ItemReleactionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView relactionName) {
    this.rootView = rootView;
    this.line = line;
    this.relactionName = relactionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the parent only supplies layout parameters; setting
    // attachToParent to true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.item_releaction_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleactionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.relactionName;
      TextView relactionName = ViewBindings.findChildViewById(rootView, id);
      if (relactionName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new ItemReleactionLayoutBinding((LinearLayout) rootView, line, relactionName);
    }
    // Converts the numeric ID left in id into its resource name for the message; for example, when
    // line is found but relactionName is not, relactionName is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
