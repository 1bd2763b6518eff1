// Stand-in for the Qiniu upload SDK (not the real SDK).
package com.qiniu.android.storage;

/** Upload settings; uploads are stored locally, so timeouts and scheme change nothing. */
public class Configuration {

    public static class Builder {
        public Builder connectTimeout(int seconds) {
            return this;
        }

        public Builder responseTimeout(int seconds) {
            return this;
        }

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        public Configuration build() {
            return new Configuration();
        }
    }
}
