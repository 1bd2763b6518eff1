package com.raltetix.qcmedia.sdk;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.raltetix.qcmedia.sdk.helper.LoginHelper;
import com.raltetix.qcmedia.sdk.helper.LoginInfo;
import com.raltetix.qcmedia.sdk.request.ClassProxy;
import com.raltetix.qcmedia.sdk.utils.Settings;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import java.io.File;

/**
 * Static entry point to the SDK; init must run before getService, or classProxy is still null.
 */
public class QCMedia {
    private static Context context;
    private static SDKOption sdkOption;
    private static ClassProxy classProxy;

    /**
     * 模块初始化,该方法统一在app进入的第一个类（Application）执行.
     *
     * @param context   上下文
     * @param loginInfo 登录信息
     * @param option    sdk属性
     */
    public static void init(Context context, LoginInfo loginInfo, SDKOption option) {
        // The context is kept in a static field for the whole process, so an Application context
        // is the one to pass.
        QCMedia.context = context;
        QCMedia.sdkOption = option;
        // Runs before LogUtil.init, so any log call made inside LoginHelper.init happens before
        // logging is set up.
        LoginHelper.init(context, loginInfo, option);
        // option must not be null; its log path may be null, its default.
        LogUtil.init(sdkOption.logcatSdkStoragePath, Log.DEBUG);
        // Without mounted external storage, the temp path falls back to the app-private data
        // directory.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Settings.TEMP_PATH = Environment.getExternalStorageDirectory()
                    .getPath() + File.separator + context.getPackageName();
        } else {
            Settings.TEMP_PATH = Environment.getDataDirectory()
                    .getPath() + "/data/" + context.getPackageName();
        }
        classProxy = new ClassProxy();
    }

    /**
     * 获取对应类文件
     *
     * @param clazz 对应类文件的class
     * @param <T>   返回对应泛型
     * @return T
     */
    public static <T> T getService(Class<T> clazz) {
        // Throws NullPointerException if init has not run.
        return classProxy.getClass(clazz);
    }
}
