/*
 * Shows a row of etNumber TextView boxes that mirror the text of the EditText et in
 * layout_identifying_code. et holds the real input and is capped at etNumber characters. Each text
 * change renders the boxes again and reports to inputCompleteListener. Styled attributes set the
 * box count, box size, text colour and size, password masking, the two backgrounds and the
 * divider, and each has a default when unset. showKeyBoard focuses et and raises the soft
 * keyboard.
 */
package com.tellalia.luckyislandandroid.view

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.LayoutIdentifyingCodeBinding

/**
 * etNumber boxes showing the digits typed into the [PwdEditText] `et` of layout_identifying_code.
 */
class VerificationCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    interface InputCompleteListener {
        fun inputComplete()
        fun deleteContent()
    }

    private val binding = LayoutIdentifyingCodeBinding.inflate(LayoutInflater.from(context), this, true)
    private val boxes: List<TextView>
    /**
     * Drawable resource id for the box where the next character will go.
     */
    private val bgFocus: Int
    private val bgNormal: Int
    /**
     * Length seen by the previous showContent call, which lets that method tell deleting apart
     * from typing.
     */
    private var lastLength = 0

    val editText: EditText get() = binding.et
    /**
     * Read from icv_et_number with a default of 4. It fixes both how many boxes exist and the
     * length limit of et, and it cannot change after init.
     */
    val etNumber: Int
    val inputContent: String get() = binding.et.text.toString()
    var inputCompleteListener: InputCompleteListener? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.VerificationCodeView)
        etNumber = a.getInt(R.styleable.VerificationCodeView_icv_et_number, 4)
        val width = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_width, SizeUtils.dp2px(42f))
        val height = a.getDimensionPixelSize(R.styleable.VerificationCodeView_icv_et_height, SizeUtils.dp2px(42f))
        val textColor = a.getColor(R.styleable.VerificationCodeView_icv_et_text_color, Color.BLACK)
        val textSize = a.getDimension(R.styleable.VerificationCodeView_icv_et_text_size, SizeUtils.sp2px(20f).toFloat())
        val pwd = a.getBoolean(R.styleable.VerificationCodeView_icv_et_pwd, false)
        bgFocus = a.getResourceId(R.styleable.VerificationCodeView_icv_et_bg_focus, R.drawable.shape_icv_et_bg_focus)
        bgNormal = a.getResourceId(R.styleable.VerificationCodeView_icv_et_bg_normal, R.drawable.shape_icv_et_bg_normal)
        // The drawable from the attribute is used, or the bundled one when it is absent.
        // SHOW_DIVIDER_MIDDLE below draws it only between boxes.
        binding.containerEt.dividerDrawable = a.getDrawable(R.styleable.VerificationCodeView_icv_et_divider_drawable)
            ?: ContextCompat.getDrawable(context, R.drawable.shape_divider_identifying)
        // The TypedArray is recycled only after every attribute has been read, because reading
        // from it after recycle is not allowed.
        a.recycle()
        binding.containerEt.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
        boxes = List(etNumber) {
            TextView(context).apply {
                gravity = Gravity.CENTER
                setTextColor(textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                if (pwd) transformationMethod = PasswordTransformationMethod.getInstance()
                binding.containerEt.addView(this, LinearLayout.LayoutParams(width, height))
            }
        }
        // The length filter keeps et at or below etNumber characters, so every character has a
        // box.
        binding.et.filters = arrayOf(InputFilter.LengthFilter(etNumber))
        binding.et.doAfterTextChanged { showContent() }
        // Renders the empty state with the first box in focus. inputCompleteListener is still null
        // here, so no callback fires.
        showContent()
    }

    private fun showContent() {
        val text = inputContent
        // The box of the next digit gets the focus background.
        boxes.forEachIndexed { i, box ->
            box.text = text.getOrNull(i)?.toString() ?: ""
            // With 4 boxes and text "12", box 2 gets bgFocus. When the text is full, no index
            // equals its length, so no box gets bgFocus.
            box.setBackgroundResource(if (i == text.length) bgFocus else bgNormal)
        }
        // "1234" becoming "123" calls deleteContent, and "123" becoming "1234" calls
        // inputComplete. Replacing a full text with another text of full length also calls
        // inputComplete again.
        if (text.length < lastLength) inputCompleteListener?.deleteContent()
        else if (text.length == etNumber) inputCompleteListener?.inputComplete()
        lastLength = text.length
    }

    fun showKeyBoard() {
        binding.et.requestFocus()
        KeyboardUtils.showSoftInput(binding.et)
    }
}
