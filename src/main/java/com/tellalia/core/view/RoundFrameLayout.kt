package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate） */
open class RoundFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)
}
