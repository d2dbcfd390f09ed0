/*
 * Callbacks each page gives its presenter; BasePresenter reports failed answers through onError.
 */
package com.ralbezo.core.base;

/**
 * 页面的公共回调
 */
public interface BaseView {

    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
