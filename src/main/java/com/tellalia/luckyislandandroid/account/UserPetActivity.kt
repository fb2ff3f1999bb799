/*
 * Inflates its layout through view binding and leaves initView empty. The AccountViewModel is
 * declared lazily, so it is created only if something reads it.
 */
package com.tellalia.luckyislandandroid.account

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.tellalia.core.base.BaseActivity
import com.tellalia.luckyislandandroid.account.vm.AccountViewModel
import com.tellalia.luckyislandandroid.databinding.ActivityUserPetBinding

class UserPetActivity : BaseActivity<ActivityUserPetBinding>() {
    private val viewModel: AccountViewModel by lazy {
        ViewModelProvider(this)[AccountViewModel::class.java]
    }
    override fun inflaterBinding(layoutInflater: LayoutInflater): ActivityUserPetBinding {
        return ActivityUserPetBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }
}
