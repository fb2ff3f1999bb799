/*
 * Activity that only inflates its layout into the binding; initView does nothing, and initEvent
 * adds nothing beyond the base class's event setup.
 */
package com.tellalia.luckyislandandroid.setting

import android.view.LayoutInflater
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.databinding.ActivityUserCommonQtactivityBinding

class UserCommonQTActivity : BaseActivity<ActivityUserCommonQtactivityBinding>(){

    override fun initView() {

    }

    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityUserCommonQtactivityBinding {

       return ActivityUserCommonQtactivityBinding.inflate(layoutInflater)
    }

    override fun initEvent() {
        super.initEvent()

    }
}
