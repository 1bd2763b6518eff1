/*
 * Maps a function setting to the Fragment that should show it, with NotFoundFragment as the
 * fallback for unrecognized input. getFragment dispatches on the setting's type to one of four
 * builders. Each builder either creates a fragment directly or first matches a protocol URI. It
 * then packs the page id or URL, title and back-arrow flags into an arguments Bundle under fixed
 * string keys. Two plug-in screens are loaded by class name, so a missing module yields
 * NotFoundFragment instead of a crash.
 */
package com.raltetix.modulehome.helper

import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltetix.core.base.BaseFragment
import com.raltetix.core.bean.FuncSetting
import com.raltetix.core.commonutils.LogUtils
import com.raltetix.core.utils.GlobalConfig
import com.raltetix.modulehome.fragment.ChengshiHomeFragment
import com.raltetix.modulehome.fragment.DoubleColumnFragment
import com.raltetix.modulehome.fragment.MineFragment
import com.raltetix.modulehome.fragment.NewsHomeFragment
import com.raltetix.modulehome.fragment.NewsListFragment
import com.raltetix.modulehome.fragment.NotFoundFragment
import com.raltetix.modulehome.fragment.SecondColumnFragment
import com.raltetix.modulehome.fragment.ServeFragment
import com.raltetix.modulehome.fragment.SingleColumnFragment
import com.raltetix.modulehome.fragment.WebViewFragment
import com.raltetix.modulehome.fragment.WebViewNeedLoginFragment

object FragmentGetHelper {

    fun getFragment(
        func: FuncSetting?,
        showTitle: Boolean,
        title: String?,
        showBackArrows: Boolean
    ): Fragment = if (func != null) {
        // Types 1 to 4 each pick a builder, and only type 4 also passes protocolValue. Any other
        // type, like a null setting, yields NotFoundFragment.
        when (func.type) {
            1 -> getNewsListFragment(func.value, showTitle, title, showBackArrows)
            2 -> getProtocolFragment( func.value, showTitle, title, showBackArrows)
            3 -> getWebViewFragment(func.value, showTitle, title, showBackArrows)
            4 -> getCustomTemplate( func.protocolValue, func.value, showTitle, showBackArrows, title)
            else -> NotFoundFragment()
        }
    } else {
        NotFoundFragment()
    }

