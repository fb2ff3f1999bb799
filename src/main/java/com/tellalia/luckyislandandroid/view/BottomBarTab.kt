/*
 * A FrameLayout tab that inflates an icon and a title, hides the title when it is empty, and sizes
 * the icon from dp to pixels. The selected state drives the icon: the setSelected override swaps
 * the image, and the init block sends the starting selected flag through that same override.
 */
package com.tellalia.luckyislandandroid.view

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SizeUtils
import com.tellalia.luckyislandandroid.databinding.ItemBottomTabLayoutBinding

/**
 * One tab of [BottomBar]; shows selectedIcon while selected, else unselectedIcon. width/height: icon size in dp.
 */
@SuppressLint("ViewConstructor")
class BottomBarTab(
    context: Context,
    private val unselectedIcon: Int,
    private val selectedIcon: Int,
    title: String,
    width: Int,
    height: Int,
    selected: Boolean = false,
) : FrameLayout(context) {

    private val binding = ItemBottomTabLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.titleTv.text = title
        binding.titleTv.isVisible = title.isNotEmpty()
        // Only unselectedIv is sized, and it shows both icons, so both are drawn at width by
        // height dp.
        binding.unselectedIv.layoutParams.width = SizeUtils.dp2px(width.toFloat())
        binding.unselectedIv.layoutParams.height = SizeUtils.dp2px(height.toFloat())
        isSelected = selected
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        binding.unselectedIv.setImageResource(if (selected) selectedIcon else unselectedIcon)
    }
}
