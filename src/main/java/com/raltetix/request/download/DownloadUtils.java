/*
 * Downloads a URL into dirPath/fileName with OkHttp, reporting through an optional listener.
 * download reports the start on the caller's thread, validates the URL, then enqueues the call.
 * The response is copied in 8 KB chunks, creating the directory if missing, and the download ends
 * with either onFinishDownload and the absolute path or onFail. Each instance uses its own client.
 */
package com.raltetix.request.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 用 OkHttp 把文件下载到 dirPath/fileName，进度以百分比回调
 */
public class DownloadUtils {
    private final DownloadListener listener;
    private final OkHttpClient client = new OkHttpClient();

    public DownloadUtils(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String url, String dirPath, String fileName) {
        // The start is reported before the URL is checked, so a bad URL produces a start followed
        // by a failure.
        if (listener != null) listener.onStartDownload();
        Request request;
        try {
            // url() throws IllegalArgumentException for a malformed or non-HTTP URL, and that
            // failure is reported on the caller's thread.
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            fail(e.getMessage());
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                // The body is closed on every path out of this block.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        // Any non-2xx status fails with its code, for example "…404".
                        fail("下载失败：" + response.code());
                        return;
                    }
                    File dir = new File(dirPath);
                    // An existing directory skips mkdirs. A directory that still can't be made
                    // ends the download.
                    if (!dir.exists() && !dir.mkdirs()) {
                        fail("无法创建目录 " + dirPath);
                        return;
                    }
                    File file = new File(dir, fileName);
                    // FileOutputStream truncates any existing file of the same name.
                    writeFile(body, file);
                    if (listener != null) listener.onFinishDownload(file.getAbsolutePath());
                } catch (IOException e) {
                    // Read or write errors end here, possibly after part of the file was written.
                    fail(e.getMessage());
                }
            }
        });
    }

    private void writeFile(ResponseBody body, File file) throws IOException {
        // The length is -1 when the server does not declare it, and then no progress is reported
        // at all.
        long total = body.contentLength();
        long current = 0;
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                current += len;
                if (total > 0 && listener != null) {
                    // Uses long arithmetic, and only changed whole percents are reported. For
                    // example, 5,000 of 20,000 bytes gives 25, and later chunks that still round
                    // to 25 are not reported again.
                    int progress = (int) (current * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        listener.onProgress(progress);
                    }
                }
            }
        }
    }

    private void fail(String info) {
        if (listener != null) listener.onFail(info);
    }
}
