/*
 * Adds no behavior of its own to the Umeng WeChat callback activity.
 */
package com.bs.daily.wxapi

import com.umeng.socialize.weixin.view.WXCallbackActivity

class WXEntryActivity : WXCallbackActivity()
