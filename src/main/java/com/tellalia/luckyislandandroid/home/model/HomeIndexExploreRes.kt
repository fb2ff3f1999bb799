/*
 * Adds nullable banner and explore_list lists to the fields inherited from BaseResponseBean.
 */
package com.tellalia.luckyislandandroid.home.model

import com.tellalia.core.base.BaseResponseBean

data class HomeIndexExploreRes(
    val banner: List<BannerItem>?,
    val explore_list: List<ExploreItem>?
) : BaseResponseBean()
