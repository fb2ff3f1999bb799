/*
 * A settings row that inflates its layout into itself and applies the label, right icon, right
 * text and divider visibility from XML attributes once. Taps anywhere on the row go through one
 * 500ms UUThrottle to a single callback. The public setters later change the same four views
 * directly, and each call overrides whatever the attributes set.
 */
package com.tellalia.luckyislandandroid.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R

import java.util.concurrent.TimeUnit

class UserSettingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val ivRightIcon: ImageView
    private val tvRightText: TextView
    private val viewDivider: View

    private var itemClickBlock: (() -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.item_user_setting_layout, this, true)
        tvTitle = findViewById(R.id.tvTitle)
        ivRightIcon = findViewById(R.id.ivRightIcon)
        tvRightText = findViewById(R.id.tvRightText)
        viewDivider = findViewById(R.id.viewDivider)

        // 获取自定义属性
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.UserSettingItemView)
        val label = attributes.getString(R.styleable.UserSettingItemView_labelText)
        // This defaults to the gray arrow drawable, so an icon shows unless the attribute gives no
        // resource or showRightIcon is false.
        val rightIcon = attributes.getResourceId(R.styleable.UserSettingItemView_iconResId, R.drawable.icon_more_arrow_gray)
        val rightText = attributes.getString(R.styleable.UserSettingItemView_rightText)
        // The divider and the right icon are both shown unless the XML turns them off.
        val showDivider = attributes.getBoolean(R.styleable.UserSettingItemView_showDivider, true)
        val showRightIcon = attributes.getBoolean(R.styleable.UserSettingItemView_showRightIcon, true)

        // 设置自定义属性值
        label?.let { tvTitle.text = it }
        // Both conditions must hold: with showRightIcon="false", an iconResId given in XML still
        // leaves the icon GONE.
        if (rightIcon != -1 && showRightIcon) {
            ivRightIcon.setImageResource(rightIcon)
            ivRightIcon.visibility = View.VISIBLE
        } else {
            ivRightIcon.visibility = View.GONE
        }
        // A missing rightText attribute hides the text view instead of showing it empty.
        if (rightText != null) {
            tvRightText.text = rightText
            tvRightText.visibility = View.VISIBLE
        } else {
            tvRightText.visibility = View.GONE
        }
        viewDivider.visibility = if (showDivider) View.VISIBLE else View.GONE

        // 释放 TypedArray 资源
        attributes.recycle()

        // 设置固有的点击事件
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        // The listener is on the whole row (this LinearLayout), and one throttle covers every tap
        // on it; a tap made before setOnItemClickListener does nothing.
        setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            itemClickBlock?.invoke()
        }
    }

    // 公开方法，用于动态更新UI
    fun setTitle(title: String) {
        tvTitle.text = title
    }

    fun setIcon(iconResId: Int) {
        // This uses the same -1 rule as init but ignores showRightIcon, and a later
        // setShowRightIcon call can change the visibility again whatever image is set.
        if (iconResId != -1) {
            ivRightIcon.setImageResource(iconResId)
            ivRightIcon.visibility = View.VISIBLE
        } else {
            ivRightIcon.visibility = View.GONE
        }
    }

    fun setShowRightIcon(show: Boolean) {
        ivRightIcon.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setRightText(text: String?) {
        // Null hides the view, while an empty string keeps it visible with no text.
        if (text != null) {
            tvRightText.text = text
            tvRightText.visibility = View.VISIBLE
        } else {
            tvRightText.visibility = View.GONE
        }
    }

    fun setShowDivider(show: Boolean) {
        viewDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setOnItemClickListener(block: () -> Unit) {
        // Only one callback is held, and each call replaces the previous one.
        itemClickBlock = block
    }

}
