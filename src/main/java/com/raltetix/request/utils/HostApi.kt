/*
 * Keeps one mutable base URL, from the host.api system property or set at run time, and builds the
 * socket, agreement and privacy addresses from it on every read, so a change applies at once.
 */
package com.raltetix.request.utils

/**
 * 服务器地址。BASE_URL 可由系统属性 "host.api" 或运行时赋值改写（测试与本地运行指向替身服务）。
 */
object HostApi {

    @JvmStatic
    var BASE_URL: String = System.getProperty("host.api", "http://127.0.0.1:8090/")

    /** WebSocket 地址，与 BASE_URL 同主机，以 "/" 结尾 */
    val SOCKET_NAME: String
        get() = BASE_URL.replaceFirst("http", "ws")

    /** 用户协议 */
    @get:JvmName("userAgreementUrl")
    val userAgreement: String
        get() = "${BASE_URL}cmsapi/pages/agreement"

    /** 隐私政策 */
    @get:JvmName("privacyUrl")
    val privacy: String
        get() = "${BASE_URL}cmsapi/pages/privacy"

    /**
     * Plain getters for Java callers that return the same strings as the properties above.
     */
    fun getUserAgreement(): String = userAgreement

    fun getPrivacy(): String = privacy
}
