/*
 * Binds the fragment_home layout: a ConstraintLayout root with the RadioGroup tabLayout, the radio
 * buttons tabOne and tabTwo, and the ViewPager2 viewPager. inflate creates the tree, and bind
 * looks up the four views in that order. The holder is built only when all four are present. No
 * link between the tabs and viewPager is set up here; the class only holds the references.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalia.luckyislandandroid.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup tabLayout;

  /**
   * tabOne and tabTwo are looked up from rootView, not through tabLayout, so each is found
   * wherever it sits below the root.
   */
  @NonNull
  public final AppCompatRadioButton tabOne;

  @NonNull
  public final AppCompatRadioButton tabTwo;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup tabLayout,
      @NonNull AppCompatRadioButton tabOne, @NonNull AppCompatRadioButton tabTwo,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.tabOne = tabOne;
    this.tabTwo = tabTwo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. With tabLayout and tabOne present but tabTwo missing, the
    // break leaves id at tabTwo's ID and the thrown message names it.
    missingId: {
      id = R.id.tabLayout;
      RadioGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabOne;
      AppCompatRadioButton tabOne = ViewBindings.findChildViewById(rootView, id);
      if (tabOne == null) {
        break missingId;
      }

      id = R.id.tabTwo;
      AppCompatRadioButton tabTwo = ViewBindings.findChildViewById(rootView, id);
      if (tabTwo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, tabLayout, tabOne, tabTwo,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
