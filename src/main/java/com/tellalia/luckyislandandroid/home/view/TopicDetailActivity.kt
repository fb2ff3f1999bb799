/*
 * Shows one explore article passed in through the intent and lets the viewer favor it or block its
 * author. initView reads the item, fills the header, image banner and body text, and marks it
 * favored if its id is in the stored user's favorIds. initEvent wires the listeners, which read
 * the data field that initView sets. Favoriting is optimistic: a click flips both selected flags
 * at once and asks the view model, and a false doCollectionResult flips them back. Blocking
 * rewrites the blockList held in AppConfig.userInfo and persists it with saveUserInfo.
 */
package com.tellalia.luckyislandandroid.home.view

import android.content.Intent
import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.core.mode.BlockUserInfo
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.ImageLoadUtils
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.ActivityTopicDetailBinding
import com.tellalia.luckyislandandroid.home.model.ExploreArticleItem
import com.tellalia.luckyislandandroid.home.viewmodel.TopicDetailViewModel
import com.tellalia.luckyislandandroid.web.WebH5Activity
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import androidx.lifecycle.ViewModelProvider
import java.util.concurrent.TimeUnit

class TopicDetailActivity : BaseActivity<ActivityTopicDetailBinding>() {
    /**
     * Created on first use, which is the observe call in initEvent, and scoped to this activity.
     */
    private val viewModel: TopicDetailViewModel by lazy {
        ViewModelProvider(this).get(TopicDetailViewModel::class.java)
    }
    /**
     * Stays null when the intent carries no usable item; the favor click then does nothing.
     */
    private var data: ExploreArticleItem? = null

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityTopicDetailBinding {
       return  ActivityTopicDetailBinding.inflate(layoutInflater)
    }

    override fun initView() {
           // A missing extra, or one that is not an ExploreArticleItem, returns early and leaves
           // the screen unfilled.
           val item = intent.getSerializableExtra("itemInfo") as? ExploreArticleItem ?:return
            data = item
            if(item.publish_status == "rejected"){
                ToastUtils.showShort("审核不通过：${item.rejected_reason?:"内容违规请自查"}")
            }
            // Also true when no user is stored, since null never equals owner_id. The icon order
            // fixes the listener indices: 0 is the complaint icon and 1 is the block icon.
            if(item.owner_id != AppConfig.userInfo?.userId){
                binding.titleView.setRightIcon(R.drawable.icon_complain,R.drawable.icon_make_to_black_list)
            }
            binding.userName.text = item.nick_name
            binding.timeTv.text = "${item.created_at} ${item.location}"
            ImageLoadUtils.loadImag(item.avatar_url ?: "",binding.avatarIv)
            binding.titleTv.text = item.title
            // Each banner page loads one URL from img_urls with 10dp corners, converted to pixels
            // for the device.
            binding.imgBanner.setAdapter(object : BannerImageAdapter<String>(item.img_urls) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: String,
                    position: Int,
                    size: Int
                ) {
                    ImageLoadUtils.loadImag(data,holder.imageView,
                        requestOption = RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(10f))))
                }

            }).setIndicator(CircleIndicator(this))
            binding.contentTv.text = item.content
            // Only ever sets the flags to selected; an id not in favorIds keeps the layout's
            // default.
            AppConfig.userInfo?.favorIds?.let {
                if(it.contains(item.id)){
                    binding.collectionTv.isSelected = true
                    binding.iconCollection.isSelected = true
                }
            }
    }

    override fun initEvent() {
        super.initEvent()
        // A false result means the request failed, so the earlier optimistic flip is undone; true
        // or null keeps it.
        viewModel.doCollectionResult.observe(this){
               if(it==false){//收藏失败
                   binding.collectionTv.isSelected = !binding.collectionTv.isSelected
                   binding.iconCollection.isSelected = !binding.iconCollection.isSelected
               }
        }
        binding.titleView.setOnRightItemClickListener {
            when(it){
                0 ->{//反馈
                    startActivity(Intent(this, WebH5Activity::class.java).apply {
                        putExtra("url", "https://h5.app-portal.example/feedback.html")
                    })
                }
                1->{//拉黑
                    // An author already in the list shows a toast and leaves the whole listener,
                    // so nothing is saved.
                    AppConfig.userInfo?.blockList?.forEach {
                        if(data==null)return@forEach
                        if(it.userId == data!!.owner_id){
                            ToastUtils.showShort("该用户已拉黑")
                            return@setOnRightItemClickListener
                        }
                    }
                    // Copies the old entries into a new list and appends the author, then replaces
                    // the stored list with it.
                    val list = mutableListOf<BlockUserInfo>()
                    AppConfig.userInfo?.blockList?.let { oldlist->
                        list.addAll(oldlist)
                    }
                       // An owner_id of 0 adds no entry, yet the list is still saved and the
                       // success toast still shows.
                       if(data != null && data?.owner_id == 0L){

                       }else{
                           list.add(BlockUserInfo().apply {
                               userId = data?.owner_id!!
                               avatarUrl = data?.avatar_url
                               nickname = data?.nick_name
                           })
                       }
                    // Saving the user info keeps the block after this screen closes.
                    AppConfig.userInfo?.blockList = list
                    AppConfig.userInfo?.let {
                        AppConfig.saveUserInfo(it)
                    }
                    ToastUtils.showShort("拉黑成功")
                }
            }
        }
        // Ignore clicks that come within 500 ms of the previous one
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.collectionLayout.setOnClickListener {
            if (throttle.needSkip()) return@setOnClickListener
            data?.let {
                // Flips both flags before the request so the screen reacts at once; the new
                // selected state is sent as the wanted favor state.
                binding.collectionTv.isSelected = !binding.collectionTv.isSelected
                binding.iconCollection.isSelected = !binding.iconCollection.isSelected
                viewModel.doFavor(it.id,binding.iconCollection.isSelected)
            }
        }
    }
}
