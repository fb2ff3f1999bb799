/*
 * Binds the fragment_home_tab_two_layout tree, whose FrameLayout root contains a
 * SmartRefreshLayout, a RecyclerView and an ImageView. inflate builds the tree and delegates to
 * bind. bind finds the three children by id and either constructs the binding or throws a
 * NullPointerException naming the first one absent.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.luckyislandandroid.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_home_tab_two_layout} layout.
 */
public final class FragmentHomeTabTwoLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final RecyclerView mRecyclerView;

    /**
     * Unlike in the tab-one binding, the refresh layout here is a descendant of the root. It is
     * found by id, not by casting the root.
     */
    public final SmartRefreshLayout mSmartRefreshLayout;

    public final ImageView topicIv;

    private FragmentHomeTabTwoLayoutBinding(FrameLayout rootView, RecyclerView mRecyclerView,
            SmartRefreshLayout mSmartRefreshLayout, ImageView topicIv) {
        this.rootView = rootView;
        this.mRecyclerView = mRecyclerView;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.topicIv = topicIv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTabTwoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTabTwoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params. Attaching happens
        // through addView below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_home_tab_two_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTabTwoLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Checks mRecyclerView, then mSmartRefreshLayout, then topicIv. id keeps the last
        // attempted value, so if only topicIv is missing, the message names topicIv.
        missingId: {
            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mSmartRefreshLayout;
            SmartRefreshLayout mSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mSmartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.topicIv;
            ImageView topicIv = ViewBindings.findChildViewById(rootView, id);
            if (topicIv == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // FrameLayout.
            return new FragmentHomeTabTwoLayoutBinding((FrameLayout) rootView, mRecyclerView,
                    mSmartRefreshLayout, topicIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
