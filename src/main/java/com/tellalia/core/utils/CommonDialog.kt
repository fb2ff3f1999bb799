/*
 * Shows centered CustomDialog popups built from a shared DialogParam, and reports the user's
 * choice through an optional callback. Each variant binds its own layout through view binding.
 * Each show method passes DialogUtils.showCenterWithDiss a binder that fills in the title, content
 * and buttons when the view is bound, plus a lifecycle callback that runs on dismissal. Button
 * clicks and onDismiss share a per-call operateByBtn flag, so a close started by a button is
 * reported once with that button's result and any other close reports the cancel result.
 */
package com.tellalia.core.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import com.tellalia.core.R
import com.tellalia.core.databinding.DialogAlertLayoutBinding
import com.tellalia.core.databinding.DialogCommonLayoutBinding
import com.tellalia.core.databinding.DialogTipsLayoutBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit

/**
 * Result codes passed to the Int callbacks of showCommonDialog and showCommonAlertDialog; the
 * alert dialog reuses LEFT for its top button and RIGHT for its bottom one.
 */
const val DILAOG_CLICK_TYPE_RIGHT = 0
const val DILAOG_CLICK_TYPE_LEFT = 1
const val DILAOG_CLICK_TYPE_CANCEL = 2

object CommonDialog {
    /**
     * Options read by the show methods when the dialog view is bound; the title and left label are
     * applied only when they pass filterEmptyOrBlank, while rightBtn is assigned as is.
     */
    class DialogParam {
        var showClose = false
        var title: String = "温馨提示"
        var content: SpannableString? = null
        var leftBtn: String? = "取消"
        var rightBtn: String? = "确定"
        /**
         * Read only by the alert and tips dialogs, where a null value falls back to
         * TEXT_ALIGNMENT_TEXT_START.
         */
        var contentAlign: Int? = View.TEXT_ALIGNMENT_TEXT_START
        var isCancel = true
    }

