package com.tellalia.core.utils

//成功
const val Success = 0

/**
 * The business codes are negative values from -3001 to -3008, while Success is 0.
 */
const val BusinessError = -3001       // 业务错误
const val InternalServiceError = -3002 // 内部服务错误
const val BusinessNeedVerify = -3003  // 需要校验
const val BusinessNoBalance = -3004   // 余额不足
const val BusinessPayFailed = -3005   // 支付失败
const val BusinessPayCanceled = -3006 // 支付已取消
const val BusinessPayPending = -3007  // 待支付
const val InventoryWaitConsuming = -3008 //库存待出货
