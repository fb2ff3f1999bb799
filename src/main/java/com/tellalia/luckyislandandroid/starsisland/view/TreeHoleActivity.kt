/*
 * A chat-style screen: when the ViewModel emits a template, a fixed greeting and that template are
 * put into the list. The send button, throttled to 500 ms, opens phone input if the user is not
 * logged in and otherwise sends the typed text. Sending adds the user's message and a waiting
 * placeholder, then asks the ViewModel for a reply. The reply callback replaces the placeholder
 * with either a reply or a retry item, then scrolls to the end.
 */
package com.tellalia.luckyislandandroid.starsisland.view

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.databinding.ActivityTreeHoleBinding
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.tellalia.luckyislandandroid.starsisland.adapter.TreeHoleAdapter
import com.tellalia.luckyislandandroid.starsisland.adapter.TreeHoleItemEntity
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_RECEIVE_TYPE
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_RETRY_TYPE
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_SEND_TYPE
import com.tellalia.luckyislandandroid.starsisland.adapter.TREE_HOLE_ITEM_WAITING_TYPE
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleMessage
import com.tellalia.luckyislandandroid.starsisland.viewmodel.TreeHoleViewMode
import com.blankj.utilcode.util.StringUtils
import java.util.concurrent.TimeUnit

class TreeHoleActivity : BaseActivity<ActivityTreeHoleBinding>() {
    private val viewModel by lazy {
        // 为此 Activity 获取一个 ViewModel 实例
        ViewModelProvider(this).get(TreeHoleViewMode::class.java)
    }

    /**
     * Buffers the greeting and template so they can be handed to the adapter together; later
     * messages go straight to the adapter instead.
     */
    private val items = mutableListOf<TreeHoleItemEntity>()
    private val adapter by lazy {
        TreeHoleAdapter(emptyList()).apply {
            // Tapping a template replaces whatever is in the input box with that template's text.
            this.setOnTemplateClick {
                binding.msgEt.setText(it)
            }
        }
    }

    override fun initView() {
        binding.contentRv.adapter = adapter

    }

    override fun initData() {
        super.initData()
        viewModel.gainTreeHoleTemplate()
    }


    override fun initEvent() {
        super.initEvent()
        // Assumes a non-null template; the greeting is added before it so the greeting appears
        // first.
        viewModel.treeHoleTemplate.observe(this) {
            val greeting = TreeHoleMessage().also { message ->
                message.isOwner = false
                message.message =
                    "Hi，我是你的星运树洞！\n有什么想聊的话请告诉我吧😊\n我会不离不弃陪你左右成为你的好帮手！\n\n你还没有档案呢。为了让我能更好的了解你，快来添加你的档案吧"
                message.actionStr =
                    "去添加档案 >"
            }
            items.add(greeting)
            items.add(it!!)
            adapter.addAll(items)
        }
        // Created once and shared by every click, so needSkip can drop taps that come too close
        // together.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.sendMsgBtn.setOnClickListener {
            if (throttle.needSkip()) {
                return@setOnClickListener
            }
            // When not logged in, the typed text stays in the box and nothing is sent.
            if (!AppConfig.isLogin) {
                startActivity(Intent(this, PhoneInputActivity::class.java))
            }else {
                val msg = binding.msgEt.text.toString()
                sendMsg(msg)
            }
        }
    }

    /**
     * Empty input does nothing, but whitespace-only text is not empty and is still sent.
     */
    fun sendMsg(msg: String) {
        if (!StringUtils.isEmpty(msg)) {
            binding.msgEt.setText("")
            //加一条发的消息
            val message = TreeHoleMessage().apply {
                this.message = msg
                isOwner = true
                type = TREE_HOLE_ITEM_SEND_TYPE
            }

            // The sent message goes in before the placeholder so the placeholder sits below it.
            adapter.add(message)
            //加一条等待消息
            val waitMsg = TreeHoleMessage().apply {
                this.message = ""
                isOwner = false
                type = TREE_HOLE_ITEM_WAITING_TYPE
            }
            adapter.add(waitMsg)
            scrollToBottom()
            viewModel.sendMsg(msg) { reply ->
                //移除等待消息
                adapter.remove(waitMsg)
                if (reply.isNullOrEmpty()) {
                    //加一条错误消息
                    val rsp = TreeHoleMessage().apply {
                        this.message = "出现错误，请稍后重试"
                        isOwner = false
                        type = TREE_HOLE_ITEM_RETRY_TYPE
                    }
                    adapter.add(rsp)
                    // The handler is replaced on each failure; a retry calls sendMsg again, which
                    // appends the user message a second time.
                    adapter.setOnRetryClick {
                        sendMsg(msg)
                    }
                } else {
                    //加一条返回的消息
                    val rsp = TreeHoleMessage().apply {
                        // For example, "\n\n\nHi" becomes "\nHi".
                        this.message = reply.removeLeadingNewlinesByLoop()
                        isOwner = false
                        type = TREE_HOLE_ITEM_RECEIVE_TYPE
                    }
                    adapter.add(rsp)
                }

                scrollToBottom()
            }


        }
    }


    // 最多去掉开头的两个换行符
    private fun String.removeLeadingNewlinesByLoop(): String {
        var index = 0
        // Stops at the first non-newline character, after two newlines, or at the end of the
        // string.
        while (index < length && index < 2 && this[index] == '\n') {
            index++
        }
        return substring(index)
    }

    private fun scrollToBottom() {
        // Targets the last adapter item, which is the newest message or placeholder.
        binding.contentRv.smoothScrollToPosition(adapter.items.size - 1)
    }

    /**
     * Supplies the binding that BaseActivity exposes as binding.
     */
    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityTreeHoleBinding {
        return ActivityTreeHoleBinding.inflate(layoutInflater)
    }
}
