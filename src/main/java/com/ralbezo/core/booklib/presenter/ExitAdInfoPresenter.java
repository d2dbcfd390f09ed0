/*
 * Asks the server for the exit ad and passes the parsed answer to the view. request does the
 * fetching and parsing, and the anonymous TypeReference subclass keeps ExitAdInfo as the type of
 * data.
 */
package com.ralbezo.core.booklib.presenter;

import android.content.Context;

import com.alibaba.fastjson.TypeReference;
import com.ralbezo.core.base.BasePresenter;
import com.ralbezo.core.booklib.bean.BaseObjectBean;
import com.ralbezo.core.booklib.bean.ExitAdInfo;
import com.ralbezo.core.booklib.contract.ExitAdInfoContract;

public class ExitAdInfoPresenter extends BasePresenter<ExitAdInfoContract.View> {

    //获取退出广告
    public void getexitadinfo(Context context, Boolean isPost, String json) {
        request(context, isPost, json, new TypeReference<BaseObjectBean<ExitAdInfo>>() {
        }, new Answer<ExitAdInfo>() {
            @Override
            public void onSuccess(BaseObjectBean<ExitAdInfo> bean) {
                // Reached only after request has seen that mView is still attached.
                mView.onSuccessExitAdInfo(bean);
            }
        });
    }
}
