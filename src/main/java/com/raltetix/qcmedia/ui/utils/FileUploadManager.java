/*
 * Uploads one file in two steps. It first asks the app's API for an upload config, then sends the
 * file either to the app's own server or to Qiniu storage using the returned key and token. On
 * either path, the listener stored by upload(File, ...) receives a completion call with a success
 * flag and either a path or an error message. The listener and the resulting path are instance
 * fields, so a second upload started before the first finishes replaces both.
 */
package com.raltetix.qcmedia.ui.utils;

import com.raltetix.qcmedia.sdk.QCMedia;
import com.raltetix.qcmedia.sdk.bean.UploadConfig;
import com.raltetix.qcmedia.sdk.bean.UploadResultBean;
import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.service.ApiService;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class FileUploadManager {

    public interface OnUploadListener {
        /**
         * On success filePath holds the uploaded file's path; on failure the same argument carries
         * the error message.
         */
        void onCompletion(boolean success, String filePath);
    }

    public static final String AUDIO = "audio";
    public static final String IMAGE = "image";
    public static final String VIDEO = "video";
    public static final String FILE = "file";

    private OnUploadListener uploadListener = null;
    private UploadManager uploadManager = null;
    private boolean isCancelled = false;
    private String imagePath = "";

    /**
     * One handler is shared by every Qiniu put. It reports info.isOK() together with the imagePath
     * set just before the put started.
     */
    private UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
        @Override
        public void complete(String key, ResponseInfo info, JSONObject res) {
            uploadListener.onCompletion(info.isOK(), imagePath);
        }
    };

    public FileUploadManager() {

        // The client waits 10 seconds to connect and 60 seconds for a response, over HTTPS.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .useHttps(true)
                .responseTimeout(60).build();
        uploadManager = new UploadManager(config, 3);
    }

    private void upload(File data, String key, String token) {
        uploadManager.put(data, key, token, upCompletionHandler, null);
    }

    private void upload(String filePath, String key, String token) {
        uploadManager.put(filePath, key, token, upCompletionHandler, null);
    }

    private void upload(byte[] data, String key, String token) {
        // 上传数据
        uploadManager.put(data, key, token, upCompletionHandler, null);
    }

    public void upload(String filePath, OnUploadListener listener) {
        File file = new File(filePath);
        upload(file, listener);
    }

    /**
     * Call the interface to get the qiniu token and configuration information
     *
     * @param file      data
     * @param listener  completion listener
     */
    public void upload(final File file, OnUploadListener listener) {
        // The listener is stored before the config request, because both the config callbacks and
        // the upload callbacks read it from this field.
        uploadListener = listener;

        CallBack<UploadConfig> callBack = new CallBack<UploadConfig>() {
            @Override
            public void onSuccess(UploadConfig result) {
                // A null config ends the flow without calling the listener.
                if (result != null) {
                    // resource type 1: upload to the app's own server instead of qiniu
                    if (result.getResourceType() == 1) {
                        uploadFile(file, result.getKey());
                    } else {
                        // The reported path is the resource domain followed by the key, so domain
                        // "D/" and key "k.jpg" give "D/k.jpg".
                        imagePath = result.getResourceDomain() + result.getKey();
                        upload(file, result.getKey(), result.getToken());
                    }
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (uploadListener != null) {
                    uploadListener.onCompletion(false, message);
                }
            }
        };

        requestConfig(callBack);
    }

    private void requestConfig(final CallBack<UploadConfig> callBack) {
        // The config is always requested for the "image" type, whatever kind of file is being
        // uploaded.
        QCMedia.getService(ApiService.class).getUploadConfig("image", callBack);
    }

    private void uploadFile(File file, String key) {
        String fileName = file.getName();
        int dotIndex = fileName.lastIndexOf(".");
        // The extension keeps its dot: "photo.jpg" gives ".jpg", so the server name becomes key +
        // ".jpg". A name without a dot adds nothing.
        String fileExtension = dotIndex >= 0 ? fileName.substring(dotIndex) : "";
        QCMedia.getService(ApiService.class).fileUpload("image", key + fileExtension, file, new CallBack<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean result) {
                if (uploadListener != null) {
                    // Here the path comes from the server's result, not from imagePath.
                    uploadListener.onCompletion(true, result.getPath());
                }
            }

            @Override
            public void onFailure(int errorCode, String message) {
                if (uploadListener != null) {
                    uploadListener.onCompletion(false, message);
                }
            }
        });
    }
}
