/*
 * Shared helpers for the pray feature: string kinds and int types 0..3 map to each other through
 * the index of one list, and that same index selects the image, name and tip. Dialogs open through
 * DialogUtils, and the current pray dialog stays in prayDialog until its own dismissal clears it.
 * Animations run through Glide GIF targets and an ObjectAnimator, each ending in a callback or
 * listener. productData is a mutable cache keyed by kind, shared by every caller of this object.
 */
package com.tellalia.luckyislandandroid.starsisland

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter4.BaseQuickAdapter
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.tellalia.core.databinding.ItemFreeCountLayoutBinding
import com.tellalia.core.utils.DialogUtils
import com.tellalia.core.utils.show
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.starsisland.model.ProductItem
import com.tellalia.luckyislandandroid.starsisland.view.MyPrayOrRankFragment

//免费祈福类型 0:鱼 1:乌龟 2:鸽子 3:青蛙
const val FREE_ANIMALS_TYPE_FISH = 0

const val FREE_ANIMALS_TYPE_TURTLE = 1

const val FREE_ANIMALS_TYPE_PIGEON = 2

const val FREE_ANIMALS_TYPE_FROG = 3


//付费祈福类型 fish：鱼  gui：乌龟    ge:鸽子  wa:青蛙
const val PURCHASE_TYPE_FISH = "fish"

const val PURCHASE_TYPE_TURTLE = "gui"

const val PURCHASE_TYPE_PIGEON = "ge"

const val PURCHASE_TYPE_FROG = "wa"


const val PURCHASE_TYPE_COUNT = "count"//购买的祈福次数
/**
 * 4 is one past the animal types 0..3, so it has no entry in kinds or in the image, name and tip
 * lists.
 */
const val PURCHASE_COUNT_TYPE_COUNT = 4


object PrayHelper {
    // 各 kind 的商品缓存
    val productData: MutableMap<String, List<ProductItem>> = mutableMapOf()

    // 当前的放生弹窗，支付成功后关闭
    var prayDialog: CustomDialog? = null

    // 下标即免费祈福类型 0..3
    private val kinds = listOf(PURCHASE_TYPE_FISH, PURCHASE_TYPE_TURTLE, PURCHASE_TYPE_PIGEON, PURCHASE_TYPE_FROG)
    /**
     * Images, names and tips follow the order of kinds, so index 1 holds the turtle entry in each
     * list, matching "gui".
     */
    val prayImgs = listOf(
        R.drawable.img_free_animal_fish, R.drawable.img_free_animal_turtle,
        R.drawable.img_free_animal_pigeon, R.drawable.img_free_animal_frog
    )
    val prayNames = listOf("锦鲤", "乌龟", "鸽子", "青蛙")
    val prayTips = listOf("放生锦鲤，好运连连", "放生乌龟，福寿安康", "放生鸽子，平安顺遂", "放生青蛙，财源广进")

    /**
     * Valid only for 0..3, e.g. convertToKind(2) gives "ge"; any other type throws
     * IndexOutOfBoundsException.
     */
    fun convertToKind(type: Int): String = kinds[type]

    // 未知 kind 为 -1
    fun convertToType(kind: String): Int = kinds.indexOf(kind)

    /**
     * Null becomes "" and then index -1, so a null or unknown kind yields resource id 0, while
     * "gui" yields the turtle image.
     */
    fun convertKindToImg(kind: String?): Int = prayImgs.getOrElse(convertToType(kind.orEmpty())) { 0 }

    /**
     * Unknown kinds fall back to the kind string itself, e.g. "xyz" shows "xyz", and null shows an
     * empty string.
     */
    fun convertKindToStr(kind: String?): String = prayNames.getOrElse(convertToType(kind.orEmpty())) { kind.orEmpty() }

    /**
     * 放生弹窗，点击放生时把填好的参数交给 block
     */
    fun prayDialog(type: Int, products: List<ProductItem>, block: (JSONObject) -> Unit) {
        // The binder gets the products, type and block, and the lifecycle callback is passed
        // alongside so this object learns of the dismissal.
        DialogUtils.showCenterWithDiss(
            PrayDialogOnBindView(products, type, block, com.tellalia.core.R.layout.dialog_free_animals_layout),
            object : DialogLifecycleCallback<CustomDialog>() {
                override fun onDismiss(dialog: CustomDialog?) {
                    // Identity check: a dismissal clears prayDialog only while it still holds this
                    // same dialog, so a newer dialog stored in the meantime stays referenced.
                    if (prayDialog === dialog) prayDialog = null
                }
            })
    }

