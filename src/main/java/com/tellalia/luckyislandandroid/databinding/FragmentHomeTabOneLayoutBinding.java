/*
 * Holds typed references to the views of the fragment_home_tab_one_layout tree, whose root is a
 * SmartRefreshLayout. Callers either use inflate, which builds the tree from the layout resource
 * and hands it to bind, or call bind directly on a tree they already have. bind looks up each
 * required child by id in a fixed order. When all are found, it passes them positionally to the
 * private constructor. If one is absent, it aborts with a NullPointerException that names the
 * first missing resource. All fields are final, so a binding stays tied to the tree it was built
 * from.
 */
package com.tellalia.luckyislandandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellalia.core.view.RoundLinearLayout;
import com.tellalia.luckyislandandroid.R;
import com.tellalia.luckyislandandroid.view.StarRatingView;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * View binding for the {@code fragment_home_tab_one_layout} layout.
 */
public final class FragmentHomeTabOneLayoutBinding implements ViewBinding {

    /**
     * This is the root of the bound tree and is what getRoot returns. bind gets it by casting the
     * view it is given, so a root of any other class fails with ClassCastException.
     */
    private final SmartRefreshLayout rootView;

    /**
     * Each public field holds the child found by the R.id of the same name. All of them are
     * non-null once bind returns, because any missing view aborts construction before the
     * constructor runs.
     */
    public final ImageView beauty;

    public final RoundLinearLayout buttonPanel;

    public final ImageView dice;

    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    public final View dividLine;

    public final TextView helpStar;

    public final LinearLayoutCompat infLayout1;

    public final LinearLayoutCompat infLayout2;

    public final ImageView loveFortune;

    public final TextView loveFortuneContent;

    public final LinearLayoutCompat loveFortuneLayout;

    public final StarRatingView loveFortuneStar;

    public final TextView luckColor;

    public final ImageView luckMoney;

    public final TextView luckMoneyContent;

    public final StarRatingView luckMoneyStar;

    public final TextView luckNo;

    public final ImageView lundertaking;

    public final TextView lundertakingContent;

    public final LinearLayoutCompat lundertakingLayout;

    public final StarRatingView lundertakingStar;

    public final Banner mBanner;

    public final ShadowLayout mBannerLayout;

    /**
     * This is not a child lookup. bind fills it with the root view itself, so it is the same
     * object as rootView and as getRoot().
     */
    public final SmartRefreshLayout mSmartRefreshLayout;

    public final LinearLayoutCompat moneyLuckLayout;

    public final ImageView palmistry;

    public final TextView starLabel;

    public final TextView suggest;

    public final ImageView taro;

    public final TextView topLabel;

    public final TextView unLoginInfo;

    public final RoundLinearLayout userLuckyInfoLayout;

