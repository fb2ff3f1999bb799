package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate） */
open class RoundTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)
}
