/*
 * Base RxJava observer for API calls, which subclasses extend with onSuccees and optionally
 * onFailure and onRequestEnd. Errors are classed as network errors by exception type before
 * onFailure runs, and the default onFailure logs them and shows a toast for network errors.
 */
package com.raltetix.request.net;

import android.accounts.NetworkErrorException;

import com.raltetix.core.app.BaseApplication;
import com.raltetix.core.commonutils.LogUtils;
import com.raltetix.core.commonutils.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Rx 请求回调：onNext 交给 onSuccees；出错时区分网络错误后交给 onFailure；结束（完成或出错）都调 onRequestEnd。
 * Response<Void> 的非 200 不当作错误，由调用方在 onSuccees 中判断。
 */
public abstract class BaseObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this observer cannot cancel its own request.
     */
    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccees(t);
    }

    @Override
    public void onError(Throwable e) {
        // Only the thrown exception's own type is checked, not its cause. An HTTP error status
        // surfaced by Retrofit is not counted as a network error.
        boolean isNetWorkError = e instanceof ConnectException
                || e instanceof TimeoutException
                || e instanceof SocketTimeoutException
                || e instanceof NetworkErrorException
                || e instanceof UnknownHostException;
        // onFailure runs before onRequestEnd, so subclasses can reset loading state after handling
        // the error.
        onFailure(e, isNetWorkError);
        onRequestEnd();
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    public abstract void onSuccees(T data);

    /**
     * 默认只记录错误，网络错误时提示；HTTP 错误体留给子类读取（只能读一次）。
     */
    public void onFailure(Throwable e, boolean isNetWorkError) {
        LogUtils.e("BaseObserver", String.valueOf(e));
        if (isNetWorkError) {
            ToastUtils.INSTANCE.showToast(BaseApplication.instance, "网络连接失败，请检查网络");
        }
    }

    /**
     * Does nothing by default. RxJava ends a stream with either onError or onComplete, so this
     * runs at most once per request.
     */
    public void onRequestEnd() {
    }
}
