/*
 * Chat-style adapter for the tree hole screen: each entity's getViewItemType() selects one of five
 * registered row types. Incoming messages may end with a clickable action span that opens the
 * archives route, outgoing messages show the current user's avatar, and the topic row cycles
 * through template sets. Waiting and retry rows reuse the incoming layout with different views
 * shown. Template and retry clicks go to callbacks the host installs with setOnTemplateClick and
 * setOnRetryClick, and visibility for waiting and retry rows is fixed at creation because
 * RecyclerView recycles holders only within one view type.
 */
package com.tellalia.luckyislandandroid.starsisland.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ItemTreeHoleReceiveLayoutBinding
import com.tellalia.luckyislandandroid.databinding.ItemTreeHoleSendLayoutBinding
import com.tellalia.luckyislandandroid.databinding.ItemTreeHoleTipLayoutBinding
import com.tellalia.luckyislandandroid.starsisland.model.ItemTreeHoleTemplate
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleMessage
import com.tellalia.luckyislandandroid.starsisland.model.TreeHoleTemplatesData
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.therouter.TheRouter
import java.util.concurrent.TimeUnit

/**
 * Row types returned by TreeHoleItemEntity.getViewItemType(); each value matches one addItemType
 * registration in init.
 */
const val TREE_HOLE_ITEM_RECEIVE_TYPE = 1
const val TREE_HOLE_ITEM_SEND_TYPE = 2

const val TREE_HOLE_ITEM_TOPIC_TYPE = 3

const val TREE_HOLE_ITEM_WAITING_TYPE =4

const val TREE_HOLE_ITEM_RETRY_TYPE =5

