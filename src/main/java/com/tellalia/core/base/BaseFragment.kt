/*
 * Base fragment that inflates its view binding in onCreateView and runs initView, initEvent and
 * initData on it before returning the root; subclasses only have to supply viewBindingInflate.
 */
package com.tellalia.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * desc ： fragment  基类
 */
abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: VB
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = viewBindingInflate(inflater, container)
        initView()
        initEvent()
        initData()
        return binding.root
    }

    abstract fun viewBindingInflate(inflater: LayoutInflater, container: ViewGroup?): VB
    open fun initView(){}

    open fun initEvent() {}

    open fun initData() {
    }

}
