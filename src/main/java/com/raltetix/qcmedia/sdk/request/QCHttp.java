/*
 * Keeps one process-wide QCApi, built with Retrofit on OkHttp with Gson and RxJava2. It is rebuilt
 * whenever Settings.DOMAIN_NAME no longer matches the base URL it was built on. Callers fetch the
 * API through getInstance().createApi() on each use, so a domain change takes effect on the next
 * call.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.utils.Settings;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit QCApi on Settings.DOMAIN_NAME; rebuilt when the domain changes.
 */
public class QCHttp {
    private static final QCHttp INSTANCE = new QCHttp();
    private String baseUrl;
    private QCApi api;

    public static QCHttp getInstance() {
        return INSTANCE;
    }

    /**
     * Is synchronized, so two threads cannot build at once and leave baseUrl and api out of step.
     */
    public synchronized QCApi createApi() {
        // Builds on first use or when the domain has changed since the last build; otherwise the
        // cached api is returned unchanged.
        if (api == null || !Settings.DOMAIN_NAME.equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(InterceptorUtil.paramsInterceptor())
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build();
            // Records the domain this api is built on, so the next call compares against it.
            baseUrl = Settings.DOMAIN_NAME;
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(QCApi.class);
        }
        return api;
    }
}