class TreeHoleAdapter(
    data: List<TreeHoleItemEntity>
) : BaseMultiItemAdapter<TreeHoleItemEntity>(data) {

    /**
     * Shared by receive, waiting and retry rows; each type inflates its own copy and decides which
     * of retry, contentTv and dotLoadingView show.
     */
    class ItemReceiveVH(val viewBinding: ItemTreeHoleReceiveLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    class ItemSendVH(val viewBinding: ItemTreeHoleSendLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Topic row holding a set of templates; its click listeners are installed once in init and
     * read data, selectIndex and block at click time, so rebinding only has to swap those fields.
     */
    class ItemTipVH(private val viewBinding: ItemTreeHoleTipLayoutBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        private var data: TreeHoleTemplatesData? = null
        private var block: ((String) -> Unit)? = null
        /**
         * Index of the template on screen; bindData does not reset it, and the switch button and
         * every tip click use the template at this index.
         */
        private var selectIndex = 0

        init {
            // Each button has its own UUThrottle of 500 ms, and a click returns early when
            // needSkip() is true, so a throttled button does not hold back the others.
            val switchThrottle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            viewBinding.switchTV.setOnClickListener {
                if (switchThrottle.needSkip()) return@setOnClickListener
                // Cycle to the next template, wrapping back to the first one
                data?.templates.run {
                    if (isNullOrEmpty().not()) {
                        // With three templates the index goes 0 → 1 → 2 → 0; with one template it
                        // stays at 0.
                        if (selectIndex < (this?.size ?: 0) - 1) selectIndex += 1 else selectIndex = 0
                        data?.templates?.getOrNull(selectIndex)?.let {
                            setViewByData(it)
                        }
                    }
                }
            }
            val tip1Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            // Tip 1 sends the love text of the shown template through filterEmptyOrBlank to block;
            // with no data, no template at the index, a null field or no block, nothing is sent.
            viewBinding.tip1.root.setOnClickListener {
                if (tip1Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.love?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
            val tip2Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            // Tips 2 to 6 repeat this with work, wealth, personality, double_mode and zodiac, the
            // same order in which setViewByData fills them.
            viewBinding.tip2.root.setOnClickListener {
                if (tip2Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.work?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
            val tip3Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            viewBinding.tip3.root.setOnClickListener {
                if (tip3Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.wealth?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
            val tip4Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            viewBinding.tip4.root.setOnClickListener {
                if (tip4Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.personality?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
            val tip5Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            viewBinding.tip5.root.setOnClickListener {
                if (tip5Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.double_mode?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
            val tip6Throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
            viewBinding.tip6.root.setOnClickListener {
                if (tip6Throttle.needSkip()) return@setOnClickListener
                data?.templates?.getOrNull(selectIndex)?.zodiac?.filterEmptyOrBlank {
                    block?.invoke(it)
                }
            }
        }

        /**
         * Keeps the item for later clicks and draws the template at the current index; if that
         * index has no template, the views keep their previous text.
         */
        fun bindData(item: TreeHoleTemplatesData) {
            data = item
            item.templates?.getOrNull(selectIndex)?.let {
                setViewByData(it)
            }
        }

        /**
         * Each of the six tip cards gets a fixed title, a start-side icon and one template field;
         * card n here must stay paired with the field that card n's click listener sends.
         */
        private fun setViewByData(item: ItemTreeHoleTemplate) {
            viewBinding.tip1.titleTv.text = "情感分析"
            // Arguments are left, top, right and bottom resource ids; 0 means no drawable on that
            // side.
            viewBinding.tip1.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_heart,
                0,
                0,
                0
            )
            viewBinding.tip1.topicTv.text = item.love

            viewBinding.tip2.titleTv.text = "工作事业前途"
            viewBinding.tip2.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_work,
                0,
                0,
                0
            )
            viewBinding.tip2.topicTv.text = item.work

            viewBinding.tip3.titleTv.text = "财富高度"
            viewBinding.tip3.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_ticket,
                0,
                0,
                0
            )
            viewBinding.tip3.topicTv.text = item.wealth

            viewBinding.tip4.titleTv.text = "个人性格"
            viewBinding.tip4.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_group,
                0,
                0,
                0
            )
            viewBinding.tip4.topicTv.text = item.personality

            viewBinding.tip5.titleTv.text = "双人合盘"
            viewBinding.tip5.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_team,
                0,
                0,
                0
            )
            viewBinding.tip5.topicTv.text = item.double_mode

            viewBinding.tip6.titleTv.text = "星座解析"
            viewBinding.tip6.titleTv.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.icon_tree_hole_frame,
                0,
                0,
                0
            )
            viewBinding.tip6.topicTv.text = item.zodiac
        }

        /**
         * The adapter calls this on each topic bind, so the holder carries whatever callback the
         * adapter held at that bind.
         */
        fun setOnTemplateClick(block: ((String) -> Unit)? = null) {
            this.block = block
        }
    }


    /**
     * Template callback handed to topic holders during onBind; a later change reaches a holder
     * only once it is rebound.
     */
    private var block: ((String) -> Unit)? = null
    /**
     * Read inside the retry click listener at click time, so a change applies at once; its only
     * call passes an empty string.
     */
    private var retryBlock: ((String) -> Unit)? = null
    fun setOnRetryClick(block: ((String) -> Unit)? = null) {
        retryBlock = block
    }

    fun setOnTemplateClick(block: ((String) -> Unit)? = null) {
        this.block = block
    }

    /**
     * Registers the five row types and maps each position to its entity's getViewItemType().
     */
    init {
        addItemType(
            TREE_HOLE_ITEM_RECEIVE_TYPE,
            object : OnMultiItemAdapterListener<TreeHoleItemEntity, ItemReceiveVH> {
                override fun onBind(holder: ItemReceiveVH, position: Int, item: TreeHoleItemEntity?) {
                    // Only TreeHoleMessage items are drawn; other classes leave the holder as it
                    // was.
                    if (item is TreeHoleMessage) {
                        // SpanUtils is bound to contentTv, so create() writes the built text into
                        // that view.
                        val utils = SpanUtils.with(holder.viewBinding.contentTv)
                            .append(item.message ?: "")
                        // The action text is appended only when present, coloured and with
                        // underline off (the false flag), and tapping it navigates to the archives
                        // page.
                        if (!item.actionStr.isNullOrEmpty()) {
                            utils.append(item.actionStr ?: "")
                                .setClickSpan(
                                    Color.parseColor("#7B0CE3"),
                                    false
                                ) {
                                    TheRouter.build("app/page/archives").navigation()
                                }
                        }
                        utils.create()
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ItemReceiveVH {
                    return ItemReceiveVH(
                        ItemTreeHoleReceiveLayoutBinding.inflate(
                            LayoutInflater.from(
                                context
                            ), parent, false
                        )
                    )
                }
            })
            .addItemType(
                TREE_HOLE_ITEM_SEND_TYPE,
                object : OnMultiItemAdapterListener<TreeHoleItemEntity, ItemSendVH> {
                    override fun onBind(holder: ItemSendVH, position: Int, item: TreeHoleItemEntity?) {
                        if (item is TreeHoleMessage) {
                            holder.viewBinding.contentTv.text = item.message ?: ""
                            // Avatar URL comes from AppConfig.userInfo, empty when there is none,
                            // with the default icon as fallback.
                            ImageLoadUtils.loadImag(
                                AppConfig.userInfo?.avatarUrl ?: "",
                                holder.viewBinding.avatarIv,
                                R.drawable.unkown_default_icon
                            )
                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemSendVH {
                        return ItemSendVH(
                            ItemTreeHoleSendLayoutBinding.inflate(
                                LayoutInflater.from(
                                    context
                                ), parent, false
                            )
                        )
                    }
                })
            .addItemType(TREE_HOLE_ITEM_TOPIC_TYPE,
                object : OnMultiItemAdapterListener<TreeHoleItemEntity, ItemTipVH> {
                    override fun onBind(holder: ItemTipVH, position: Int, item: TreeHoleItemEntity?) {
                        // Stores the templates and hands over the adapter's current template
                        // callback on every bind.
                        if (item is TreeHoleTemplatesData) {
                            holder.bindData(item)
                            holder.setOnTemplateClick(block)
                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemTipVH {
                        return ItemTipVH(
                            ItemTreeHoleTipLayoutBinding.inflate(
                                LayoutInflater.from(
                                    context
                                ), parent, false
                            )
                        )
                    }
                })
            .addItemType(
                TREE_HOLE_ITEM_WAITING_TYPE,
                object : OnMultiItemAdapterListener<TreeHoleItemEntity, ItemReceiveVH> {
                    // Nothing to bind: the waiting row only shows the loading dots set up in
                    // onCreate.
                    override fun onBind(holder: ItemReceiveVH, position: Int, item: TreeHoleItemEntity?) {
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemReceiveVH {
                        // Visibility is set once here; holders are recycled only within this view
                        // type, so onBind never has to reset it.
                        val bind = ItemTreeHoleReceiveLayoutBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        bind.retry.isVisible = false
                        bind.contentTv.isVisible = false
                        bind.dotLoadingView.isVisible = true
                        return ItemReceiveVH(bind)
                    }
                })
            .addItemType(
                TREE_HOLE_ITEM_RETRY_TYPE,
                object : OnMultiItemAdapterListener<TreeHoleItemEntity, ItemReceiveVH> {
                    override fun onBind(holder: ItemReceiveVH, position: Int, item: TreeHoleItemEntity?) {
                        // Only the message text varies; the retry button was made visible in
                        // onCreate.
                        if (item is TreeHoleMessage) {
                            holder.viewBinding.contentTv.text = item.message ?: ""
                            // A fresh throttle and listener are made on each bind and replace the
                            // previous ones, so rebinding restarts the 500 ms window.
                            val throttle = UUThrottle(500L, TimeUnit.MILLISECONDS)
                            holder.viewBinding.retry.setOnClickListener {
                                if (throttle.needSkip()) return@setOnClickListener
                                retryBlock?.invoke("")
                            }
                        }
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ItemReceiveVH {
                        val bind = ItemTreeHoleReceiveLayoutBinding.inflate(
                            LayoutInflater.from(context), parent, false
                        )
                        // Retry layout: message and retry button shown, loading dots hidden, the
                        // reverse of the waiting row.
                        bind.retry.isVisible = true
                        bind.contentTv.isVisible = true
                        bind.dotLoadingView.isVisible = false
                        return ItemReceiveVH(bind)
                    }
                })
            .onItemViewType { position, list ->
                list[position].getViewItemType()
            }
    }
}
