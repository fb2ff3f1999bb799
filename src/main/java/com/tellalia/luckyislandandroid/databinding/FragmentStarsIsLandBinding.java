/*
 * Binds the fragment_stars_is_land layout, rooted in a ConstraintLayout, to five required
 * children: a FrameLayout, a RecyclerView, a TextView, an ImageButton and a ViewPager2. inflate
 * builds the tree and calls bind. bind finds each child by id in a fixed order and either returns
 * an immutable binding or throws, naming the first missing id.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalia.luckyislandandroid.R;

public final class FragmentStarsIsLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a plain FrameLayout, so only FrameLayout members are reachable through this field.
   */
  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final RecyclerView tbRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageButton treeHoleIB;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind's checks guard every instance and each field is non-null.
   */
  private FragmentStarsIsLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tabLayout, @NonNull RecyclerView tbRv, @NonNull TextView title,
      @NonNull ImageButton treeHoleIB, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tbRv = tbRv;
    this.title = title;
    this.treeHoleIB = treeHoleIB;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, typed more narrowly than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static FragmentStarsIsLandBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarsIsLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done after inflation so root stays the layout's own ConstraintLayout, which
    // bind casts.
    View root = inflater.inflate(R.layout.fragment_stars_is_land, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarsIsLandBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Example: if only viewPager were absent, the first four lookups succeed, id ends as the
      // viewPager id, and the message names viewPager.
      id = R.id.tabLayout;
      FrameLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tbRv;
      RecyclerView tbRv = ViewBindings.findChildViewById(rootView, id);
      if (tbRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.treeHoleIB;
      ImageButton treeHoleIB = ViewBindings.findChildViewById(rootView, id);
      if (treeHoleIB == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // A view of another class under this id fails the implicit cast to ViewPager2 with
      // ClassCastException rather than breaking out.
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if
      // bind received anything but a ConstraintLayout.
      return new FragmentStarsIsLandBinding((ConstraintLayout) rootView, tabLayout, tbRv, title,
          treeHoleIB, viewPager);
    }
    // id holds whatever was set before the failed lookup, and getResourceName expands it into a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
