// Stand-in for the Getui push SDK (not the real SDK).
package com.igexin.sdk;

import android.content.Context;

/** No push server is reached: messages come to a GTIntentService through its deliver method. */
public class PushManager {
    private static final PushManager instance = new PushManager();

    public static PushManager getInstance() {
        return instance;
    }

    public void initialize(Context context) {
    }
}
