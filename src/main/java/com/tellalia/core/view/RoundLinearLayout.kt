package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate） */
open class RoundLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)
}
