/*
 * Asks the server for the app settings and passes the parsed answer to the view. request does the
 * fetching and parsing, and the anonymous TypeReference subclass keeps AppSettingBean as the type
 * of data.
 */
package com.ralbezo.core.booklib.presenter;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.ralbezo.core.base.BasePresenter;
import com.ralbezo.core.booklib.bean.AppSettingBean;
import com.ralbezo.core.booklib.bean.BaseObjectBean;
import com.ralbezo.core.booklib.contract.AppSettingContract;

public class AppSettingPresenter extends BasePresenter<AppSettingContract.View> {

    //获取APP设置参数
    public void getappsetting(Context context, Boolean isPost, String json) {
        request(context, isPost, json, new TypeReference<BaseObjectBean<AppSettingBean>>() {
        }, new Answer<AppSettingBean>() {
            @Override
            public void onSuccess(BaseObjectBean<AppSettingBean> bean) {
                // Reached only after request has seen that mView is still attached.
                mView.onSuccessAppSetting(bean);
            }
        });
    }
}
