/*
 * Gives typed access to the fragment_free_animal_or_rank layout: a LinearLayout root holding the
 * RecyclerView contentRv and the TextView tipTv. inflate produces the tree, and bind resolves both
 * views by ID. bind returns the holder, or throws when either view is missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;

public final class FragmentFreeAnimalOrRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contentRv;

  @NonNull
  public final TextView tipTv;

  private FragmentFreeAnimalOrRankBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRv, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.contentRv = contentRv;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFreeAnimalOrRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFreeAnimalOrRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams. Attaching is done by the next lines, so bind
    // always receives the inflated LinearLayout, not parent.
    View root = inflater.inflate(R.layout.fragment_free_animal_or_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFreeAnimalOrRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // contentRv is looked up first, so when both IDs are absent the message names contentRv.
      // tipTv is reported only when contentRv was found.
      id = R.id.contentRv;
      RecyclerView contentRv = ViewBindings.findChildViewById(rootView, id);
      if (contentRv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      return new FragmentFreeAnimalOrRankBinding((LinearLayout) rootView, contentRv, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
