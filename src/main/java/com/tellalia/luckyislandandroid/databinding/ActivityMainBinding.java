/*
 * Binds activity_main, a FrameLayout root holding a BottomBar and a ViewPager2, into final fields.
 * Both inflate overloads end in bind. bind finds the two children by id and constructs the object
 * when both exist; otherwise it throws a NullPointerException with the missing id's resource name.
 * The container field is not a separate view but the root itself.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.BottomBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomBar bottomBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 navHostFragmentActivityMain;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull BottomBar bottomBar,
      @NonNull FrameLayout container, @NonNull ViewPager2 navHostFragmentActivityMain) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.container = container;
    this.navHostFragmentActivityMain = navHostFragmentActivityMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the layout root. Attaching is done afterwards with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.bottomBar;
      BottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      // container is not looked up; it is the root cast to FrameLayout, so container and getRoot()
      // return the same object and it has no missing-id check. The cast comes before the
      // ViewPager2 lookup, so a root of another class fails with a ClassCastException even if that
      // view exists.
      FrameLayout container = (FrameLayout) rootView;

      // Reached only when bottomBar was found. id is overwritten so a failure here reports
      // nav_host_fragment_activity_main.
      id = R.id.nav_host_fragment_activity_main;
      ViewPager2 navHostFragmentActivityMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentActivityMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((FrameLayout) rootView, bottomBar, container,
          navHostFragmentActivityMain);
    }
    // id still holds the failed lookup's value, turned into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
