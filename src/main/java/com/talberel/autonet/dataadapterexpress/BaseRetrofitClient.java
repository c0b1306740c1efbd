/*
 * Lazily builds one Retrofit instance per client, backed by an OkHttpClient with fixed timeouts,
 * and hands out service proxies from it. Subclasses supply the base URL, interceptor and converter
 * factory, and may adjust both builders through hooks. On the first create call, createRetrofit
 * runs, which calls createOkHttpClient; later calls reuse the stored instance.
 */
package com.talberel.autonet.dataadapterexpress;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public abstract class BaseRetrofitClient {

    /**
     * 网络请求超时设置
     */
    public static final Integer DEFAULT_CONNECT_TIMEOUT = 30 * 1000;
    /**
     * Values are in milliseconds: 30000 for connect, and 20000 for read and for write.
     */
    public static final Integer DEFAULT_READ_TIMEOUT = 20 * 1000;
    public static final Integer DEFAULT_WRITE_TIMEOUT = DEFAULT_READ_TIMEOUT;

    protected Retrofit retrofit;

    public <T> T create(Class service) {
        // Built only on the first call; later services come from the same Retrofit and its
        // OkHttpClient.
        if (retrofit == null) {
            retrofit = createRetrofit();
        }
        // An unchecked cast: T is inferred from the caller, so a mismatched target type fails with
        // ClassCastException where the result is assigned.
        return (T) retrofit.create(service);
    }

    OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(DEFAULT_CONNECT_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.readTimeout(DEFAULT_READ_TIMEOUT, TimeUnit.MILLISECONDS);
        builder.writeTimeout(DEFAULT_WRITE_TIMEOUT, TimeUnit.MILLISECONDS);
        // The hook runs after the default timeouts so a subclass can override them. The subclass
        // interceptor is added afterwards, placing it after any interceptors the hook adds.
        onCreateOkHttpClient(builder);
        builder.addInterceptor(getInterceptor());
        return builder.build();
    }


    Retrofit createRetrofit() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(createOkHttpClient())
                .addConverterFactory(getConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Runs after the defaults are set, so the converter factory from getConverterFactory is
        // consulted before any factory the hook adds.
        onCreateRetrofit(builder);
        return builder.build();
    }

    /**
     * @return baseUrl
     */
    protected abstract String getBaseUrl();

    /**
     * @return Interceptor
     */
    protected abstract Interceptor getInterceptor();

    /**
     * @return Converter
     */
    protected abstract Converter.Factory getConverterFactory();

    /**
     * 配置OkHttpClient.Builder
     */
    protected abstract void onCreateOkHttpClient(OkHttpClient.Builder builder);


    /**
     * 配置Retrofit.Builder
     */
    protected abstract void onCreateRetrofit(Retrofit.Builder builder);
}