    // block receives 0 for the right button, 1 for the left button, 2 when dismissed otherwise
    fun showCommonDialog(param: DialogParam, block: ((Int) -> Unit)? = null) {
        // A local captured by both the click listeners and onDismiss of this one call, so each
        // shown dialog has its own flag.
        var operateByBtn = false
        DialogUtils.showCenterWithDiss(
            object : OnBindView<CustomDialog>(R.layout.dialog_common_layout) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View,
                ) {
                    dialog?.setCancelable(param.isCancel)
                    val binding = DialogCommonLayoutBinding.bind(v)
                    param.title.filterEmptyOrBlank {
                        binding.titleTv.text = it
                    }
                    // Null, empty or blank content leaves contentTv as the layout defines it; the
                    // other variants skip only null or empty content.
                    param.content?.takeUnless { it.isNullOrBlank() }?.apply {
                        binding.contentTv.text = param.content
                    }

                    // show() is called on the spacer and the left button only for a label that
                    // passes the filter; otherwise no listener is set on the left button here.
                    param.leftBtn.filterEmptyOrBlank {
                        binding.midSpace.show()
                        binding.leftBtn.show()
                        binding.leftBtn.text = it
                        // Each button gets its own throttle built with a 500 ms window, so a skip
                        // on one button does not affect the other.
                        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                        binding.leftBtn.setOnClickListener {
                            if (throttle.needSkip()) return@setOnClickListener
                            // Set before dismiss() so that onDismiss, whenever it runs, sees the
                            // click and does not also report CANCEL.
                            operateByBtn = true
                            dialog?.dismiss()
                            block?.invoke(DILAOG_CLICK_TYPE_LEFT)
                        }
                    }
                    // The right button always gets a listener, and its text is assigned even when
                    // rightBtn is null.
                    binding.rightBtn.text = param.rightBtn
                    val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                    binding.rightBtn.setOnClickListener {
                        if (throttle.needSkip()) return@setOnClickListener
                        operateByBtn = true
                        dialog?.dismiss()
                        block?.invoke(DILAOG_CLICK_TYPE_RIGHT)
                    }
                }
            },
            object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    super.onDismiss(dialog)
                    // Reached for any close not started by a button, so block gets exactly one
                    // result per dialog: LEFT, RIGHT or CANCEL.
                    if (!operateByBtn) {
                        block?.invoke(DILAOG_CLICK_TYPE_CANCEL)
                    }
                }
            },
        )
    }

    /**
     * Same flow as showCommonDialog with a Boolean result: true only for the right button, and
     * false for the left button and for any other close.
     */
    fun showCommonAckDialog(
        param: DialogParam,
        block: ((Boolean) -> Unit)? = null,
    ) {
        var operateByBtn = false
        DialogUtils.showCenterWithDiss(
            object : OnBindView<CustomDialog>(R.layout.dialog_common_layout) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View,
                ) {
                    dialog?.setCancelable(param.isCancel)
                    val binding = DialogCommonLayoutBinding.bind(v)
                    param.title.filterEmptyOrBlank {
                        binding.titleTv.text = it
                    }
                    // Unlike showCommonDialog, content that is blank but not empty is still shown.
                    param.content?.takeIf { it.isNotEmpty() }?.apply {
                        binding.contentTv.text = param.content
                    }

                    param.leftBtn.filterEmptyOrBlank {
                        binding.midSpace.show()
                        binding.leftBtn.show()
                        binding.leftBtn.text = it
                        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                        binding.leftBtn.setOnClickListener {
                            if (throttle.needSkip()) return@setOnClickListener
                            operateByBtn = true
                            dialog?.dismiss()
                            block?.invoke(false)
                        }
                    }
                    binding.rightBtn.text = param.rightBtn
                    val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                    binding.rightBtn.setOnClickListener {
                        if (throttle.needSkip()) return@setOnClickListener
                        operateByBtn = true
                        dialog?.dismiss()
                        block?.invoke(true)
                    }
                }
            },
            object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    super.onDismiss(dialog)
                    // Reports false, the same value as the left button, so a caller cannot tell a
                    // cancel from a left click.
                    if (!operateByBtn) {
                        block?.invoke(false)
                    }
                }
            },
        )
    }

    /**
     * Uses the alert layout, where leftBtn labels topBtn and rightBtn labels bottomBtn, while
     * still reporting the LEFT, RIGHT and CANCEL codes.
     */
    fun showCommonAlertDialog(
        param: DialogParam,
        block: ((Int) -> Unit)? = null,
    ) {
        var operateByBtn = false
        DialogUtils.showCenterWithDiss(
            object : OnBindView<CustomDialog>(R.layout.dialog_alert_layout) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View,
                ) {
                    dialog?.setCancelable(param.isCancel)
                    val binding = DialogAlertLayoutBinding.bind(v)
                    param.title.filterEmptyOrBlank {
                        binding.tvDialogTitle.text = it
                    }
                    param.content?.takeIf { it.isNotEmpty() }?.apply {
                        binding.tvDialogContent.text = param.content
                        // LinkMovementMethod lets clickable spans in the SpannableString respond
                        // to taps, and the transparent highlight color hides the tap highlight.
                        binding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvDialogContent.highlightColor = Color.TRANSPARENT
                        binding.tvDialogContent.textAlignment = param.contentAlign ?: View.TEXT_ALIGNMENT_TEXT_START
                    }
                    // With no left label, topBtn gets no text or listener here and is not hidden
                    // by this method.
                    param.leftBtn.filterEmptyOrBlank {
                        binding.topBtn.text = it
                        val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                        binding.topBtn.setOnClickListener {
                            if (throttle.needSkip()) return@setOnClickListener
                            operateByBtn = true
                            dialog?.dismiss()
                            block?.invoke(DILAOG_CLICK_TYPE_LEFT)
                        }
                    }
                    binding.bottomBtn.text = param.rightBtn
                    val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                    binding.bottomBtn.setOnClickListener {
                        if (throttle.needSkip()) return@setOnClickListener
                        operateByBtn = true
                        dialog?.dismiss()
                        block?.invoke(DILAOG_CLICK_TYPE_RIGHT)
                    }
                }
            },
            object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    super.onDismiss(dialog)
                    if (!operateByBtn) {
                        block?.invoke(DILAOG_CLICK_TYPE_CANCEL)
                    }
                }
            },
        )
    }

    /**
     * Binds only the title and content of the tips layout; no button listeners or operateByBtn
     * flag are set up, so block is never invoked.
     */
    fun showCommonTipsDialog(
        param: DialogParam,
        block: ((Int) -> Unit)? = null,
    ) {
        DialogUtils.showCenterWithDiss(
            object : OnBindView<CustomDialog>(R.layout.dialog_tips_layout) {
                override fun onBind(
                    dialog: CustomDialog?,
                    v: View,
                ) {
                    dialog?.setCancelable(param.isCancel)
                    val binding = DialogTipsLayoutBinding.bind(v)
                    param.title.filterEmptyOrBlank {
                        binding.tvDialogTitle.text = it
                    }
                    param.content?.takeIf { it.isNotEmpty() }?.apply {
                        binding.tvDialogContent.text = param.content
                        binding.tvDialogContent.movementMethod = LinkMovementMethod.getInstance()
                        binding.tvDialogContent.highlightColor = Color.TRANSPARENT
                        binding.tvDialogContent.textAlignment = param.contentAlign ?: View.TEXT_ALIGNMENT_TEXT_START
                    }
                }
            },
            object : DialogLifecycleCallback<CustomDialog>() {
                // Only calls the base implementation; nothing is reported to the caller on
                // dismiss.
                override fun onDismiss(dialog: CustomDialog?) {
                    super.onDismiss(dialog)
                }
            },
        )
    }
}
