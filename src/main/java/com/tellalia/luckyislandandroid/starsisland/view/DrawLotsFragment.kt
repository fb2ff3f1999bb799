/*
 * Runs the lot-drawing screen in two rounds through the view model. A help button shows a rules
 * dialog. The draw button either sends a logged-out user to phone sign-in or plays a draw
 * animation that then calls drawLots. The drawLotsInfo result opens a drawn-lot dialog whose
 * callback keeps that dialog and calls openDrawLots with the lot's number. When drawLotsOpenInfo
 * arrives, the kept dialog is dismissed and the opened lot is shown.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.content.Intent
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.FragmentDrawLotsBinding
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.starsisland.DrawLotsHelper
import com.tellalia.luckyislandandroid.starsisland.PrayHelper
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsInfo
import com.tellalia.luckyislandandroid.starsisland.model.DrawLotsOpenInfo
import com.tellalia.luckyislandandroid.starsisland.viewmodel.DrawLotsViewModel
import com.kongzue.dialogx.dialogs.CustomDialog
import java.util.concurrent.TimeUnit

class DrawLotsFragment : BaseFragment<FragmentDrawLotsBinding>() {

    companion object{
        fun newInstance(): DrawLotsFragment {
            return DrawLotsFragment()
        }
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it and its LiveData
     * outlive configuration changes.
     */
    private val viewModel: DrawLotsViewModel by lazy {
        ViewModelProvider(this)[DrawLotsViewModel::class.java]
    }

    private var flag: Boolean = true
    /**
     * The dialog callback sets this, and the open-result observer dismisses it. It is null until
     * the first callback, so an earlier dismiss does nothing.
     */
    private var drawLotsDialog: CustomDialog? = null
    private var isDoingAnimal = false

    override fun initView() {
        super.initView()
    }

    override fun viewBindingInflate(inflater: LayoutInflater,container: ViewGroup?): FragmentDrawLotsBinding {
        return FragmentDrawLotsBinding.inflate(inflater, container, false)
    }

    override fun initEvent() {
        super.initEvent()
        // Each button has its own 500 ms throttle, so a tap on one never blocks the other. Taps
        // flagged by needSkip are dropped.
        val limit = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.qtIV.setOnClickListener {
            if (limit.needSkip()) {
                return@setOnClickListener
            }
            val param = CommonDialog.DialogParam()
            param.title = "求签"
            val content = SpannableString("规则说明：     \n\n" +
                    "      观音灵签，源自对观世音菩萨的虔诚信仰，是流传千年的传统求签方式。观音灵签共一百签，内容博大精深，结合佛理、儒道典故和民间传说，每一签皆有“签诗”、“解签”、“仙机”与“典故”，用以指导人生的迷惑、抉择与方向，更是一种心灵指引，让人在困顿时重新找回信念与勇气。\n\n" +
                    "许愿步骤：\n" +
                    "1、净心静气：在求签前，请洗净双手，放下杂念，双手合十，对观音菩萨行礼，虔心祈祷，专念所求之事。\n" +
                    "2、默念心愿：默念心愿闭眼三次，默念：\n" +
                    "  * 自己的姓名、出生年月日\n  * 所求之事（如爱情、事业、学业、健康、解惑等）\n  * 诚心越深，感应越灵。\n" +
                    "3、摇签：手持签筒轻摇，让签枝自然出一支签文\n" +
                    "4、查看签文与解签：得签后，请查看该签号所对应的签诗与解释。签分为：\n" +
                    "  * 上上签：大吉大利，顺遂无阻\n" +
                    "  * 上签：吉利，努力可成\n" +
                    "  * 中签：平稳，须谨慎前行\n" +
                    "  * 下签：阻碍多，宜多修心行善\n" +
                    "  * 下下签：凶险，须防小人或延后图谋\n" +
                    "5、求得灵签后，请再向观音菩萨合掌致谢。\n" +
                    "\n" +
                    "\n" +
                    "小贴士：\n" +
                    "1、每次求签只能问一件事，不可杂念多求以免影响灵验。\n" +
                    "2、不可轻视签文，即便是下签，也可能是转机之兆。\n" +
                    "3、签文为指引，命运终由自身努力与福报决定。")
            param.content = content
            CommonDialog.showCommonTipsDialog(param)
        }

        val drawLimit = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.actionDrawLots.setOnClickListener {
            if(drawLimit.needSkip()){
                return@setOnClickListener
            }
            // Logged-out users go to sign-in and no draw request is sent.
            if (!AppConfig.isLogin) {
                startActivity(Intent(requireActivity(), PhoneInputActivity::class.java))
                return@setOnClickListener
            }
            // The request comes from the callback given to drawLotsGif, not straight from the
            // click.
            PrayHelper.drawLotsGif(binding.imgLog){
                viewModel.drawLots()
            }
        }
        // The fragment is the lifecycle owner here, and each lot result opens the drawn-lot
        // dialog.
        viewModel.drawLotsInfo.observe(this){ drawLotsInfo->
            showDrawLotsDialog(drawLotsInfo!!)
        }
        viewModel.drawLotsOpenInfo.observe(this){
            // Closes the drawn-lot dialog before the opened result is shown, so the two never
            // stack.
            drawLotsDialog?.dismiss()
            DrawLotsHelper.showOpenDrawLotsDialog(it!!){
            }
        }
    }

    private fun showDrawLotsDialog(drawLotsInfo: DrawLotsInfo) {
        // The first lambda keeps the dialog and requests the opened lot by number. The trailing
        // lambda is empty.
        DrawLotsHelper.drawLotsDialog(drawLotsInfo, { dialog ->
            drawLotsDialog = dialog
            viewModel.openDrawLots( drawLotsInfo.number)
        }){
        }
    }
}
