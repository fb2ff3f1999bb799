/*
 * Draws a horizontal row of star shapes that fill from left to right according to a fractional
 * rating. Star count, colors, size and spacing come from XML attributes read once in init.
 * onMeasure sizes the view to fit the row exactly. onDraw lays each star out at its own offset and
 * hands drawStar a fill fraction. drawStar paints the star in the empty color, then clips a
 * rectangle to the star path to paint the filled part. setRating clamps the value and triggers a
 * redraw.
 */
package com.tellalia.luckyislandandroid.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.tellalia.luckyislandandroid.R

import kotlin.math.cos
import kotlin.math.sin

class StarRatingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var starCount: Int = 5            // 星星数量
    private var starRating: Float = 0f       // 当前星星几颗星
    private var starFilledColor: Int = Color.YELLOW          // 星星填充颜色
    private var starEmptyColor: Int = Color.GRAY           // 星星空颜色
    private var starSize: Float = 60f              // 星星size
    private var starSpacing: Float = 20f           // 星星之间的间距
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val starPath = Path()

    init {
        val ta: TypedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.StarRatingView, 0, 0)
        try {
            starCount = ta.getInt(R.styleable.StarRatingView_starCount, 5)
            starRating = ta.getFloat(R.styleable.StarRatingView_starRating, 0f)
            starFilledColor = ta.getColor(R.styleable.StarRatingView_starFilledColor, Color.YELLOW)
            starEmptyColor = ta.getColor(R.styleable.StarRatingView_starEmptyColor, Color.GRAY)
            starSize = ta.getDimension(R.styleable.StarRatingView_starSize, 60f)
            starSpacing = ta.getDimension(R.styleable.StarRatingView_starSpacing, 20f)
        } finally {
            ta.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is the stars plus the gaps between them, for example 5 stars of 60px with 20px
        // spacing give 5*60 + 4*20 = 380px wide and 60px tall.
        val width = (starCount * starSize + (starCount - 1) * starSpacing).toInt()
        val height = starSize.toInt()
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        for (i in 0 until starCount) {
            val left = i * (starSize + starSpacing)
            // For example, with a rating of 3.4, star i=2 gets 1.4 and is full, i=3 gets 0.4 and
            // is partial, and i=4 gets -0.6 and is empty; exactly 1.0 falls into the first branch.
            val fillPercentage = starRating - i
            when {
                fillPercentage >= 1 -> drawStar(canvas, left, starFilledColor, 1f) // Full star
                fillPercentage in 0.0f..1.0f -> drawStar(canvas, left, starFilledColor, fillPercentage) // Partial star
                else -> drawStar(canvas, left, starEmptyColor, 0f) // Empty star
            }
        }
    }

    private fun drawStar(canvas: Canvas, left: Float, color: Int, fillPercentage: Float) {
        val xCenter = left + starSize / 2
        val yCenter = starSize / 2
        // The outer radius is half the size, so the star's tips touch the top edge of the view and
        // stay within its starSize-by-starSize cell.
        val outerRadius = starSize / 2

        // Create a star path
        val path = createStarPath(xCenter, yCenter, outerRadius)

        // Draw the empty star outline first
        paint.color = starEmptyColor
        canvas.drawPath(path, paint)

        // Clip the path to the filled area
        if (fillPercentage > 0) {
            // The clip is saved and later restored to this count, so the clip to this star does
            // not carry over to the next star or to later drawing.
            val saveCount = canvas.save()
            canvas.clipPath(path)

            // Draw the filled star region
            paint.color = color
            // The fill is a rectangle from the star's left edge, for example 0.4 * 60 = 24px wide,
            // and the clip trims it to the star's shape.
            val fillWidth = starSize * fillPercentage
            canvas.drawRect(left, 0f, left + fillWidth, starSize, paint)

            // Restore the canvas
            canvas.restoreToCount(saveCount)
        }
    }

    private fun createStarPath(cx: Float, cy: Float, outerRadius: Float): Path {
        val path = Path()
        val innerRadius = outerRadius * 0.5f // Inner radius for the star points
        for (i in 0 until 10) {
            // The angle starts at -π/2 (straight up) and steps 36° for each of the 10 vertices;
            // even i uses the outer radius and odd i the half-size inner radius, which gives 5
            // points and 5 notches.
            val angle = (Math.PI / 5 * i) - Math.PI / 2
            val radius = if (i % 2 == 0) outerRadius else innerRadius
            val x = (cx + radius * cos(angle)).toFloat()
            val y = (cy + radius * sin(angle)).toFloat()
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return path
    }

    // Public method to set and update the rating
    fun setRating(rating: Float) {
        // The rating is clamped to 0..starCount, so 7 with 5 stars becomes 5 and -1 becomes 0.
        starRating = rating.coerceIn(0f, starCount.toFloat())
        invalidate() // Redraw the view
    }

    fun getRating(): Float = starRating


}
