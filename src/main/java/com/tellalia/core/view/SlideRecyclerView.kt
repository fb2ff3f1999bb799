package com.tellalia.core.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * 侧滑删除列表：行左滑露出其 id 为 hid_layout 的隐藏视图（含 tv_del）。
 * 行布局须把 hid_layout（固定宽度）放在行右边界之外，例如横向 LinearLayout 里内容 match_parent、hid_layout 在后
 */
class SlideRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RecyclerView(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    @SuppressLint("DiscouragedApi")
    private val hidId = resources.getIdentifier("hid_layout", "id", context.packageName)
    private var row: View? = null
    private var openRow: View? = null
    private var menuWidth = 0
    private var downX = 0f
    private var downY = 0f
    private var lastX = 0f
    private var sliding = false

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        when (e.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                sliding = false
                row = findChildViewUnder(e.x, e.y)
                if (openRow != null && openRow != row) close()
                menuWidth = row?.findViewById<View>(hidId)?.width ?: 0
            }
            MotionEvent.ACTION_MOVE -> if (startSlide(e)) return true
        }
        return super.onInterceptTouchEvent(e)
    }

    // 横向滑动超过 touchSlop 且多于纵向时开始侧滑；没有子视图接住 DOWN 时 MOVE 直接到 onTouchEvent，也在那里判断
    private fun startSlide(e: MotionEvent): Boolean {
        val dx = abs(e.x - downX)
        if (menuWidth > 0 && dx > touchSlop && dx > abs(e.y - downY)) {
            sliding = true
            lastX = e.x
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return sliding
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent): Boolean {
        val v = row
        if (!sliding && e.actionMasked == MotionEvent.ACTION_MOVE) startSlide(e)
        if (!sliding || v == null) return super.onTouchEvent(e)
        when (e.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                v.scrollTo((v.scrollX + (lastX - e.x).toInt()).coerceIn(0, menuWidth), 0)
                lastX = e.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = v.scrollX > menuWidth / 2
                v.scrollTo(if (open) menuWidth else 0, 0)
                openRow = if (open) v else null
                sliding = false
            }
        }
        return true
    }

    private fun close() {
        openRow?.scrollTo(0, 0)
        openRow = null
    }

    // 复用的行不能带着展开状态
    override fun onChildDetachedFromWindow(child: View) {
        super.onChildDetachedFromWindow(child)
        child.scrollTo(0, 0)
        if (child == openRow) openRow = null
    }
}
