/*
 * Binds dialog_free_animal_rank_layout to typed fields: a RoundLinearLayout root holding a
 * ViewPager2, a RadioGroup and two RadioButtons. inflate builds the tree and hands it to bind,
 * which looks up the four children in order and throws on the first one missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;

public final class DialogFreeAnimalRankLayoutBinding implements ViewBinding {
  private final RoundLinearLayout rootView;

  public final ViewPager2 mViewPage2;

  /**
   * Filled from the layout id tab_Free; the field name drops the underscore, so a failure message
   * shows tab_Free, not tabFree.
   */
  public final RadioButton tabFree;

  public final RadioGroup tabLayout;

  /**
   * Filled from the layout id tab_rank, which is the name a failure message shows.
   */
  public final RadioButton tabRank;

  private DialogFreeAnimalRankLayoutBinding(RoundLinearLayout rootView, ViewPager2 mViewPage2,
      RadioButton tabFree, RadioGroup tabLayout, RadioButton tabRank) {
    this.rootView = rootView;
    this.mViewPage2 = mViewPage2;
    this.tabFree = tabFree;
    this.tabLayout = tabLayout;
    this.tabRank = tabRank;
  }

  @Override
  public RoundLinearLayout getRoot() {
    return rootView;
  }

  public static DialogFreeAnimalRankLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFreeAnimalRankLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_free_animal_rank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFreeAnimalRankLayoutBinding bind(View rootView) {
    // A missing child view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.mViewPage2;
      ViewPager2 mViewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (mViewPage2 == null) {
        break missingId;
      }

      id = R.id.tab_Free;
      RadioButton tabFree = ViewBindings.findChildViewById(rootView, id);
      if (tabFree == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RadioGroup tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Example: with mViewPage2, tab_Free and tabLayout present but tab_rank absent, id is
      // R.id.tab_rank when the block breaks out, so the message ends in id/tab_rank.
      id = R.id.tab_rank;
      RadioButton tabRank = ViewBindings.findChildViewById(rootView, id);
      if (tabRank == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RoundLinearLayout, or it throws
      // ClassCastException.
      return new DialogFreeAnimalRankLayoutBinding((RoundLinearLayout) rootView, mViewPage2, tabFree,
          tabLayout, tabRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
