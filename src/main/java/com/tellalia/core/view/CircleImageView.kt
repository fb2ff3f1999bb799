/*
 * Draws its image clipped to a rectangle whose four corners each have their own radius, in pixels,
 * read from the RoundCornerImageView attributes or given later through setCornerRadius. Each
 * onDraw first gives every zero corner the uniform cornerRadius, then rebuilds one shared Path and
 * clips the canvas to it before the image is drawn.
 */
package com.tellalia.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.tellalia.core.R

class CircleImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius = 0f
    private var cornerRadiusTopLeft = 0f
    private var cornerRadiusTopRight = 0f
    private var cornerRadiusBottomLeft = 0f
    private var cornerRadiusBottomRight = 0f

    /**
     * Reused on every draw instead of being allocated in onDraw, and reset before each rebuild.
     */
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView, defStyleAttr, 0)
        cornerRadius = a.getDimension(R.styleable.RoundCornerImageView_cornerRadius, 0f)
        cornerRadiusTopLeft = a.getDimension(R.styleable.RoundCornerImageView_cornerRadiusTopLeft, 0f)
        cornerRadiusTopRight = a.getDimension(R.styleable.RoundCornerImageView_cornerRadiusTopRight, 0f)
        cornerRadiusBottomLeft = a.getDimension(R.styleable.RoundCornerImageView_cornerRadiusBottomLeft, 0f)
        cornerRadiusBottomRight = a.getDimension(R.styleable.RoundCornerImageView_cornerRadiusBottomRight, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val radius = cornerRadius

        // Corners without their own radius take the uniform one
        if (radius > 0f) {
            // These writes stay in the fields, so while cornerRadius is above zero a corner later
            // set to 0 through setCornerRadius gets the uniform radius again on the next draw.
            cornerRadiusTopLeft = if (cornerRadiusTopLeft == 0f) radius else cornerRadiusTopLeft
            cornerRadiusTopRight = if (cornerRadiusTopRight == 0f) radius else cornerRadiusTopRight
            cornerRadiusBottomLeft = if (cornerRadiusBottomLeft == 0f) radius else cornerRadiusBottomLeft
            cornerRadiusBottomRight = if (cornerRadiusBottomRight == 0f) radius else cornerRadiusBottomRight
        }

        // Clip the image to a rounded rectangle
        if (width != 0 && height != 0) {
            path.reset()
            // For a 200 by 100 view with every radius 20, the outline starts at (20,0), runs to
            // (180,0), curves to (200,20) and goes on clockwise.
            path.moveTo(cornerRadiusTopLeft, 0f)
            path.lineTo(width - cornerRadiusTopRight, 0f)
            // Each corner is a quadratic curve whose control point is the rectangle's own corner,
            // which approximates a round arc.
            path.quadTo(width.toFloat(), 0f, width.toFloat(), cornerRadiusTopRight)
            path.lineTo(width.toFloat(), height - cornerRadiusBottomRight)
            path.quadTo(width.toFloat(), height.toFloat(), width - cornerRadiusBottomRight, height.toFloat())
            path.lineTo(cornerRadiusBottomLeft, height.toFloat())
            path.quadTo(0f, height.toFloat(), 0f, height - cornerRadiusBottomLeft)
            path.lineTo(0f, cornerRadiusTopLeft)
            path.quadTo(0f, 0f, cornerRadiusTopLeft, 0f)
            path.close()

            // Clipping comes before super.onDraw so the image is painted only inside the outline,
            // and at zero width or height nothing is drawn.
            canvas.clipPath(path)
            super.onDraw(canvas)
        }
    }

    fun setCornerRadius(topLeft: Float, topRight: Float, bottomLeft: Float, bottomRight: Float) {
        cornerRadiusTopLeft = topLeft
        cornerRadiusTopRight = topRight
        cornerRadiusBottomLeft = bottomLeft
        cornerRadiusBottomRight = bottomRight
        invalidate()
    }
}
