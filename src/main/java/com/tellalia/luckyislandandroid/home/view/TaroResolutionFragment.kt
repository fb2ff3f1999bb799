/*
 * Draws three different tarot card keys and three different position keys, animates each card
 * turning from its back view to its face view, and labels each card with its card name and
 * position name. initView makes the random picks first. Each flip callback then reads those picks
 * by index to fill in the label and the face drawable. The throttled start button either opens
 * phone login or checks the question and the three labels, then passes them to the host Activity's
 * listener. The listener's callback either hides the container or restores the button text. The
 * listener is set in onAttach and cleared in onDetach.
 */
package com.tellalia.luckyislandandroid.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.tellalia.core.base.BaseFragment
import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.UUThrottle
import com.tellalia.luckyislandandroid.R
import com.tellalia.luckyislandandroid.databinding.FragmentTaroResolutionLayoutBinding
import com.tellalia.luckyislandandroid.home.model.positions
import com.tellalia.luckyislandandroid.home.model.taros
import com.tellalia.luckyislandandroid.home.viewmodel.TaroViewModel
import com.tellalia.luckyislandandroid.login.PhoneInputActivity
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import java.util.concurrent.TimeUnit

class TaroResolutionFragment : BaseFragment<FragmentTaroResolutionLayoutBinding>() {
    /**
     * Stays null when the host Activity does not implement OnTaroResolutionListener, and the safe
     * call in initEvent then skips onResolutionClick.
     */
    var listener: OnTaroResolutionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing ClassCastException, and a warning is logged
        // for that case.
        listener = context as? OnTaroResolutionListener
            ?: run { Log.w("TaroResolutionFragment", "宿主Activity未实现OnTaroResolutionListener")
                null }
    }

    private val sharedViewModel by activityViewModels<TaroViewModel>()
    
    // 预生成随机数据
    private lateinit var randomTaros: List<String>
    /**
     * Both lists are filled once in initView, and indexes 0, 1 and 2 match the views taro1, taro2
     * and taro3.
     */
    private lateinit var randomPos: List<String>

    override fun initView() {
        // --------- Taro牌翻转 ---------
        // Taro牌
        randomTaros = taros.keys.shuffled().take(3)  // 生成3张不重复的Taro牌
        // 位置
        randomPos = positions.keys.shuffled().take(3)  // 生成3个不重复的位置
        
        // 使用预生成的数据
        if (randomPos[0].toInt() % 2 != 0) {
            // A position key with an odd integer value turns the face upside down. For example,
            // key "3" sets scaleY to -1, while key "4" leaves it at 1. toInt throws if a key is
            // not numeric.
            binding.taro1face.scaleY = -1f
        }
        if (randomPos[1].toInt() % 2 != 0) {
            binding.taro2face.scaleY = -1f
        }
        if (randomPos[2].toInt() % 2 != 0) {
            binding.taro3face.scaleY = -1f
        }
        
        // All three flips start together. The callback runs when the back view is edge-on, before
        // the face rotates in, so the face already has its label and drawable when it appears.
        startFlipAnimation(
            binding.taro1bg,
            binding.taro1face
        ) { _, _ ->
            // 使用预生成的Taro牌
            val taro = randomTaros[0]
            // The label joins the card name and the position name with a bullet, and initEvent
            // later sends this exact text as one result.
            binding.taro1.text = "${taros[taro]}•${positions[randomPos[0]]}"
            binding.taro1face.background = ContextCompat.getDrawable(Utils.getApp(), getDrawableReflect(taro))
        }
        
        startFlipAnimation(
            binding.taro2bg,
            binding.taro2face
        ) { _, _ ->
            // 使用预生成的Taro牌
            val taro = randomTaros[1]
            binding.taro2.text = "${taros[taro]}•${positions[randomPos[1]]}"
            binding.taro2face.background = ContextCompat.getDrawable(Utils.getApp(), getDrawableReflect(taro))
        }
        
        startFlipAnimation(
            binding.taro3bg,
            binding.taro3face
        ) { _, _ ->
            // 使用预生成的Taro牌
            val taro = randomTaros[2]
            binding.taro3.text = "${taros[taro]}•${positions[randomPos[2]]}"
            binding.taro3face.background = ContextCompat.getDrawable(Utils.getApp(), getDrawableReflect(taro))
        }
    }

    override fun initEvent() {
        super.initEvent()
        // One throttle instance is shared by every click on the button, so needSkip can drop
        // clicks that come within the 500 ms window.
        val throttle = UUThrottle(500, TimeUnit.MILLISECONDS)
        binding.startTaro.setOnClickListener {
            // 防止重复点击
            if (throttle.needSkip()) {
                return@setOnClickListener
            }
            // A user who is not logged in is only sent to PhoneInputActivity, and nothing is sent
            // to the listener.
            if (!AppConfig.isLogin) {
                startActivity(Intent(requireActivity(), PhoneInputActivity::class.java))
            } else {
                val question = binding.question.text.toString()
                val taro1 = binding.taro1.text.toString()
                val taro2 = binding.taro2.text.toString()
                val taro3 = binding.taro3.text.toString()
                if (question.isEmpty()) {
                    ToastUtils.showShort("请填写疑惑的问题")
                    return@setOnClickListener
                } else if (taro1.isEmpty() || taro2.isEmpty() || taro3.isEmpty()) {
                    ToastUtils.showShort("塔罗牌内容异常，请重新开始")
                    return@setOnClickListener
                }
                val taroResults: MutableList<String> = ArrayList()
                taroResults.add(taro1)
                taroResults.add(taro2)
                taroResults.add(taro3)
                // The in-progress text is reset here only on the failure path. On success the
                // whole container is hidden instead.
                binding.startTaro.text = "解惑中..."

                listener?.onResolutionClick(taroResults, question) { success, message ->
                    if (success) {
                        // Hiding is posted 100 ms later on the container's own queue. INVISIBLE
                        // keeps the container's layout space, unlike GONE.
                        binding.taroResolutionContainer.postDelayed(
                            {
                                binding.taroResolutionContainer.visibility = View.INVISIBLE
                            }, 100
                        )
                    } else {
                        binding.startTaro.text = "解惑"
                    }
                }
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): FragmentTaroResolutionLayoutBinding {
        return FragmentTaroResolutionLayoutBinding.inflate(inflater, container, false)
    }

    private fun flipWithReset(view: View, block: ((Boolean, String?) -> Unit)?) {
        // 反转X轴缩放
        val reverseScale = ObjectAnimator.ofFloat(view, "scaleX", 1f, -1f)
        reverseScale.duration = 1000
        reverseScale.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                binding.taro1face.bringToFront()
                binding.taro3face.bringToFront()
                binding.taro2face.bringToFront()
                block?.invoke(true, null)
            }
        })
        reverseScale.start()
    }

    /**
     * The flip has two stages. The front view rotates from 0 to 90 degrees over 500 ms and is
     * hidden once edge-on, then the back view rotates from -90 to 0 degrees over another 500 ms,
     * so each card takes one second in total.
     */
    private fun startFlipAnimation(frontView: View, backView: View, block: ((Boolean, String?) -> Unit)?) {
        val flipOutAnimator = ObjectAnimator.ofFloat(frontView, "rotationY", 0f, 90f)
        flipOutAnimator.duration = 500
        flipOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                block?.invoke(true, null)
                frontView.visibility = View.INVISIBLE
                val flipInAnimator = ObjectAnimator.ofFloat(backView, "rotationY", -90f, 0f)
                flipInAnimator.duration = 500
                flipInAnimator.start()
            }
        })
        flipOutAnimator.start()
    }
}

/**
 * Looks up a drawable resource id by field name on the generated R.drawable class through
 * reflection. It returns 0 when no field has that name or when any exception is thrown.
 */
internal fun getDrawableReflect(name: String): Int {
    var resourceId = 0
    try {
        resourceId = R.drawable::class.java.getField(name).getInt(null)
    } catch (e: Exception) {}
    return resourceId
}
