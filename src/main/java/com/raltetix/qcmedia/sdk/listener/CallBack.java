/*
 * Result sink for SDK requests: one success value of type T, or an error code and message.
 */
package com.raltetix.qcmedia.sdk.listener;

public interface CallBack<T> {
    void onSuccess(T data);

    void onFailure(int code, String error);
}
