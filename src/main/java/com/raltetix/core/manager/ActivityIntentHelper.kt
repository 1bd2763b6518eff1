/*
 * Opens app pages through ARouter based on a function setting's numeric type and, for type 2, its
 * URI value. Type 1 and type 4 open the common fragment page with the setting and title. Type 3
 * opens the web view with the value as URL. Type 2 matches scheme, host and path against fixed
 * routes. Many type 2 routes first call UserInfoManager.isLogin, which itself opens the login page
 * when there is no token, so a logged-out user is redirected and the target page is not opened.
 */
package com.raltetix.core.manager

import android.net.Uri
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.LogUtils
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 跳转 activity
 */
object ActivityIntentHelper {

    /**
     * 根据功能类型跳转
     */
    fun intent(fs: FuncSetting?, title: String?) {
        if (fs == null) return
        // Types other than 1 to 4 do nothing.
        when (fs.type) {
            1 -> {
                ARouter.getInstance().build("/home/CommonFragmentActivity")
                    .withString("INTENT_PAGE_TITLE", title)
                    .withSerializable("KEY_INTENT_FUNC_SETTING", fs!!)
                    .navigation()
            }
            3 -> {
                // The value must be non-null here, or the non-null assertion throws.
                intentWebView(fs.value!!)
            }
            2 -> {
                intentPlugn(fs)
            }
            4 -> {
                intentCustomTemplate(fs, title)
            }
        }
    }

    private fun intentPlugn(
            fs: FuncSetting
    ) {
        val u = Uri.parse(fs.value)
        when (u.scheme + "://" + u.host + u.path) {
            "Aheading://Default/Setting" -> {
                ARouter.getInstance().build("/home/SettingActivity").navigation()
            }
            "Aheading://Default/MyCollection" -> {
                if (UserInfoManager.isLogin()) ARouter.getInstance().build("/home/CollectActivity").navigation()
            }
            "Aheading://Default/MyComment" -> {
                if (UserInfoManager.isLogin()) ARouter.getInstance().build("/user/MyCommentActivity").navigation()
            }
            "Aheading://Default/RecommendCourteous" -> {
                if (UserInfoManager.isLogin()) ARouter.getInstance().build("/user/InviteRecommendActivity").navigation()
            }
            "Aheading://Plug-In/Link" -> {
                //自定义跳转链接
                if (UserInfoManager.isLogin()) {
                    ARouter.getInstance().build("/home/CommonFragmentActivity")
                        .withSerializable("KEY_INTENT_FUNC_SETTING", fs!!)
                        .navigation()
                }
            }
            "Aheading://Default/MustLogin" -> {
                // This route opens the login page directly, whether or not a token exists.
                ARouter.getInstance().build("/user/LoginActivity").navigation()
            }
            "Aheading://Plug-In/MyCircleConcerns" -> {
                if (UserInfoManager.isLogin()) {
                    //已登录，直接跳转
                    val url = fs!!.value!!.replace("Aheading://Plug-In/MyCircleConcerns?url=", "") +
                            "?id=${UserInfoManager.getUserInfo()!!.id}" + "&active=2"
                    LogUtils.i("QCQuanFragment","value=${fs }.value , url=$url")
                    ARouter.getInstance().build("/home/WebViewActivity").withString(
                        "INTENT_PAGE_URL", url
                    ).navigation()
                }
            }
            "Aheading://Plug-In/MyHaoSubscribes" -> {
                if (UserInfoManager.isLogin()) {
                    //我的号
                    ARouter.getInstance().build("/qcmedia/MySubscribeActivity").navigation()
                }
            }
            else -> {
                // Any other plugin URI opens the common page with the setting but no title.
                ARouter.getInstance().build("/home/CommonFragmentActivity")
                    .withSerializable("KEY_INTENT_FUNC_SETTING", fs!!)
                    .navigation()
            }
        }
    }

    /**
     * 跳 web view
     */
    fun intentWebView(url: String) {
        ARouter.getInstance().build("/home/WebViewActivity").withString(
            "INTENT_PAGE_URL", url
        ).navigation()
    }

    /**
     * intent custom template activity
     */
    fun intentCustomTemplate(func: FuncSetting, title: String?) {
        ARouter.getInstance().build("/home/CommonFragmentActivity")
            .withSerializable("KEY_INTENT_FUNC_SETTING", func)
            .withString("INTENT_PAGE_TITLE", title).navigation()
    }
}
