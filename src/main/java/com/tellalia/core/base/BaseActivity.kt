/*
 * Base activity whose onCreate runs, in order, router injection, density setup, view binding and
 * the status bar, then calls the subclass hooks initView, initEvent and initData. Subclasses must
 * supply inflaterBinding and initView. The density and status-bar steps can be turned off by
 * overriding the two Boolean switches, and setStatsuBar can be replaced with a different bar
 * style.
 */
package com.tellalia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.tellalia.core.R
import com.tellalia.core.utils.WindowDensityUtil
import com.blankj.utilcode.util.Utils
import com.gyf.immersionbar.ImmersionBar
import com.therouter.TheRouter

/**
 * desc ： baseActivity
 */
abstract class BaseActivity<E : ViewBinding> : AppCompatActivity() {


    /**
     * Set in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: E

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before every hook, so fields that TheRouter fills are ready by initView.
        TheRouter.inject(this)
        // The density is set before inflating, so the first views already use it.
        if (isUserCustomDensity()) {
            WindowDensityUtil.setCustomDensity(this, Utils.getApp())
        }
        binding = inflaterBinding(layoutInflater)
        setContentView(binding.root)
        if (defautStatusBarEnable()) {
            setStatsuBar()
        }

        // initView runs before initEvent and initData, and all three run after setContentView, so
        // each can use binding.
        initView()
        initEvent()
        initData()
    }

    /**
     * 设置沉浸式状态栏
     */
    open fun setStatsuBar() {
        ImmersionBar.with(this).statusBarDarkFont(false)
            .flymeOSStatusBarFontColor(R.color.color_ffffff)
            .transparentNavigationBar()
            .transparentStatusBar()
            .init()
    }

    /**
     * 是否自动设置状态栏
     */
    open fun defautStatusBarEnable(): Boolean {
        return true
    }

    /**
     * 是否用户统一字体大小
     */
    open fun isUserCustomDensity(): Boolean {
        return true
    }


    /**
     * init viewbinding
     */
    abstract fun inflaterBinding(layoutInflater: LayoutInflater): E

    /**
     * just do init view
     */
    abstract fun initView()

    /**
     * just set event listener
     */
    open fun initEvent() {}

    /**
     * just do init data
     */
    open fun initData() {}


}
