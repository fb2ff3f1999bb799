/*
 * Binds dialog_releaction_select_layout, a RoundLinearLayout root with one RecyclerView, to a
 * typed field. bind makes a single lookup and either wraps the root or throws naming the
 * RecyclerView's id.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;

public final class DialogReleactionSelectLayoutBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final RecyclerView mRecyclerView;

  private DialogReleactionSelectLayoutBinding(RoundLinearLayout rootView,
      RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogReleactionSelectLayoutBinding inflate(LayoutInflater inflater) {
    // Null parent and false: the root gets no parent-derived layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  public static DialogReleactionSelectLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_releaction_select_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogReleactionSelectLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      // With only one child, a failure always reports R.id.mRecyclerView.
      if (mRecyclerView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a RoundLinearLayout.
      return new DialogReleactionSelectLayoutBinding((RoundLinearLayout) rootView, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
