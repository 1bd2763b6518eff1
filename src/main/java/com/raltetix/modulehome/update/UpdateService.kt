/*
 * Fetches the latest APK info and, when its version is newer than the app's version name, opens
 * UpdateActivity with the info as the "ApkInfoBean" extra. isNewer compares dot-separated numbers
 * one segment at a time.
 */
package com.raltetix.modulehome.update

import android.app.Activity
import android.content.Intent
import com.raltetix.core.commonutils.AppUtils
import com.raltetix.request.RetrofitFactory
import com.raltetix.request.bean.ApkInfoBean
import com.raltetix.request.net.BaseObserver
import com.raltetix.request.service.ApiService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 检查更新：服务端最新版本高于当前版本时打开更新页
 */
object UpdateService {

    fun checkUpdate(activity: Activity) {
        RetrofitFactory.getInstance().createApi(ApiService::class.java)
            .getApkInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseObserver<ApkInfoBean>() {
                override fun onSuccees(data: ApkInfoBean?) {
                    // The response arrives later, so a finishing activity is skipped instead of
                    // starting a page from it.
                    if (data == null || activity.isFinishing) return
                    if (isNewer(data.ver, AppUtils.getVersionName(activity))) {
                        val intent = Intent(activity, UpdateActivity::class.java)
                        intent.putExtra("ApkInfoBean", data)
                        activity.startActivity(intent)
                    }
                }
            })
    }

    /**
     * 按点分段逐段比较版本号，如 1.10.0 > 1.9.2
     */
    fun isNewer(serverVer: String?, localVer: String?): Boolean {
        // A missing server version never counts as newer; a missing local version compares as 0.
        if (serverVer.isNullOrEmpty()) return false
        // A segment that is not a number counts as 0, so "2.0-beta" reads as 2.0.
        val server = serverVer.split(".").map { it.trim().toIntOrNull() ?: 0 }
        val local = (localVer ?: "").split(".").map { it.trim().toIntOrNull() ?: 0 }
        // Example: 1.10.0 vs 1.9.2 gives 10 > 9, so true; 1.2 vs 1.2.0 pads the missing segment
        // with 0, ties throughout, and returns false.
        for (i in 0 until Math.max(server.size, local.size)) {
            val s = server.getOrElse(i) { 0 }
            val l = local.getOrElse(i) { 0 }
            if (s != l) return s > l
        }
        return false
    }
}
