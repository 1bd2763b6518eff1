/*
 * Routes every call on a ClassProxy-made proxy to an implementation chosen once from the interface
 * class: ApiServiceImpl for ApiService, ArticleServiceImpl for ArticleService.
 */
package com.raltetix.qcmedia.sdk.request;

import com.raltetix.qcmedia.sdk.service.ApiService;
import com.raltetix.qcmedia.sdk.service.ArticleService;
import com.raltetix.qcmedia.sdk.utils.log.LogUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Arrays;

public class InvocationProxy implements InvocationHandler {

    private Object service = null;

    public InvocationProxy(Object clazz) {
        if (clazz == ApiService.class) {
            service = new ApiServiceImpl();
        } else if (clazz == ArticleService.class) {
            service = new ArticleServiceImpl();
        }
    }

    @Override
    public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
        LogUtil.i("InvocationProxy", " method=" + method.getName() + " ,objects=" + Arrays.toString(objects));
        // Each call is logged with its arguments and then invoked reflectively, so an exception
        // from the implementation reaches the proxy's caller wrapped rather than as its own type.
        return method.invoke(service, objects);
    }
}
