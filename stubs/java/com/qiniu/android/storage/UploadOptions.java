// Stand-in for the Qiniu upload SDK (not the real SDK).
package com.qiniu.android.storage;

public class UploadOptions {
}
