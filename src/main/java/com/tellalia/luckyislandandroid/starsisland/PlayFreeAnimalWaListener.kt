/*
 * Animator listener that, when an animation ends, hides the image and moves it back to its start
 * point so a later run begins from there.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.PointF
import android.widget.ImageView
import com.tellalia.core.utils.hide

class PlayFreeAnimalWaListener(private val imageView: ImageView, private val start: PointF): AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        imageView.hide()
        imageView.x = start.x
        imageView.y = start.y
    }
}
