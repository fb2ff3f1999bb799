/*
 * Shows a non-cancelable insufficient-balance alert; the left button navigates to the purchase
 * route, while the right only logs.
 */
package com.tellalia.core.utils

import android.text.SpannableString
import android.view.View
import com.therouter.TheRouter

/*
* 文件描述:无余额弹窗
* */
object NoBalanceDialog {
    fun showDialog() {
        val param = CommonDialog.DialogParam()
        param.title = "余额不足"
        param.content = SpannableString("当前次数余额不足，请购买后再试！")
        param.leftBtn = "去购买"
        param.rightBtn = "取消"
        // Cannot be dismissed from outside, so the user must pick a button.
        param.isCancel = false
        param.contentAlign = View.TEXT_ALIGNMENT_CENTER
        CommonDialog.showCommonAlertDialog(param) {
            when (it) {
                DILAOG_CLICK_TYPE_RIGHT -> println("取消")
                DILAOG_CLICK_TYPE_LEFT -> TheRouter.build("app/page/purchase").navigation()
            }
        }
    }
}
