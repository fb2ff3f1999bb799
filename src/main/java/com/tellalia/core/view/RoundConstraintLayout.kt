package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate） */
open class RoundConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)
}
