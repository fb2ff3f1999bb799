/*
 * Builds DialogX CustomDialog instances with one shared look. Each helper takes an OnBindView that
 * inflates and binds the caller's layout. It sets bottom or center alignment and a semitransparent
 * mask color, read through the application context on every call, and most helpers also set enter
 * and exit animations. Helpers named show… display the dialog at once, while the showReturn…
 * helpers only configure it and return it, so the caller decides when to call show(). The variants
 * differ only in the options they add: a lifecycle callback, full-screen mode or unsafe-area
 * padding.
 */
package com.tellalia.core.utils

import androidx.core.content.ContextCompat
import com.tellalia.core.R
import com.blankj.utilcode.util.Utils
import com.kongzue.dialogx.DialogX
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * dialog统一封装
 */
object DialogUtils {
    /**
     * 底部dialog
     */
    fun showBottom(onBindView:OnBindView<CustomDialog>) {
        // Bottom-aligned dialog that uses the common bottom in and out animations. Nothing is
        // returned, so the only handle to the dialog is the one passed to onBind.
        CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setAnimResId(R.anim.common_anim_bottom_in,R.anim.common_anim_bottom_out)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
            .show()

    }

    /**
     * 底部dialog
     */
    fun showBottomWithDiss(onBindView:OnBindView<CustomDialog>,dialogLifecycleCallback:DialogLifecycleCallback<CustomDialog>) {
        // Same as showBottom, plus a lifecycle callback that lets the caller react when this
        // dialog is dismissed.
        CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setAnimResId(R.anim.common_anim_bottom_in,R.anim.common_anim_bottom_out)
            .setDialogLifecycleCallback(dialogLifecycleCallback)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
            .show()

    }
    /**
     * Returns the configured dialog without showing it and without the bottom animations. Nothing
     * appears until the caller calls show() on the result.
     */
    fun showReturnBottom(onBindView:OnBindView<CustomDialog>):CustomDialog {
        return  CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
    }


    /**
     * 中间dialog
     */
    fun showCenter(onBindView:OnBindView<CustomDialog>,mode: DialogX.IMPL_MODE? = null) {
        // apply keeps the dialog as its receiver, so the optional mode is set before the view and
        // the same dialog is shown at the end. A null mode leaves DialogX's default implementation
        // mode.
        CustomDialog.build().apply {
            mode?.let {
                setDialogImplMode(it)
            }
            setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setAnimResId(R.anim.in_dialog,R.anim.out_dialog)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
        }.show()

    }

    /**
     * 中间dialog with diss
     */
    fun showCenterWithDiss(onBindView:OnBindView<CustomDialog>,dialogLifecycleCallback:DialogLifecycleCallback<CustomDialog>) {
        CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setAnimResId(R.anim.in_dialog,R.anim.out_dialog)
            .setDialogLifecycleCallback(dialogLifecycleCallback)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
            .show()

    }

    /**
     * 中间dialog
     */
    fun showEditCenter(onBindView:OnBindView<CustomDialog>) {
        // Turns off automatic padding for unsafe screen areas. Apart from that it matches
        // showCenter called without a mode.
        CustomDialog.build().setAutoUnsafePlacePadding(false).setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setAnimResId(R.anim.in_dialog,R.anim.out_dialog)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
            .show()

    }

    /**
     * 全屏中间dialog
     */
    fun showBillCenter(onBindView:OnBindView<CustomDialog>) {
        CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setFullScreen(true)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.uu_black_semitransparent))
            .show()
    }

    /**
     * Like showReturnBottom but centered, and it reads a different mask color resource. The caller
     * must call show().
     */
    fun showReturnCenter(onBindView:OnBindView<CustomDialog>):CustomDialog {
       return CustomDialog.build().setCustomView(onBindView)
            .setAlign(CustomDialog.ALIGN.CENTER)
            .setMaskColor(ContextCompat.getColor(Utils.getApp(),R.color.color_60000000))
    }
}
