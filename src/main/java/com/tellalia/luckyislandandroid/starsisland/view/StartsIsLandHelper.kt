/*
 * Builds the dialogs of the wish flow and the reveal animation for a single wish plaque.
 * makeWishDialog collects type, content and wisher into one JSONObject. It opens
 * showWishTypeListDialog to pick the type, and passes the object and its dialog to the caller only
 * when all three values are non-empty. showWishDetail inflates a plaque, sets up its text views
 * when the dialog shows, then hands off to startPlaqueAnimation, which plays an entry animation,
 * flips the plaque and swaps the label for the wish text. Each clickable view has its own 500 ms
 * throttle, so clicking one view never blocks another.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.animation.Animator
import android.app.AlertDialog
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.utils.DialogUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.hide
import com.tellalia.core.utils.postUI
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.adapter.RelactionAdapter
import com.tellalia.luckyislandandroid.account.model.RelactionItem
import com.tellalia.luckyislandandroid.databinding.DialogMakeWishLayoutBinding
import com.tellalia.luckyislandandroid.databinding.DialogWishSignDetailLayoutBinding
import com.tellalia.luckyislandandroid.databinding.DialogWishTypeSelectLayoutBinding
import com.tellalia.luckyislandandroid.starsisland.model.WishSign
import com.tellalia.luckyislandandroid.starsisland.model.wishsTypes
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit

object StartsIsLandHelper {


    /**
     * 许愿
     */
    fun makeWishDialog(makeWishBlock:(JSONObject,CustomDialog?)->Unit){
        DialogUtils.showCenter(object : OnBindView<CustomDialog>(R.layout.dialog_make_wish_layout) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val binding = DialogMakeWishLayoutBinding.bind(v)
                // This object is shared by the type picker callback and the confirm handler. It is
                // created anew on each bind, so nothing carries over between openings of the
                // dialog.
                val jsonParams = JSONObject()
                //防重复点击, 500ms 内的点击忽略
                val typeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                binding.wishTypeTv.setOnClickListener {
                    if (typeThrottle.needSkip()) return@setOnClickListener
                    showWishTypeListDialog {
                        binding.wishTypeTv.text = it.name
                        // The type is stored only when an item is picked. Until then the confirm
                        // handler finds no type and stops at the first check.
                        jsonParams.put(
                            "type",
                            it.type
                        )
                    }
                }
                val ackThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                binding.makeWishAck.setOnClickListener {
                    if (ackThrottle.needSkip()) return@setOnClickListener
                    // Content and wisher are read again from the inputs on every confirm, so later
                    // edits replace earlier values in the same object.
                    jsonParams.put("content",binding.wishContentEt.text.toString())
                    jsonParams.put("wisher",binding.wishOwnerEt.text.toString())
                    // The safe cast gives null for a missing key or a non-String value, and both
                    // cases are reported as no type chosen.
                    val type = jsonParams.get("type") as? String
                    if(type.isNullOrEmpty()){
                        ToastUtils.showShort("请选择许愿类型")
                        return@setOnClickListener
                    }
                    val wishContent = jsonParams.get("content") as? String
                    if(wishContent.isNullOrEmpty()){
                        ToastUtils.showShort("请输入许愿内容")
                        return@setOnClickListener
                    }
                    val wisher = jsonParams.get("wisher") as? String
                    if(wisher.isNullOrEmpty()){
                        ToastUtils.showShort("请输入许愿人")
                        return@setOnClickListener
                    }
                    // The dialog is not dismissed here. It is passed along so the caller decides
                    // when to close it, for example after its request succeeds.
                    makeWishBlock.invoke(jsonParams,dialog)
                }
                val closeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                binding.closeIv.setOnClickListener {
                    if (closeThrottle.needSkip()) return@setOnClickListener
                    dialog?.dismiss()
                }
            }
        })

    }

    /**
     * The block is optional; without it, picking an item only closes the sheet.
     */
    fun showWishTypeListDialog(block:((RelactionItem)->Unit)? = null){
        DialogUtils.showBottom(
            object : OnBindView<CustomDialog>(R.layout.dialog_wish_type_select_layout) {
                override fun onBind(dialog: CustomDialog?, v: View) {
                    val binding = DialogWishTypeSelectLayoutBinding.bind(v)
                    val mAdapter = RelactionAdapter()
                    binding.mRecyclerView.adapter = mAdapter
                    mAdapter.addAll(wishsTypes)
                    mAdapter.setOnItemClickListener { adapter, _, position ->
                        dialog?.dismiss()
                        val itemData = adapter.getItem(position)
                        // A null item or a missing block skips the callback silently.
                        if (itemData != null && block != null) { block(itemData)}
                    }
                }
            }
        )
    }

    @JvmStatic
    fun showWishDetail(context: Context, contentBean: WishSign) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.dialog_wish_sign_detail_layout, null)
        val contentDialogBinding = DialogWishSignDetailLayoutBinding.bind(contentView)
        contentDialogBinding.apply {
            // Label fallback order: the name of the matching entry in wishsTypes, then the raw
            // type, then an empty string.
            labelTv.text = wishsTypes.find { it.type == contentBean.type }?.name ?: contentBean.type ?: ""
            // Labels longer than two characters get a 30dp font size and 25dp of top padding. A
            // three-character name takes this branch; a two-character one keeps the layout's size.
            if(labelTv.text.toString().length>2){
                labelTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30.0f);
                labelTv.setPadding(0,SizeUtils.dp2px(25f),0,0);
            }
            wishContent.text = contentBean.content
            wishOwner.text = "许愿人:${contentBean.wisher}"
            dayTime.text = contentBean.created_at
        }

        // The view is passed with a null parent at inflation and attached here as the whole dialog
        // content.
        val dialog = AlertDialog.Builder(context).setView(contentView).create()
        // A transparent window background lets the plaque's own shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)/*对话框窗口透明に*/
        val closeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
        contentDialogBinding.img.setOnClickListener {
            if (closeThrottle.needSkip()) return@setOnClickListener
            dialog.dismiss()
        }
        // These rotations are applied when the dialog shows, before the flip starts. The text
        // views start turned 180 degrees about Y and tilted 5 degrees.
        dialog.setOnShowListener {
            contentDialogBinding.apply {
                contentLayout.rotationY = 180f
                wishOwner.rotationY = 180f
                dayTime.rotationY = 180f
                contentLayout.rotation = 5f
                wishOwner.rotation = 5f
                dayTime.rotation = 5f
            }
            // The animation chain starts only after the rotations above are in place.
            startPlaqueAnimation(context,contentDialogBinding)
        }
        dialog.show()
    }
    private fun startPlaqueAnimation(context: Context, binding: DialogWishSignDetailLayoutBinding) {
        // The entry animation comes from the core module's resources. It runs first, and the flip
        // waits for it to end.
        val animation = AnimationUtils.loadAnimation(context, com.tellalia.core.R.anim.common_anim_top_out)
        animation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(p0: Animation?) {}
            override fun onAnimationRepeat(p0: Animation?) {}
            override fun onAnimationEnd(p0: Animation?) {
                //旋转
                binding.root.animate().rotationYBy(-180.0f).setDuration(500).setListener(object :Animator.AnimatorListener{
                    override fun onAnimationStart(p0: Animator) {}
                    override fun onAnimationEnd(p0: Animator) {}
                    override fun onAnimationCancel(p0: Animator) {}
                    override fun onAnimationRepeat(p0: Animator) {}
                }).start()
                //显示文案
                postUI(
                    {
                        binding.labelTv.hide()
                        binding.contentGroup.show()
                    },
                    200
                )
            }
        })
        // Starting the view animation on the root begins the sequence: entry, then flip, then the
        // text swap.
        binding.root.startAnimation(animation)
    }
}
