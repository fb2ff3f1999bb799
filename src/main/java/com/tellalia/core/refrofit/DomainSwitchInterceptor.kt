package com.tellalia.core.refrofit

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * desc :HTTP 拦截器：用于根据请求来源 (X-Config-Source: APOLLO) 临时动态切换请求域名
 *
 * 允许在请求时添加自定义 Header "X-Config-Source: APOLLO"，
 * 以便此拦截器将 URL 的主机切换为阿波罗服务的主机。
 */
class DomainSwitchInterceptor : Interceptor {

    // 阿波罗服务的主机名和协议, from the setting "lucky.config.url" (default the fixed host)
    private val APOLLO_URL = System.getProperty("lucky.config.url", "https://apollo.configcenter.example")!!.toHttpUrl()
    private val APOLLO_HOST = APOLLO_URL.host
    private val APOLLO_SCHEME = APOLLO_URL.scheme

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val originalUrl = originalRequest.url

        // 检查是否存在触发切换的自定义标识
        val configSource = originalRequest.header("X-Config-Source")

        // The value must be exactly "APOLLO"; any other value, or no header, leaves the URL
        // untouched. Only the scheme and host change; the path and query carry over.
        val newUrl: HttpUrl = if (configSource == "APOLLO") {
            // 如果是阿波罗请求，修改目标主机和协议
            originalUrl.newBuilder()
                .scheme(APOLLO_SCHEME) // 使用阿波罗服务的固定协议 (HTTPS)
                .host(APOLLO_HOST)     // 使用阿波罗服务的固定主机名
                .port(APOLLO_URL.port)
                .build()
        } else {
            // 否则，保持原始 URL
            originalUrl
        }

        // 创建新的 Request 并发送
        val newRequest = originalRequest.newBuilder()
            .url(newUrl)
            .build()

        // The X-Config-Source header is still sent on to the new host.
        return chain.proceed(newRequest)
    }
}
