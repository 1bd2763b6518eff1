// Stand-in for the Qiniu upload SDK (not the real SDK).
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stores uploads under the storage folder (getStorageDir()/key) instead of a bucket. An upload
 * without a token is refused with 401; a null key stores the data under its SHA-1. The handler
 * hears the result on the main thread with the body {"key", "hash"}.
 */
public class UploadManager {
    private static final File storageDir = new File(System.getProperty("java.io.tmpdir"), "qiniu");
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Both arguments are ignored because nothing is sent over the network, whereas Qiniu's
     * UploadManager uses the configuration and thread count for its uploads.
     */
    public UploadManager(Configuration config, int threads) {
    }

    public static File getStorageDir() {
        return storageDir;
    }

    public void put(File file, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        byte[] data;
        try {
            data = Files.readAllBytes(file.toPath());
        } catch (IOException e) {
            answer(handler, key, new ResponseInfo(-3, "file read failed: " + e.getMessage()), null);
            return;
        }
        put(data, key, token, handler, options);
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(byte[] data, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        if (TextUtils.isEmpty(token)) {
            answer(handler, key, new ResponseInfo(401, "no upload token"), null);
            return;
        }
        try {
            String hash = sha1(data);
            String name = key != null ? key : hash;
            File target = new File(storageDir, name);
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
                out.write(data);
            }
            JSONObject body = new JSONObject().put("key", name).put("hash", hash);
            answer(handler, name, new ResponseInfo(200, null), body);
        } catch (IOException | JSONException e) {
            answer(handler, key, new ResponseInfo(-3, "store failed: " + e.getMessage()), null);
        }
    }

    private void answer(UpCompletionHandler completion, String key, ResponseInfo info, JSONObject body) {
        handler.post(() -> completion.complete(key, info, body));
    }

    private static String sha1(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            // The hash reported here is the hex SHA-1 of the data, not the hash the Qiniu service
            // returns for a stored file.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
