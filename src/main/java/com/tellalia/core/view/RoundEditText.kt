package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate） */
open class RoundEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)
}
