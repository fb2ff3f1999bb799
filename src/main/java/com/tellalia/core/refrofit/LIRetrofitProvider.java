/*
 * Supplies the settings a Retrofit client is built from: an OkHttpConfiguration with two
 * application interceptors, no network interceptors, a null trust manager and DNS, and 60-second
 * connect, read and write timeouts, plus a base URL taken from a system property with a default.
 */
package com.tellalia.core.refrofit;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.X509TrustManager;

import okhttp3.Dns;
import okhttp3.Interceptor;

public class LIRetrofitProvider implements RetrofitProvider {
    private Context context;

    public LIRetrofitProvider(Context context) {
        // Stores the application context so the provider does not keep a shorter-lived context,
        // such as an activity, alive.
        this.context = context.getApplicationContext();
    }

    @Override
    public OkHttpConfiguration provideOkHttpConfig(boolean isDebug) {
        return new OkHttpConfiguration() {
            @Override
            public List<Interceptor> interceptors() {
                // Each call builds a new list with new interceptor instances,
                // DomainSwitchInterceptor first and then CommonHeadersInterceptor.
                List<Interceptor> interceptors = new ArrayList<>();
                interceptors.add(new DomainSwitchInterceptor());
                interceptors.add(new CommonHeadersInterceptor());

                return interceptors;
            }

            @Override
            public List<Interceptor> networkInterceptors() {
                return new ArrayList<>();
            }

            @Override
            public X509TrustManager trustManager() {
                return null;
            }

            @Override
            public Dns getDns() {
                return null;
            }

            @Override
            public int connectTimeoutSeconds() {
                // All three timeouts are fixed at 60 seconds.
                return 60;
            }

            @Override
            public int readTimeoutSeconds() {
                return 60;
            }

            @Override
            public int writeTimeoutSeconds() {
                return 60;
            }
        };
    }

    @Override
    public String provideBaseUrl() {
        // The trailing slash is required: Retrofit rejects a base URL whose path does not end in
        // '/'. The setting "lucky.api.baseUrl" points it elsewhere (e.g. a local backend).
        return System.getProperty("lucky.api.baseUrl", "https://api.service.example/");
    }
}
