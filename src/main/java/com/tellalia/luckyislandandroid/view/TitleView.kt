/*
 * A title bar that inflates its layout into itself, applies the title and icon attributes from
 * XML, and wires the click handlers. The back button finishes the hosting Activity. The three
 * right icons each report their index (0, 1, 2) to one shared listener, and the first icon also
 * fires a separate no-argument callback. Each icon has its own 500ms UUThrottle. setRightIcon and
 * setTitle call show() on the views they update.
 */
package com.tellalia.luckyislandandroid.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.tellalia.core.utils.show
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R

import java.util.concurrent.TimeUnit

class TitleView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var ibBack: ImageButton
    private var rightIcon: ImageButton
    private var rightIcon2: ImageButton
    private var rightIcon3: ImageButton
    private var tvTitle: TextView

    private var rightClickBlock: (() -> Unit)? = null
    /**
     * This is shared by all three right icons, which tell themselves apart by the index argument.
     */
    private var rightItemIconClick: ((index: Int) -> Unit)? = null

    init {
        // LayoutInflater填充布局：获取LayoutInflater实例，并填充布局文件
        LayoutInflater.from(context).inflate(R.layout.layout_title_bar, this, true)

        ibBack = findViewById(R.id.ibBack)
        rightIcon = findViewById(R.id.rightIcon)
        rightIcon2 = findViewById(R.id.rightIcon2)
        rightIcon3 = findViewById(R.id.rightIcon3)
        tvTitle = findViewById(R.id.tvTitle)

        // 从XML属性中获取自定义标题和图标
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.TitleBar)
        //attributes 存在空指针风险
        val title = attributes?.getString(R.styleable.TitleBar_titleText)
        // getResourceId yields the -1 default when the attribute is absent.
        val backIcon = attributes?.getResourceId(R.styleable.TitleBar_backIcon, -1)
        val rightIcon = attributes?.getResourceId(R.styleable.TitleBar_rightIcon, -1)

        // 设置自定义属性值
        title?.let { tvTitle.text = it }
        // A back icon given in XML replaces the layout's drawable; when the attribute is absent
        // (-1), the layout's own icon stays.
        if (backIcon == null || backIcon != -1) {
            ibBack.setImageDrawable(ContextCompat.getDrawable(context, backIcon!!))
        }
        if (rightIcon == null || rightIcon != -1) {
            // show() is called on the first right icon only when the attribute supplies a
            // resource, so without it the icon keeps its state from the layout.
            this.rightIcon.show()
            this.rightIcon.setImageDrawable(ContextCompat.getDrawable(context, rightIcon!!))
        }

        // 释放 TypedArray 资源
        attributes.recycle()

        // 设置固有的点击事件
        ibBack.setOnClickListener {
            // Precondition: the view's context must be an Activity, otherwise this cast throws
            // ClassCastException.
            val activity = it.context as Activity
            activity.finish()
        }

        // Each icon gets its own throttle object, so a skip on one icon never blocks taps on
        // another.
        val rightIconThrottle = UUThrottle(500, TimeUnit.MILLISECONDS)
        this.rightIcon.setOnClickListener {
            if (rightIconThrottle.needSkip()) {
                return@setOnClickListener
            }
            // On the first icon, the no-argument callback runs before the index-0 callback; either
            // may be null and is then skipped.
            rightClickBlock?.invoke()
            rightItemIconClick?.invoke(0)
        }

        val rightIcon2Throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        this.rightIcon2.setOnClickListener {
            if (rightIcon2Throttle.needSkip()) {
                return@setOnClickListener
            }
            rightItemIconClick?.invoke(1)
        }

        val rightIcon3Throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        this.rightIcon3.setOnClickListener {
            if (rightIcon3Throttle.needSkip()) {
                return@setOnClickListener
            }
            rightItemIconClick?.invoke(2)
        }
    }

    /**
     * A null argument leaves that icon as it is; this method never hides an icon.
     */
    fun setRightIcon(icon1: Int? = null, icon2: Int? = null, icon3: Int? = null) {
        if (icon1 != null) {
            this.rightIcon.show()
            this.rightIcon.setImageResource(icon1)
        }
        if (icon2 != null) {
            this.rightIcon2.show()
            this.rightIcon2.setImageResource(icon2)
        }
        if (icon3 != null) {
            this.rightIcon3.show()
            this.rightIcon3.setImageResource(icon3)
        }
    }

    fun setTitle(title: String) {
        tvTitle.show()
        tvTitle.setText(title)
    }


    /**
     * Passing null, the default, clears the callback.
     */
    fun setOnRightClickListener(block: (() -> Unit)? = null) {
        rightClickBlock = block
    }
    fun setOnRightItemClickListener(block: ((index: Int) -> Unit)? = null) {
        rightItemIconClick = block
    }
}
