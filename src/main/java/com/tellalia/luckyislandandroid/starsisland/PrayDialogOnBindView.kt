/*
 * Binds the free-animal dialog, filling image, name and tip from PrayHelper arrays indexed by
 * freeType, so freeType must be a valid index. One JSONObject param is shared by reference among
 * the product list, privacy switch, text watcher and free button. Each writes its own field, and
 * the free button passes that same object to block, which therefore gets the latest choices.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.databinding.DialogFreeAnimalsLayoutBinding
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.starsisland.model.ProductItem
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit

class PrayDialogOnBindView(
    private val dataList: List<ProductItem>,
    private val freeType: Int,
    private val block: (param: JSONObject) -> Unit,
    layoutRes: Int,
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog?, v: View) {

        PrayHelper.prayDialog = dialog

        val param = JSONObject()
        param["isPrivate"] = false
        param["kind"] = PrayHelper.convertToKind(freeType)
        // 默认选择第一个
        dataList.first().isSelected = true
        param["sku"] = dataList.first().sku ?: ""
        val adapter = PrayHelper.ProductDisplayAdapter(dataList)
        adapter.setOnItemClickListener { adapter, view, position ->
            dataList.find { it.isSelected }?.isSelected = false
            dataList[position].isSelected = true
            param["sku"] = dataList[position].sku ?: ""
            adapter.notifyDataSetChanged()
        }
        DialogFreeAnimalsLayoutBinding.bind(v).apply {
            animalIV.setImageResource(PrayHelper.prayImgs[freeType])
            animalName.text = PrayHelper.prayNames[freeType]
            freeTip.text = PrayHelper.prayTips[freeType]
            switchBtn.setOnCheckedChangeListener { _, isChecked ->
                param["isPrivate"] = !isChecked
            }
            dialogClose.setOnClickListener(PrayDialogCloseClickListener(UUThrottle(500L, TimeUnit.MILLISECONDS), dialog))
            // 输入框
            freeTipEt.addTextChangedListener(PrayDialogTextWatcher(this, param))
            freeCountRv.adapter = adapter
            freeBtn.setOnClickListener(PrayDialogFreeClickListener(UUThrottle(500L, TimeUnit.MILLISECONDS), block, param))
        }
    }
}
