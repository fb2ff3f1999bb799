package com.tellalia.luckyislandandroid.mine

import com.tencent.mm.opensdk.openapi.IWXAPI

/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var wxApi: IWXAPI
