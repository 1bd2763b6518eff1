/*
 * Lets callers decide whether a WebView URL load is intercepted.
 */
package com.raltetix.core.listener

import com.tencent.smtt.sdk.WebView

/**
 * web view url加载拦截
 */
interface UrlLoadingInterceptor {
    fun interceptor(view: WebView?, url: String?): Boolean
}
