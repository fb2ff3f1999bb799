/*
 * Text watcher for the dialog's message box that refreshes a character counter and copies the text
 * into param's content field.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.text.Editable
import android.text.TextWatcher
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.databinding.DialogFreeAnimalsLayoutBinding

class PrayDialogTextWatcher(private val binding: DialogFreeAnimalsLayoutBinding, private val param: JSONObject) :
    TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Shows the length over 50, so 12 characters give 12/50; a null Editable shows 0/50 and
        // stores null content.
        binding.tipCount.text = "${s?.toString()?.length ?: 0}/50"
        param["content"] = s?.toString()
    }

}
