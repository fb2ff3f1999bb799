/*
 * Describes the OkHttp client setup a RetrofitProvider returns: application and network
 * interceptor lists, a trust manager and DNS that may be null, and three timeouts.
 */
package com.tellalia.core.refrofit;

import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.Interceptor;

public interface OkHttpConfiguration {
    /**
     * @return app interceptors
     */
    List<Interceptor> interceptors();

    /**
     * @return network interceptors
     */
    List<Interceptor> networkInterceptors();
    X509TrustManager trustManager();
    Dns getDns();

    /**
     * Timeouts are whole seconds, not milliseconds.
     */
    int connectTimeoutSeconds();

    int readTimeoutSeconds();

    int writeTimeoutSeconds();
}
