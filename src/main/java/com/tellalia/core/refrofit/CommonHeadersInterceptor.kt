/*
 * OkHttp interceptor that copies each outgoing request, adds device, OS and app-version headers
 * and a Bearer token taken from AppConfig, then proceeds with the copy. Headers whose values
 * filterEmptyOrBlank rejects are left out. After the response arrives, a non-blank x-jwt-token
 * header is passed to AppConfig.synToken.
 */
package com.tellalia.core.refrofit

import com.tellalia.core.utils.AppConfig
import com.tellalia.core.utils.filterEmptyOrBlank
import com.tellalia.core.utils.printI
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * desc : add ll common headers in interceptor
 *
 */
class CommonHeadersInterceptor : Interceptor {
    private val BEARER = "Bearer"
    private val AUTHORIZATION = "Authorization"
    internal val tag = "CommonHeadersInterceptor"
    override fun intercept(chain: Interceptor.Chain): Response {
        val mRequest: Request = chain.request()
        val mBuilder = mRequest.newBuilder()
        //add ll common headers
        filterEmptyOrBlank(v = AppConfig.deviceType) {
            mBuilder.addHeader("X-Model", it)
            printI(tag, "X-Model->$it")
        }
        filterEmptyOrBlank(v = AppConfig.systemVersion) {
            mBuilder.addHeader("X-OSVersion", it)
            printI(tag, "X-OSVersion->$it")
        }

        filterEmptyOrBlank(v = AppConfig.version) {
            mBuilder.addHeader("X-AppVersion", it)
            printI(tag, "X-AppVersion->$it")
        }


        // X-OS is always added, unlike the filtered headers.
        mBuilder.addHeader("X-OS", "Android")

        filterEmptyOrBlank(v = AppConfig.token) {
            val longToken = "$BEARER $it"
            // Only a masked form is logged; the full token goes only into the header.
            printI(tag, "token->$BEARER ***")
            mBuilder.addHeader(AUTHORIZATION, longToken)
        }

        mBuilder.method(mRequest.method, mRequest.body)
        val mResponse = chain.proceed(mBuilder.build())
        printI(tag, "url->${mRequest.url}\nresponse->$mResponse")
        // OkHttp header lookup ignores case, so any casing of x-jwt-token matches.
        val jwtToken = mResponse.headers.get("x-jwt-token")
        filterEmptyOrBlank(v = jwtToken) {
            AppConfig.synToken(it)
        }
        return mResponse
    }
}
