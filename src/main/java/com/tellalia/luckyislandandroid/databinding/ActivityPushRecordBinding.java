/*
 * Holds the push-record layout: a LinearLayout root with a SlideRecyclerView, a SmartRefreshLayout
 * and a TitleView beneath it. inflate creates the tree from R.layout.activity_push_record and
 * hands it to bind. bind finds the three children in turn and builds the binding, or throws and
 * names the first one that is missing.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.SlideRecyclerView;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.TitleView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPushRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot. The three public fields are views found beneath this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlideRecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mSmartRefreshLayout;

  @NonNull
  public final TitleView titleView;

  private ActivityPushRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SlideRecyclerView mRecyclerView, @NonNull SmartRefreshLayout mSmartRefreshLayout,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSmartRefreshLayout = mSmartRefreshLayout;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the root LinearLayout directly, which bind needs.
    // Attaching happens afterwards, below.
    View root = inflater.inflate(R.layout.activity_push_record, parent, false);
    if (attachToParent) {
      // parent must not be null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    // Breaking out of this block is the only way to reach the exception. A full pass returns from
    // inside the block.
    missingId: {
      id = R.id.mRecyclerView;
      SlideRecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // If mRecyclerView was found but this lookup fails, id still holds R.id.mSmartRefreshLayout
      // when the message is built.
      id = R.id.mSmartRefreshLayout;
      SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // rootView must actually be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityPushRecordBinding((LinearLayout) rootView, mRecyclerView,
          mSmartRefreshLayout, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
