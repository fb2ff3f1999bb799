/*
 * Builds two centred dialogs for a lot-drawing flow. The first shows a drawn lot with an open
 * button, and the second shows the opened result's explanation and analysis by topic. Each dialog
 * writes all its text into one TextView through a SpanUtils chain. Each dialog gives its buttons
 * their own 500 ms throttle and reports dismissal through a callback. The first dialog passes
 * itself to openDrawLots and stays silent on dismiss once open was pressed.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.view.View
import com.tellalia.core.utils.DialogUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.DialogDrawLotsLayoutBinding
import com.tellalia.luckyislandandroid.databinding.DialogOpenDrawLotsLayoutBinding
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsInfo
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsOpenInfo
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.SpanUtils
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import java.util.concurrent.TimeUnit

object DrawLotsHelper {

    /**
     * 抽签弹窗
     */
    fun drawLotsDialog(drawLotsInfo: DrawLotsInfo, openDrawLots: (CustomDialog?) -> Unit, dimissBack: () -> Unit) {
        // This flag is shared by the open button's listener and the dismiss callback, and each
        // call gets a fresh one. Once it is true, it is never reset for that dialog.
        var isOpen = false
        DialogUtils.showCenterWithDiss(object : OnBindView<CustomDialog>(R.layout.dialog_draw_lots_layout) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val binding = DialogDrawLotsLayoutBinding.bind(v)

                // The text is built as: the title, or an empty line if null; a grade and palace
                // line; a blank line; a bold heading; the poem lines; a trailing blank line. Each
                // setFontSize sizes the line appended just before it.
                SpanUtils.with(binding.contentTv)
                    .appendLine(drawLotsInfo.title ?: "")
                    .setFontSize(20, true)
                    .appendLine("吉凶：" + drawLotsInfo.grade + "  宫位：" + drawLotsInfo.palace)
                    .appendLine()
                    .appendLine("签诗")
                    .setBold()
                    .setFontSize(18, true)
                    .apply {
                        // Only the first poem version is shown. If the list is null or empty, the
                        // heading is followed directly by the blank line.
                        drawLotsInfo.poemVersions?.firstOrNull()?.poem?.forEach {
                            appendLine(it).setFontSize(16, true)
                        }
                    }
                    .appendLine()
                    .create()

                // Clicks within 500 ms of the previous one are ignored
                val openThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                binding.openDrawLotsBtn.setOnClickListener {
                    if (openThrottle.needSkip()) return@setOnClickListener
                    // The flag is set before the callback runs. So if openDrawLots dismisses this
                    // dialog, onDismiss already sees true and skips dimissBack.
                    isOpen = true
                    openDrawLots(dialog)
                }

                // The close button has its own throttle, so a recent open click does not block a
                // close click.
                val closeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                binding.closTv.setOnClickListener {
                    if (closeThrottle.needSkip()) return@setOnClickListener
                    dialog?.dismiss()
                }
            }
        }, object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // dimissBack runs only when the dialog closes without the open button having been
                // pressed, for example through the close button.
                if (!isOpen) {
                    dimissBack()
                }
            }
        })
    }

    /**
     * 抽签结果弹窗
     */
    fun showOpenDrawLotsDialog(info: DrawLotsOpenInfo, dimissBack: () -> Unit) {
        DialogUtils.showCenterWithDiss(object : OnBindView<CustomDialog>(R.layout.dialog_open_draw_lots_layout) {
            override fun onBind(dialog: CustomDialog?, v: View) {
                val binding = DialogOpenDrawLotsLayoutBinding.bind(v)
                binding.titleTv.text = info.title
                // This converts 28 dp to pixels for the indent placed before each analysis body.
                val spa = SizeUtils.dp2px(28f)
                // The text starts with two empty lines, then the explanation and the poem meaning.
                // Each analysis section is a heading, the indent and then its body. The love,
                // career and exam sections are added whenever that object is non-null. Their body
                // joins the getString results for the listed keys with no separator. The other
                // sections have their text passed through filterEmptyOrBlank.
                SpanUtils.with(binding.contentTv)
                    .appendLine()
                    .appendLine()
                    .appendLine(info.explanation ?: "")
                    .appendLine()
                    .appendLine("诗意：" + info.poemMeaning)
                    .appendLine()
                    .apply { filterEmptyOrBlank(info.analysis?.overall) { appendLine("本诗解说：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.affairs) { appendLine("凡事做事：").appendSpace(spa).appendLine(it) } }
                    .apply { info.analysis?.love?.apply { appendLine("爱情婚姻：").appendSpace(spa).appendLine(getString("breakup") + getString("relationship") + getString("timing")) } }
                    .apply { info.analysis?.career?.apply { appendLine("工作求职创业事业：").appendSpace(spa).appendLine(getString("business") + getString("entrepreneurship") + getString("job")) } }
                    .apply { info.analysis?.exam?.apply { appendLine("考试竞赛升迁竞选：").appendSpace(spa).appendLine(getString("promotion") + getString("test")) } }
                    .apply { filterEmptyOrBlank(info.analysis?.investment) { appendLine("投资理财：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.business) { appendLine("经商生意：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.realEstate) { appendLine("房地交易：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.health) { appendLine("治病健康：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.change) { appendLine("转换变更：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.fertility) { appendLine("求孕求子：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.lawsuit) { appendLine("官司诉讼：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.search) { appendLine("寻人寻物：").appendSpace(spa).appendLine(it) } }
                    .apply { filterEmptyOrBlank(info.analysis?.travel) { appendLine("远行出国：").appendSpace(spa).appendLine(it) } }
                    .create()

                // Clicks within 500 ms of the previous one are ignored
                val closeThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                // A second tap within 500 ms of the first is ignored, so dismiss is not called
                // twice in a row.
                binding.closTv.setOnClickListener {
                    if (closeThrottle.needSkip()) return@setOnClickListener
                    dialog?.dismiss()
                }
            }
        }, object : DialogLifecycleCallback<CustomDialog>() {
            override fun onDismiss(dialog: CustomDialog?) {
                super.onDismiss(dialog)
                // Unlike the first dialog, this one calls dimissBack on every dismissal, however
                // it was closed.
                dimissBack()
            }
        })
    }
}
