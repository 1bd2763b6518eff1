/*
 * View model shared across the whole app through BaseApplication's store, holding the theme color,
 * city and user info as LiveData. getUserInfo returns the same object as the userInfo field.
 */
package com.raltetix.core.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import com.raltetix.core.bean.UserInfoBean;

/**
 * 全应用共享的ViewModel（存于BaseApplication）：主题色、城市、登录用户
 */
public class GlobalViewModel extends ViewModel {
    public final MutableLiveData<Integer> themeColor = new MutableLiveData<>();
    public final MutableLiveData<String> city = new MutableLiveData<>();
    public final MutableLiveData<UserInfoBean> userInfo = new MutableLiveData<>();

    public MutableLiveData<UserInfoBean> getUserInfo() {
        return userInfo;
    }
}
