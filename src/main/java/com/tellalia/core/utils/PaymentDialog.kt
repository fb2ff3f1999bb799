/*
 * Shows a bottom dialog with a title and two buttons and reports how it closed through block: 1
 * for the top button, 0 for the bottom, 2 for any other dismissal. The operateByBtn flag is shared
 * between the click handlers and the dismiss callback so that a button-driven close reports only
 * its own index.
 */
package com.tellalia.core.utils

import android.view.View
import com.tellalia.core.R
import com.tellalia.core.databinding.DialogPaymentLayoutBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit

object PaymentDialog {
    /**
     * 文件描述:动态底部提示，可支持跳转
     * param title 标题
     * param isCancel 点击外部是否可以返回
     * block按钮点击 2:点击外部 1:topBtn  0:bottomBtn
     */
    fun showDialog(
        param: CommonDialog.DialogParam,
        block: ((index: Int) -> Unit)? = null,
    ) {
        // Must be set before dismiss() in each handler, since onDismiss reads it to decide whether
        // to send 2.
        var operateByBtn = false
        DialogUtils.showBottomWithDiss(object :
            OnBindView<CustomDialog>(R.layout.dialog_payment_layout) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                dialog?.setCancelable(param.isCancel)
                val bind = DialogPaymentLayoutBinding.bind(v)
                filterEmptyOrBlank(param.title) {
                    bind.tvDialogTitle.text = it
                }

                // Each button has its own 500 ms throttle; a click is dropped when needSkip()
                // reports true, so double taps call block once.
                val topThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                bind.topBtn.setOnClickListener {
                    if (topThrottle.needSkip()) {
                        return@setOnClickListener
                    }
                    operateByBtn = true
                    dialog?.dismiss()
                    block?.invoke(1)
                }

                val bottomThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                bind.bottomBtn.setOnClickListener {
                    if (bottomThrottle.needSkip()) {
                        return@setOnClickListener
                    }
                    operateByBtn = true
                    dialog?.dismiss()
                    block?.invoke(0)
                }
            }
        }, object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                if (!operateByBtn) {
                    block?.invoke(2)
                }
            }
        })
    }
}