    fun getNewsListFragment(
        columnId: String?,showTitle: Boolean,title: String?,
        showBackArrows: Boolean):Fragment {
        val bundle = Bundle()
        // When a title bar is requested, SingleColumnFragment replaces NewsListFragment. Both get
        // the same bundle, and a null columnId is stored as null.
        val fragment = if (showTitle) SingleColumnFragment() else NewsListFragment()
        bundle.putString("columnId", columnId)
        bundle.putBoolean("INTENT_SHOW_TITLE", showTitle)
        bundle.putString("INTENT_PAGE_TITLE", title)
        bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)
        fragment.arguments = bundle
        return fragment
    }

    fun getProtocolFragment( value: String,showTitle: Boolean,title: String?,
        showBackArrows: Boolean):Fragment {
        // 获取协议的 URI
        val uri = Uri.parse(value)
        val path = "${uri.scheme}://${uri.host}${uri.path}"
        return when {
            /* 协议类型 */
           path == "Aheading://Page/Index" -> if (GlobalConfig.homeConfig != null && GlobalConfig.homeConfig!!.isEnabledCustomizeSlide) ChengshiHomeFragment() else NewsHomeFragment()// 首页
            path == "Aheading://Page/Mine" -> MineFragment() // 我的
            path == "Aheading://Page/Template.ClassifyFunc" -> ServeFragment()
            path == "Aheading://Page/Template.SingleColumn" -> SingleColumnFragment()  // 单栏模版
            path == "Aheading://Page/Template.DoubleColumn" -> DoubleColumnFragment()  // 双栏模版
            path == "Aheading://Page/Template.SingleColumnWithSecondColumns" -> SecondColumnFragment()  // 一拖多模版
            path == "Aheading://Plug-In/Link" -> {
                val bundle = Bundle()
                // The id stays a string and is null if the query lacks it, whereas
                // getCustomTemplate stores INTENT_PAGE_ID as an int.
                val id = uri.getQueryParameter("id")
                bundle.putString("INTENT_PAGE_ID", id)
                bundle.putBoolean("INTENT_SHOW_TITLE", showTitle)
                bundle.putString("INTENT_PAGE_TITLE", title)
                bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)
                val webFragment = WebViewNeedLoginFragment()
                webFragment.arguments = bundle
                webFragment
            }// 链接
            path == "Aheading://Plug-In/Media" -> {
                try {
                    // Only ClassNotFoundException falls back to NotFoundFragment. The loaded class
                    // must have a no-arg constructor for newInstance and must be a Fragment for
                    // the cast.
                    val clazz = Class.forName("com.raltetix.qcmedia.ui.fragment.QCMediaFragment")
                    val constructor = clazz.newInstance()
                    val fragment: Fragment = constructor as Fragment
                    val bundle = Bundle()
                    bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)
                    bundle.putString("INTENT_PAGE_TITLE", title)
                    fragment.arguments = bundle
                    fragment
                } catch (e: ClassNotFoundException) {
                    LogUtils.i("FragmentGetiHelper", e.message + " ClassNotFoundException")
                    NotFoundFragment()
                }
            }
            path == "Aheading://Plug-In/Circle" -> { // 圈子
                try {
                    val clazz = Class.forName("com.raltetix.qcquan.QCQuanFragment")
                    val constructor = clazz.newInstance()
                    val fragment: Fragment = constructor as Fragment
                    val bundle = Bundle()
                    // Stripping the exact prefix keeps the url parameter undecoded. For example,
                    // ?url=a%2Fb gives a%2Fb, unlike getQueryParameter.
                    val url = value.replace("Aheading://Plug-In/Circle?url=", "")
                    LogUtils.i("QCQuanFragment", "value=$value , url=$url")
                    bundle.putString("INTENT_PAGE_URL", url)
                    fragment.arguments = bundle
                    fragment
                } catch (e: ClassNotFoundException) {
                    LogUtils.i("FragmentGetiHelper", e.message + " ClassNotFoundException")
                    NotFoundFragment()
                }
            }
            else -> NotFoundFragment()
        }
    }

    fun getWebViewFragment(url: String,showTitle: Boolean,title: String?,
        showBackArrows: Boolean):Fragment {
        val fragment = WebViewFragment()
        val bundle = Bundle()
        bundle.putString("INTENT_PAGE_URL", url)
        bundle.putBoolean("INTENT_SHOW_TITLE", showTitle)
        bundle.putString("INTENT_PAGE_TITLE", title)
        bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)
        fragment.arguments = bundle
        return fragment
    }

    fun getCustomTemplate( protocolValue: String,value: String,
        showTitle: Boolean,showBackArrows: Boolean,title: String?):Fragment{
        var fragment: BaseFragment
        val bundle = Bundle()
        bundle.putInt("INTENT_TYPE", 1)
        // value must parse as an Int, so toInt throws NumberFormatException for an empty or
        // non-numeric value. INTENT_TYPE is 1 for every template.
        bundle.putInt("INTENT_PAGE_ID", value.toInt())
        bundle.putBoolean("INTENT_SHOW_TITLE", showTitle)
        bundle.putBoolean("INTENT_SHOW_BACK_ARROWS", showBackArrows)
        bundle.putString("INTENT_PAGE_TITLE", title)
        // Only these three URIs match, compared as whole strings, so any query suffix gives
        // NotFoundFragment. That fallback still receives the bundle below.
        when(protocolValue){
            "Aheading://Page/Template.ClassifyFunc" ->fragment = ServeFragment()
            "Aheading://Page/Template.DoubleColumn" -> fragment = DoubleColumnFragment()
            "Aheading://Page/Template.SingleColumnWithSecondColumns" -> fragment = SecondColumnFragment()  // 一拖多模版
            else -> fragment = NotFoundFragment()
        }
        fragment.arguments = bundle
        return fragment
    }
}
