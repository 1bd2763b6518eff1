/*
 * Bridges an RxJava stream to the SDK's CallBack. onNext checks the HTTP status of Response-typed
 * values and hands results to onSuccees. onError sorts failures into the HTTP status, -2 for
 * network errors, -3 for JSON parsing errors or -1 for anything else, then calls onFailure. Both
 * protected hooks skip a null callback and can be overridden by subclasses.
 */
package com.raltetix.qcmedia.sdk.request;

import android.accounts.NetworkErrorException;

import com.raltetix.qcmedia.sdk.listener.CallBack;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;
import retrofit2.Response;

public class BaseObserver<T> implements Observer<T> {
    private final String TAG = "BaseObserver";
    /**
     * Stored raw so one field serves any T, while the constructor's CallBack<T> keeps callers
     * type-checked.
     */
    private CallBack callBack;

    public BaseObserver(CallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(T t) {
        // Response-typed values arrive even for error statuses, so the status is checked here;
        // anything but exactly 200, including 201 or 204, becomes an HttpException and goes
        // through onError.
        if (t instanceof Response) {
            Response response = (Response) t;
            if (response.code() != 200) {
                onError(new HttpException(response));
                return;
            }
        }
        // An exception thrown by the callback's onSuccess is caught and printed here, so it never
        // reaches onError and produces no onFailure.
        try {
            onSuccees(t);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            String errorMessage;
            // The error body is read once as text and preferred; when there is no body or reading
            // it fails, the HttpException message is used instead.
            try {
                Response<?> response = httpException.response();
                if (response != null && response.errorBody() != null) {
                    errorMessage = response.errorBody().string();
                } else {
                    errorMessage = httpException.message();
                }
            } catch (IOException ex) {
                errorMessage = httpException.message();
            }
            LogUtil.e(TAG, "code=" + code + " ,message=" + errorMessage);
            onFailure(code, errorMessage);
        } else if (e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException) {
            //网络问题
            onFailure(-2, "网络错误");
        } else if (e instanceof MalformedJsonException//Json数据异常
                || e instanceof JsonSyntaxException) {
            onFailure(-3, "数据解析异常");
        } else {
            onFailure(-1, e.getMessage());
        }

    }

    @Override
    public void onComplete() {

    }

    /**
     * 请求成功, 把结果交给回调
     *
     * @param result 返回结果对象
     */
    protected void onSuccees(T result) {
        if (callBack != null) callBack.onSuccess(result);
    }

    /**
     * 请求失败, 把错误码和信息交给回调
     */
    protected void onFailure(int code, String message) {
        if (callBack != null) callBack.onFailure(code, message);
    }

}
