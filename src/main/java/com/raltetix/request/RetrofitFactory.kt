/*
 * Process-wide holder of the OkHttp client and Retrofit instance from which API interfaces are
 * created. init keeps the application context and builds a fresh client. createApi lazily builds
 * Retrofit against HostApi.BASE_URL and rebuilds it whenever that URL changes. Each request passes
 * the header interceptor, which adds the tenant id and a Bearer token when one is held, and then a
 * basic logging interceptor. The companion also turns JSON strings or maps into request bodies.
 */
package com.raltetix.request

import android.content.Context
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.manager.UserInfoManager
import com.raltetix.core.utils.Constants
import com.raltetix.request.utils.HostApi
import com.google.gson.Gson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 单例：每个请求带 Tenement-Id 和登录用户的 Authorization 头。
 */
class RetrofitFactory private constructor() {

    /**
     * Keeps the application context, so the singleton does not hold on to an activity.
     */
    private var context: Context? = null
    private var client: OkHttpClient? = null
    private var retrofit: Retrofit? = null

    fun init(context: Context) {
        this.context = context.applicationContext
        client = buildClient()
        // Clearing the cached Retrofit makes the next createApi rebuild with the new client.
        retrofit = null
    }

    fun <T> createApi(service: Class<T>): T {
        return retrofit().create(service)
    }

    /**
     * 地址改变（测试、调试切换服务器）后重新创建 Retrofit
     */
    @Synchronized
    private fun retrofit(): Retrofit {
        val current = retrofit
        // The cache is reused only while its base URL string equals the current HostApi.BASE_URL.
        // Retrofit.Builder also rejects a base URL that does not end in "/".
        if (current != null && current.baseUrl().toString() == HostApi.BASE_URL) {
            return current
        }
        // Works even if init was never called, by building and keeping a client on first use.
        val okHttpClient = client ?: buildClient().also { client = it }
        // The callback executor posts callbacks of plain Call requests to the main thread.
        return Retrofit.Builder()
            .baseUrl(HostApi.BASE_URL)
            .client(okHttpClient)
            .callbackExecutor { command -> android.os.Handler(android.os.Looper.getMainLooper()).post(command) }
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .also { retrofit = it }
    }

    private fun buildClient(): OkHttpClient {
        val logging = HttpLoggingInterceptor { message -> LogUtils.d("Retrofit", message) }
        // BASIC logs only request and response lines, not headers or bodies, so the Authorization
        // value stays out of the log.
        logging.level = HttpLoggingInterceptor.Level.BASIC
        // The header interceptor is added before logging, so the logging interceptor sees requests
        // that already carry the added headers.
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(headerInterceptor())
            .addInterceptor(logging)
            .build()
    }

    /**
     * header() replaces any header of the same name set by the API call itself.
     */
    private fun headerInterceptor() = Interceptor { chain ->
        val builder = chain.request().newBuilder()
            .header("Tenement-Id", Constants.Tenement_ID.toString())
        // The token is read on each request, so a login or logout applies without rebuilding the
        // client. With no token, the Authorization header is left off.
        UserInfoManager.getToken()?.accessToken?.let {
            builder.header("Authorization", "Bearer $it")
        }
        chain.proceed(builder.build())
    }

    companion object {
        /**
         * The content type for every JSON body built below.
         */
        private val JSON = "application/json;charset=UTF-8".toMediaType()

        @JvmField
        val instance = RetrofitFactory()

        @JvmStatic
        fun getInstance(): RetrofitFactory = instance

        @JvmStatic
        fun conversionBody(json: String): RequestBody = json.toRequestBody(JSON)

        /**
         * Serialized with a fresh default Gson, which leaves null map values out of the JSON.
         */
        @JvmStatic
        fun conversionBody(map: Map<String, Any?>): RequestBody = conversionBody(Gson().toJson(map))
    }
}
