// Stand-in for the UMeng share SDK's WeChat callback screen (not the real SDK).
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/** WeChat returns here after a share or sign-in; with no WeChat there is nothing to receive. */
public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
