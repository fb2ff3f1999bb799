package com.tellalia.core.base

import androidx.lifecycle.AndroidViewModel
import com.blankj.utilcode.util.Utils

/**
 * desc： 基类viewmodel
 */

open class BaseViewModel : AndroidViewModel(Utils.getApp())
