/*
 * Lets a signed-in user compose and publish an article with a title, body text, up to eight
 * uploaded images and an optional topic. The adapter holds image URLs plus an empty-string
 * placeholder that acts as the add slot. Tapping an item picks and uploads an image, and the
 * returned URL goes into that list. Choosing a topic goes through HotTopicActivity via `launcher`,
 * whose result writes `topicId` into the shared `param` object. Publishing checks login, required
 * fields and real-name verification, then fills `param` and sends it with `articlePush`.
 */
package com.tellalia.luckyislandandroid.home.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.CommonDialog
import com.tellalia.core.utils.DILAOG_CLICK_TYPE_LEFT
import com.tellalia.core.utils.ImageSelectHelper
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityPushTopicBinding
import com.tellalia.luckyislandandroid.home.adapter.PushTopicImgAdapter
import com.tellalia.luckyislandandroid.home.model.ExploreArticleTopicItem
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter4.BaseQuickAdapter
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

// 发布图文文章
class PushTopicActivity : BaseActivity<ActivityPushTopicBinding>() {

    // 选中话题
    private var topIcInfo: ExploreArticleTopicItem? = null
    /**
     * Activity-scoped view model that handles both the image uploads and the article publish
     * request.
     */
    internal val imgPushVM: AccountViewModel by lazy { ViewModelProvider(this)[AccountViewModel::class.java] }
    private val adapter: PushTopicImgAdapter by lazy { PushTopicImgAdapter() }

    /**
     * Request body built in two stages: `topicId` is written whenever a topic result arrives, and
     * the other fields are added only at publish time, so a chosen topic is kept until then.
     */
    private val param: JSONObject by lazy { JSONObject() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (intent.getSerializableExtra("topicInfo") as? ExploreArticleTopicItem)?.let { 
            this.topIcInfo = it
        }
    }
    
    override fun inflaterBinding(layoutInflater: LayoutInflater) = ActivityPushTopicBinding.inflate(layoutInflater)

    override fun initView() {
        SpanUtils.with(binding.topicContent)
            .append("#添加话题")
            .setFontSize(15, true)
            .setForegroundColor(ColorUtils.getColor(com.tellalia.core.R.color.color_832ecd))
            .create()

        binding.topicImgRv.adapter = adapter

        // Starts the list as [""] so the only item is the add-image placeholder.
        adapter.add("")
    }

    /**
     * Created as a field initializer so registration happens before the activity starts, which
     * `registerForActivityResult` requires.
     */
    val launcher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                val topicName = data?.getStringExtra("topicName") ?: ""
                // Becomes null when the result has no data and 0 when the extra is absent; either
                // value is still stored in `param`.
                val topicId = data?.getLongExtra("topicId", 0)
                param["topicId"] = topicId
                // Rebuilds the label with the chosen topic name in bold before the add-topic hint.
                SpanUtils.with(binding.topicContent)
                    .append(topicName)
                    .setBold().setFontSize(14, true)
                    .append(" #添加话题")
                    .setFontSize(15, true)
                    .setForegroundColor(ColorUtils.getColor(com.tellalia.core.R.color.color_832ecd))
                    .create()
            }
        }

    override fun initEvent() {
        super.initEvent()

        binding.titleView.setOnRightClickListener onRightClickListener@{
            if(AppConfig.isLogin.not()) {
                startActivity(Intent(this,PhoneInputActivity::class.java))
                return@onRightClickListener
            }
            val content = binding.contentEt.text.toString()
            val title = binding.titleEt.text.toString()
            // Drops the placeholder, so only uploaded URLs count as a cover.
            val filterList = adapter.items.filter { it.isNotEmpty() }
            if (title.isEmpty()||content.isEmpty() || filterList.isEmpty()) {
                ToastUtils.showShort("标题/封面/内容不能为空")
                return@onRightClickListener
            }

            val userInfo = AppConfig.userInfo
            // A missing user record is treated the same as an unverified one.
            if(userInfo == null || userInfo.isVerify.not()) {
                CommonDialog.showCommonAlertDialog(CommonDialog.DialogParam().also {
                    it.title = "发布前需要先实名认证哦"
                    it.leftBtn = "去实名认证 >"
                    it.rightBtn = "取消"
                    it.isCancel = false
                }){  index ->
                    if(index==DILAOG_CLICK_TYPE_LEFT) {
                        TheRouter.build("app/page/IDVerify").navigation()
                    }
                }
                return@onRightClickListener
            }
            param["img_urls"] = filterList
            param["content"] = content
            param["title"] = title

            // The callback shows a toast and closes the screen. Everything before this call only
            // validates input and assembles `param`.
            imgPushVM.articlePush(param) {
                ToastUtils.showShort("发布成功")

                finish()
            }
        }

        // Ignores taps within 500 ms of the previous one, so a double tap cannot launch the topic
        // picker twice.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.topicContent.setOnClickListener {

            if (throttle.needSkip()) return@setOnClickListener

            if (topIcInfo == null) {
                ToastUtils.showShort("话题信息异常，请返回重新进入")
                return@setOnClickListener
            }
            topIcInfo?.let {
                val intent = Intent(this, HotTopicActivity::class.java)
                intent.putExtra("topicInfo", it)
                intent.putExtra("isSelect", true)
                launcher.launch(intent)
            }
        }

        adapter.addOnItemChildClickListener(R.id.delectIv) { adapter, _, position ->
            var has2empty = false
            for (item in adapter.items) {
                if (item == "") {
                    has2empty = true
                }
            }
            adapter.removeAt(position)
            if (!has2empty) {
                adapter.add("")
            }
        }
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener<String> {
            override fun onClick(adapter: BaseQuickAdapter<String, *>, view: View, position: Int) {

                // Every item tap opens the image picker, and each picked image is uploaded before
                // its URL is inserted.
                ImageSelectHelper.selectImage(this@PushTopicActivity) {

                    imgPushVM.uploadImg(it.compressPath, it.mimeType) {
                        // Eight slots at most: the trailing placeholder at index 7 is overwritten, so
                        // no add slot remains; eight images are kept as they are. Otherwise the URL
                        // goes just before the placeholder, e.g. ["a",""] becomes ["a","b",""].
                        if (adapter.items.size == 8) {
                            if (adapter.items[7] == "") adapter.set(7, it)
                        } else {
                            adapter.add(adapter.items.size - 1, it)
                        }
                    }
                }
            }

        })
    }
}
