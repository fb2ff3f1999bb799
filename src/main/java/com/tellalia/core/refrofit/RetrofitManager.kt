package com.tellalia.core.refrofit

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.AppUtils
import com.tellalia.core.base.BaseResponseBean
import com.tellalia.core.utils.Success
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext

/**
 * desc： Retrofit 管理，init 一次后 createService
 */
object RetrofitManager {
    private lateinit var retrofit: Retrofit

    fun init(provider: RetrofitProvider) {
        val config = provider.provideOkHttpConfig(AppUtils.isAppDebug())
        val builder = OkHttpClient.Builder()
            .connectTimeout(config.connectTimeoutSeconds().toLong(), TimeUnit.SECONDS)
            .readTimeout(config.readTimeoutSeconds().toLong(), TimeUnit.SECONDS)
            .writeTimeout(config.writeTimeoutSeconds().toLong(), TimeUnit.SECONDS)
        config.interceptors()?.forEach { builder.addInterceptor(it) }
        config.networkInterceptors()?.forEach { builder.addNetworkInterceptor(it) }
        config.trustManager()?.let { tm ->
            val ssl = SSLContext.getInstance("TLS").apply { init(null, arrayOf(tm), null) }
            builder.sslSocketFactory(ssl.socketFactory, tm)
        }
        config.dns?.let { builder.dns(it) }
        retrofit = Retrofit.Builder()
            .baseUrl(provider.provideBaseUrl())
            .client(builder.build())
            .addConverterFactory(LLConverterFactory)
            .build()
    }

    fun <T> createService(service: Class<T>): T = retrofit.create(service)

    /** Gson, 但 fastjson JSONObject 响应按 fastjson 读；BaseResponseBean 的 code 非 0 抛 LLException */
    private object LLConverterFactory : Converter.Factory() {
        private val gson = GsonConverterFactory.create()

        override fun responseBodyConverter(
            type: Type, annotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            if (type == JSONObject::class.java) {
                return Converter<ResponseBody, JSONObject> { body -> body.use { JSON.parseObject(it.string()) } }
            }
            val converter = gson.responseBodyConverter(type, annotations, retrofit) ?: return null
            return Converter<ResponseBody, Any?> { body ->
                converter.convert(body).also {
                    if (it is BaseResponseBean && it.code != Success) throw LLException(it.code, it.message ?: "", it)
                }
            }
        }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>,
            methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody>? =
            gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }
}
