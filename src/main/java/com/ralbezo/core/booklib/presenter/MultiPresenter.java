package com.ralbezo.core.booklib.presenter;

import com.ralbezo.core.base.BasePresenter;
import com.ralbezo.core.base.BaseView;

/**
 * 一个页面使用多个Presenter：每个加入的Presenter都绑定到这个页面
 */
public class MultiPresenter extends BasePresenter<BaseView> {

    public MultiPresenter(BaseView view) {
        attachView(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends BaseView> void addPresenter(BasePresenter<V> presenter) {
        presenter.attachView((V) mView);
    }
}
