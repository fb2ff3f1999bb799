package com.tellalia.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 圆角/描边背景（rv_* 属性，见 RoundViewDelegate），图片按圆角裁剪 */
open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {
    val delegate = RoundViewDelegate(this, attrs)

    init {
        clipToOutline = true
    }
}
