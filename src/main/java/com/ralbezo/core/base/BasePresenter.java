/*
 * Base of presenters that query the server for a view. request builds the query URL and fetches it
 * on an AsyncTask. It then parses the JSON into a BaseObjectBean<T> through a fastjson
 * TypeReference and hands the bean to an Answer on the main thread. mView is the shared state:
 * attachView sets it, and detachView clears it. A result that arrives after detachView is dropped.
 */
package com.ralbezo.core.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.ralbezo.core.booklib.bean.BaseObjectBean;
import com.ralbezo.core.booklib.utility.LeDuUtility;
import com.ralbezo.core.booklib.utility.NetUtility;

import java.io.IOException;

public abstract class BasePresenter<V extends BaseView> {

    protected V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    protected interface Answer<T> {
        void onSuccess(BaseObjectBean<T> bean);
    }

    /**
     * Sends an operation query to the app's server off the main thread, and hands the answer to the
     * view on the main thread (onError when there is none).
     */
    protected <T> void request(Context context, Boolean isPost, String json, final TypeReference<BaseObjectBean<T>> type, final Answer<T> answer) {
        final String requesturl = LeDuUtility.getcommonRequestUrl(context, "app", isPost, json);

        // AsyncTask.execute queues on the serial executor, so requests run one after another;
        // doInBackground runs off the main thread and onPostExecute on it.
        @SuppressLint("StaticFieldLeak") AsyncTask<Object, Object, String> task = new AsyncTask<Object, Object, String>() {
            @Override
            protected String doInBackground(Object... objects) {
                return NetUtility.request_get(requesturl);
            }

            @Override
            protected void onPostExecute(String result) {
                // The page went away while the request ran; returning here keeps every Answer,
                // which calls mView directly, from running with a null view.
                if (mView == null) {
                    return;
                }
                BaseObjectBean<T> bean;
                try {
                    bean = JSON.parseObject(result, type);
                } catch (Exception e) {
                    mView.onError(e);
                    return;
                }
                // With no bean to hand on, the view gets an IOException naming the URL instead of
                // a call to answer.
                if (bean == null) {
                    mView.onError(new IOException("no answer from " + requesturl));
                } else {
                    answer.onSuccess(bean);
                }
            }
        };
        task.execute();
    }
}
