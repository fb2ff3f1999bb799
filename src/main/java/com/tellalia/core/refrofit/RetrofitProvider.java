package com.tellalia.core.refrofit;

public interface RetrofitProvider {
    /**
     * @param isDebug is debug
     * @return OkHttpConfig used to config okHttp
     */
    OkHttpConfiguration provideOkHttpConfig(boolean isDebug);

    /**
     * The returned URL must end with '/', since Retrofit rejects base URLs without it.
     */
    String provideBaseUrl();
}
