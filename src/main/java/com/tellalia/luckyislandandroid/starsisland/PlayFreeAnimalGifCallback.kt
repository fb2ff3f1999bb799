/*
 * Animation callback that keeps a GIF's ImageView visible only while its animation runs.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.tellalia.core.utils.hide
import com.tellalia.core.utils.show

class PlayFreeAnimalGifCallback(private val imgView: ImageView): Animatable2Compat.AnimationCallback() {
    override fun onAnimationStart(drawable: Drawable?) {
        super.onAnimationStart(drawable)
        imgView.show()
    }

    override fun onAnimationEnd(drawable: Drawable?) {
        super.onAnimationEnd(drawable)
        // The finished drawable is dropped before hiding, so the hidden view no longer holds the
        // ended GIF.
        imgView.setImageDrawable(null)
        imgView.hide()
    }
}