    /**
     * 我的放生(0) / 放生排行(1) 弹窗
     */
    fun myPrayOrRankDialog(showType: Int, fragment: Fragment) {
        // showType is passed to the binder together with the fragment that will host the pages.
        DialogUtils.showCenter(MyPrayOrRankDialogOnBindView(fragment, showType, R.layout.dialog_free_animal_rank_layout))
    }

    /**
     * 抽签动画播放一次后执行 block
     */
    fun drawLotsGif(view: ImageView, block: () -> Unit) {
        // The target outlives this call; Glide later delivers either the decoded GIF or a failure
        // to its callbacks.
        Glide.with(view).asGif().load(R.drawable.qiuqian).into(object : CustomTarget<GifDrawable>() {
            override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                // A single loop means onAnimationEnd fires once, so block runs one time per
                // successful load.
                resource.setLoopCount(1)
                // The callback is registered before start() so the end of the only loop is not
                // missed.
                resource.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationEnd(drawable: Drawable?) = block()
                })
                view.setImageDrawable(resource)
                resource.start()
            }

            // 动画加载失败也照常抽签
            override fun onLoadFailed(errorDrawable: Drawable?) = block()

            // Glide may recycle the GIF once the request is cleared, so the view drops it instead
            // of keeping a released drawable.
            override fun onLoadCleared(placeholder: Drawable?) = view.setImageDrawable(null)
        })
    }

    /**
     * 锦鲤/乌龟/鸽子 GIF 播放 count 次
     */
    fun playFreeAnimalGif(type: Int, count: Int, gifView: ImageView) {
        // Only turtle and pigeon get their own GIF; fish, frog and any other value fall into else
        // and use the fish GIF.
        val gif = when (type) {
            FREE_ANIMALS_TYPE_TURTLE -> R.drawable.gif_wugui
            FREE_ANIMALS_TYPE_PIGEON -> R.drawable.gif_gezi
            else -> R.drawable.gif_jinli
        }
        // GifDrawable 不回调 onAnimationStart，这里直接显示
        gifView.show()
        // Repeating count times is left to PlayFreeAnimalGifTarget, which receives the count and
        // the view.
        Glide.with(gifView).asGif().load(gif).into(PlayFreeAnimalGifTarget(count, gifView))
    }

    /**
     * 青蛙从当前位置跳到 end，重复 count 次后复位隐藏
     */
    fun playFreeAnimalWa(view: ImageView, end: PointF, count: Int) {
        // The start point is read before any movement and handed to the listener together with the
        // view.
        val start = PointF(view.x, view.y)
        view.show()
        // X and Y animate together from start to end; with the default restart mode each repeat
        // jumps back to start, so count 3 gives repeatCount 2 and three 1500 ms jumps.
        ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.X, start.x, end.x),
            PropertyValuesHolder.ofFloat(View.Y, start.y, end.y)
        ).apply {
            duration = 1500L
            // count 为 0 时 -1 会变成无限循环
            repeatCount = (count - 1).coerceAtLeast(0)
            addListener(PlayFreeAnimalWaListener(view, start))
            start()
        }
    }

    /**
     * Shows each product's name, price and selection state; it never changes selection itself, so
     * callers update isSelected and rebind.
     */
    class ProductDisplayAdapter(items: List<ProductItem>) :
        BaseQuickAdapter<ProductItem, ProductDisplayAdapter.VH>(items) {

        class VH(val binding: ItemFreeCountLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH =
            VH(ItemFreeCountLayoutBinding.inflate(LayoutInflater.from(context), parent, false))

        override fun onBindViewHolder(holder: VH, position: Int, item: ProductItem?) {
            /**
             * A null item is skipped, leaving the holder showing whatever it last displayed.
             */
            item ?: return
            holder.binding.animalName.text = item.displayName
            holder.binding.animalPrice.text = item.displayPrice
            // selected 会传给子 view
            holder.binding.itemLayout.isSelected = item.isSelected
        }
    }

    /**
     * Two pages for the my/rank dialog; each page index goes straight to
     * MyPrayOrRankFragment.newInstance.
     */
    class MyPrayOrRankPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment = MyPrayOrRankFragment.newInstance(position)
    }
}
