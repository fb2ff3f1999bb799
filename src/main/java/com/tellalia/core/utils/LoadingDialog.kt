/*
 * Keeps at most one tracked loading dialog open. show() first dismisses the current dialog, then
 * opens a non-cancelable centered dialog whose title is the message.
 */
package com.tellalia.core.utils

import android.view.View
import com.tellalia.core.R
import com.tellalia.core.databinding.DialogLoadingLayoutBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView

/**
 * 加载dialog
 */
object LoadingDialog {

    fun dismiss() {
        loading?.dismiss()
    }

   /**
    * Assigned only when onBind runs, not when show() returns. A dismiss() issued before binding
    * acts on the earlier dialog, if any.
    */
   private var loading: CustomDialog? = null

    /**
     * 中间dialog with diss
     */
    fun show(message:String) {
        dismiss()
        DialogUtils.showCenterWithDiss(object: OnBindView<CustomDialog>(R.layout.dialog_loading_layout){
            override fun onBind(dialog: CustomDialog?, v: View) {
                loading = dialog
                // With cancel turned off, the back key and outside taps do not close the dialog;
                // only dismiss() does.
                dialog?.setCancelable(false)
                val loadingBinding = DialogLoadingLayoutBinding.bind(v)
                // The title is written only inside the filterEmptyOrBlank callback, so otherwise
                // the layout's own text stays.
                message.filterEmptyOrBlank {
                    loadingBinding.tvDialogTitle.text = it
                }
            }
        }, object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
            }

        })
    }
}
