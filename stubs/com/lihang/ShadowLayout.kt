// Stand-in for ShadowLayout (com.lihang, JitPack only): a plain FrameLayout around a card, no shadow.
package com.lihang

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
