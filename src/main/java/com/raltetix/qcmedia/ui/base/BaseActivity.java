/*
 * Registers a local broadcast receiver for the login action in onCreate and unregisters it in
 * onDestroy, so subclasses hear logins only while they exist. A login broadcast calls loginSuccess
 * only when its "token" extra is non-empty; the base method does nothing, and subclasses override
 * it. All the status-bar helpers end in setStatusBarColor, which applies the colour, font shade
 * and window fitting through ImmersionBar.
 */
package com.raltetix.qcmedia.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the media screens: status bar colouring, and loginSuccess() when the app's login
 * broadcast carries a token.
 */
public class BaseActivity extends AppCompatActivity {
    private final BroadcastReceiver loginReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!TextUtils.isEmpty(intent.getStringExtra("token"))) {
                loginSuccess();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // every media screen draws its own title bar
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        LocalBroadcastManager.getInstance(this).registerReceiver(loginReceiver, new IntentFilter("com.raltetix.login.Broadcast"));
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(loginReceiver);
        super.onDestroy();
    }

    /**
     * A hook with no default work; LocalBroadcastManager delivers the broadcast on the main
     * thread, so this runs there.
     */
    protected void loginSuccess() {
    }

    protected void setWhiteStatusBarColor() {
        setWhiteStatusBarColor(true);
    }

    protected void setWhiteStatusBarColor(boolean fitsSystemWindows) {
        // A white bar with dark font; e.g. setWhiteStatusBarColor() resolves to "#ffffff", dark
        // font, fits system windows.
        setStatusBarColor("#ffffff", true, fitsSystemWindows);
    }

    /**
     * color must be a string that Color.parseColor accepts, such as "#ffffff"; an unparsable one
     * throws IllegalArgumentException.
     */
    protected void setStatusBarColor(String color, boolean darkFont, boolean fitsSystemWindows) {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.parseColor(color))
                .statusBarDarkFont(darkFont)
                .fitsSystemWindows(fitsSystemWindows)
                .keyboardEnable(false)
                .init();
    }
}
