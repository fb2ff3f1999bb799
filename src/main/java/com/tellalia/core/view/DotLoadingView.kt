/*
 * Shows three white dots in a row at the view's center, and their alpha pulses in turn while
 * something loads. Each dot has its own Paint, driven by an endless ObjectAnimator whose every
 * frame invalidates the view so that onDraw repaints the current alpha. Animations start on attach
 * or when the view is shown, and are cancelled on detach or when it is hidden.
 */
package com.tellalia.core.view

import android.animation.IntEvaluator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class DotLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val dotCount = 3
    private val dotRadius = 12f
    private val dotSpacing = 40f
    private val dotColor = Color.WHITE

    private val dotPaints = List(dotCount) {
        Paint().apply {
            color = dotColor
            isAntiAlias = true
            alpha = 100
        }
    }

    private val animators = mutableListOf<ObjectAnimator>()

    init {
        initAnimators()
    }

    private fun initAnimators() {
        animators.clear()
        for (i in 0 until dotCount) {
            // The alpha property name makes the animator call Paint.setAlpha, moving it from 50 to
            // 255 and back to 50 over 1500 ms.
            val animator = ObjectAnimator.ofInt(dotPaints[i], "alpha", 50, 255, 50).apply {
                duration = 1500
                repeatCount = ObjectAnimator.INFINITE
                setEvaluator(IntEvaluator())
                // Staggers the dots so they start at 0, 150 and 300 ms.
                startDelay = i * 150L
                addUpdateListener {
                    // Changing a Paint does not redraw the view by itself, so each frame asks for
                    // a redraw.
                    invalidate()
                }
            }
            animators.add(animator)
        }
    }

    private fun startAnimations() {
        for (animator in animators) {
            // Skips animators that are already running, so repeated visibility callbacks do not
            // restart them.
            if (!animator.isRunning) {
                animator.start()
            }
        }
    }

    private fun stopAnimations() {
        for (animator in animators) {
            animator.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (visibility == VISIBLE) {
            startAnimations()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimations()
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // visibility is the changed view's (maybe an ancestor's); isShown tells whether this view
        // itself is attached and seen.
        if (isShown) {
            startAnimations()
        } else {
            stopAnimations()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = height / 2f
        val totalWidth = (dotCount - 1) * dotSpacing
        // Centers the row: a width of 300 gives startX = 150 - 40 = 110, which puts the dots at x
        // 110, 150 and 190.
        val startX = width / 2f - totalWidth / 2

        for (i in 0 until dotCount) {
            val cx = startX + i * dotSpacing
            canvas.drawCircle(cx, centerY, dotRadius, dotPaints[i])
        }
    }
}