    /**
     * The arguments are positional and many share a type (ImageView, TextView, LinearLayoutCompat,
     * StarRatingView). The call in bind must list them in exactly this order, because a swap still
     * compiles but wires fields to the wrong views.
     */
    private FragmentHomeTabOneLayoutBinding(SmartRefreshLayout rootView, ImageView beauty,
            RoundLinearLayout buttonPanel, ImageView dice, View dividLine, TextView helpStar,
            LinearLayoutCompat infLayout1, LinearLayoutCompat infLayout2, ImageView loveFortune,
            TextView loveFortuneContent, LinearLayoutCompat loveFortuneLayout,
            StarRatingView loveFortuneStar, TextView luckColor, ImageView luckMoney,
            TextView luckMoneyContent, StarRatingView luckMoneyStar, TextView luckNo,
            ImageView lundertaking, TextView lundertakingContent, LinearLayoutCompat lundertakingLayout,
            StarRatingView lundertakingStar, Banner mBanner, ShadowLayout mBannerLayout,
            SmartRefreshLayout mSmartRefreshLayout, LinearLayoutCompat moneyLuckLayout,
            ImageView palmistry, TextView starLabel, TextView suggest, ImageView taro, TextView topLabel,
            TextView unLoginInfo, RoundLinearLayout userLuckyInfoLayout) {
        this.rootView = rootView;
        this.beauty = beauty;
        this.buttonPanel = buttonPanel;
        this.dice = dice;
        this.dividLine = dividLine;
        this.helpStar = helpStar;
        this.infLayout1 = infLayout1;
        this.infLayout2 = infLayout2;
        this.loveFortune = loveFortune;
        this.loveFortuneContent = loveFortuneContent;
        this.loveFortuneLayout = loveFortuneLayout;
        this.loveFortuneStar = loveFortuneStar;
        this.luckColor = luckColor;
        this.luckMoney = luckMoney;
        this.luckMoneyContent = luckMoneyContent;
        this.luckMoneyStar = luckMoneyStar;
        this.luckNo = luckNo;
        this.lundertaking = lundertaking;
        this.lundertakingContent = lundertakingContent;
        this.lundertakingLayout = lundertakingLayout;
        this.lundertakingStar = lundertakingStar;
        this.mBanner = mBanner;
        this.mBannerLayout = mBannerLayout;
        this.mSmartRefreshLayout = mSmartRefreshLayout;
        this.moneyLuckLayout = moneyLuckLayout;
        this.palmistry = palmistry;
        this.starLabel = starLabel;
        this.suggest = suggest;
        this.taro = taro;
        this.topLabel = topLabel;
        this.unLoginInfo = unLoginInfo;
        this.userLuckyInfoLayout = userLuckyInfoLayout;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeTabOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeTabOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, even when attachToParent is true. This makes the inflater
        // return the layout's own root rather than parent, and parent is used only to generate
        // layout params.
        View root = inflater.inflate(R.layout.fragment_home_tab_one_layout, parent, false);
        // Attaching by hand keeps root pointing at the layout root. A true flag needs a non-null
        // parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeTabOneLayoutBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so after a break it still holds the id of the view that
        // was not found.
        int id;
        // Every break jumps straight to the error path after this labeled block. Only the return
        // inside the block leaves the method normally.
        missingId: {
            id = R.id.beauty;
            // The generic result is cast to the local's declared type. An id that sits on a view
            // of another class therefore throws ClassCastException instead of taking the
            // missing-view path.
            ImageView beauty = ViewBindings.findChildViewById(rootView, id);
            if (beauty == null) {
                break missingId;
            }

            id = R.id.buttonPanel;
            RoundLinearLayout buttonPanel = ViewBindings.findChildViewById(rootView, id);
            if (buttonPanel == null) {
                break missingId;
            }

            id = R.id.dice;
            ImageView dice = ViewBindings.findChildViewById(rootView, id);
            if (dice == null) {
                break missingId;
            }

            id = R.id.dividLine;
            View dividLine = ViewBindings.findChildViewById(rootView, id);
            if (dividLine == null) {
                break missingId;
            }

            id = R.id.helpStar;
            TextView helpStar = ViewBindings.findChildViewById(rootView, id);
            if (helpStar == null) {
                break missingId;
            }

            id = R.id.infLayout1;
            LinearLayoutCompat infLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (infLayout1 == null) {
                break missingId;
            }

            id = R.id.infLayout2;
            LinearLayoutCompat infLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (infLayout2 == null) {
                break missingId;
            }

            id = R.id.loveFortune;
            ImageView loveFortune = ViewBindings.findChildViewById(rootView, id);
            if (loveFortune == null) {
                break missingId;
            }

            id = R.id.loveFortuneContent;
            TextView loveFortuneContent = ViewBindings.findChildViewById(rootView, id);
            if (loveFortuneContent == null) {
                break missingId;
            }

            id = R.id.loveFortuneLayout;
            LinearLayoutCompat loveFortuneLayout = ViewBindings.findChildViewById(rootView, id);
            if (loveFortuneLayout == null) {
                break missingId;
            }

            id = R.id.loveFortuneStar;
            StarRatingView loveFortuneStar = ViewBindings.findChildViewById(rootView, id);
            if (loveFortuneStar == null) {
                break missingId;
            }

            id = R.id.luckColor;
            TextView luckColor = ViewBindings.findChildViewById(rootView, id);
            if (luckColor == null) {
                break missingId;
            }

            id = R.id.luckMoney;
            ImageView luckMoney = ViewBindings.findChildViewById(rootView, id);
            if (luckMoney == null) {
                break missingId;
            }

            id = R.id.luckMoneyContent;
            TextView luckMoneyContent = ViewBindings.findChildViewById(rootView, id);
            if (luckMoneyContent == null) {
                break missingId;
            }

            id = R.id.luckMoneyStar;
            StarRatingView luckMoneyStar = ViewBindings.findChildViewById(rootView, id);
            if (luckMoneyStar == null) {
                break missingId;
            }

            id = R.id.luckNo;
            TextView luckNo = ViewBindings.findChildViewById(rootView, id);
            if (luckNo == null) {
                break missingId;
            }

            id = R.id.lundertaking;
            ImageView lundertaking = ViewBindings.findChildViewById(rootView, id);
            if (lundertaking == null) {
                break missingId;
            }

            id = R.id.lundertakingContent;
            TextView lundertakingContent = ViewBindings.findChildViewById(rootView, id);
            if (lundertakingContent == null) {
                break missingId;
            }

            id = R.id.lundertakingLayout;
            LinearLayoutCompat lundertakingLayout = ViewBindings.findChildViewById(rootView, id);
            if (lundertakingLayout == null) {
                break missingId;
            }

            id = R.id.lundertakingStar;
            StarRatingView lundertakingStar = ViewBindings.findChildViewById(rootView, id);
            if (lundertakingStar == null) {
                break missingId;
            }

            id = R.id.mBanner;
            Banner mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }

            id = R.id.mBannerLayout;
            ShadowLayout mBannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (mBannerLayout == null) {
                break missingId;
            }

            // The layout's SmartRefreshLayout is the root itself, so it is taken by casting
            // instead of by lookup, since findChildViewById would never return the root. The cast
            // throws ClassCastException if bind is given a root of another class.
            SmartRefreshLayout mSmartRefreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.moneyLuckLayout;
            LinearLayoutCompat moneyLuckLayout = ViewBindings.findChildViewById(rootView, id);
            if (moneyLuckLayout == null) {
                break missingId;
            }

            id = R.id.palmistry;
            ImageView palmistry = ViewBindings.findChildViewById(rootView, id);
            if (palmistry == null) {
                break missingId;
            }

            id = R.id.starLabel;
            TextView starLabel = ViewBindings.findChildViewById(rootView, id);
            if (starLabel == null) {
                break missingId;
            }

            id = R.id.suggest;
            TextView suggest = ViewBindings.findChildViewById(rootView, id);
            if (suggest == null) {
                break missingId;
            }

            id = R.id.taro;
            ImageView taro = ViewBindings.findChildViewById(rootView, id);
            if (taro == null) {
                break missingId;
            }

            id = R.id.topLabel;
            TextView topLabel = ViewBindings.findChildViewById(rootView, id);
            if (topLabel == null) {
                break missingId;
            }

            id = R.id.unLoginInfo;
            TextView unLoginInfo = ViewBindings.findChildViewById(rootView, id);
            if (unLoginInfo == null) {
                break missingId;
            }

            id = R.id.userLuckyInfoLayout;
            RoundLinearLayout userLuckyInfoLayout = ViewBindings.findChildViewById(rootView, id);
            if (userLuckyInfoLayout == null) {
                break missingId;
            }

            // This is reached only when every lookup has succeeded. The root is passed twice, once
            // as rootView and once as mSmartRefreshLayout.
            return new FragmentHomeTabOneLayoutBinding((SmartRefreshLayout) rootView, beauty,
                    buttonPanel, dice, dividLine, helpStar, infLayout1, infLayout2, loveFortune,
                    loveFortuneContent, loveFortuneLayout, loveFortuneStar, luckColor, luckMoney,
                    luckMoneyContent, luckMoneyStar, luckNo, lundertaking, lundertakingContent,
                    lundertakingLayout, lundertakingStar, mBanner, mBannerLayout, mSmartRefreshLayout,
                    moneyLuckLayout, palmistry, starLabel, suggest, taro, topLabel, unLoginInfo,
                    userLuckyInfoLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable. This runs only on failure.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception rather than returning null means callers never receive a
        // partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
