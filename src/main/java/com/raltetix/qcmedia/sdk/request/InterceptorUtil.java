/*
 * Builds two OkHttp interceptors: one logs request and response traffic through LogUtil, the other
 * stamps every request with a tenant header and a bearer token.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.utils.Settings;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class InterceptorUtil {

    /**
     * 日志拦截器
     */
    public static HttpLoggingInterceptor LogInterceptor() {
        //日志拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                LogUtil.d("Retrofit",message);
            }
        });
        // BODY level writes request and response lines, headers and bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return loggingInterceptor;
    }

    /**
     * 作为Header头参数拦截器
     *  @return 拦截器
     */
    public static Interceptor paramsInterceptor() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request oldRequest = chain.request();
                Request.Builder builder = oldRequest.newBuilder();
                oldRequest.url().toString();
                // Both values are read on each request, so a token stored in LoginHelper.TOKEN
                // after the client is built applies to later calls; addHeader appends, so a
                // request already carrying these headers gets a second value.
                builder.addHeader("Tenement-Id", String.valueOf(Settings.Tenement_ID));
                builder.addHeader("Authorization", "Bearer " + LoginHelper.TOKEN);
                Request request = builder.build();
                return chain.proceed(request);
            }
        };
        return interceptor;
    }
}
