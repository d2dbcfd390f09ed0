/*
 * Lets one page drive several presenters: each added presenter is attached to the view this one
 * was built with, and detachView clears this view and then every added one.
 */
package com.ralbezo.core.booklib.presenter;

import com.ralbezo.core.base.BasePresenter;
import com.ralbezo.core.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个页面使用多个Presenter：每个加入的Presenter都绑定到这个页面，页面解绑时一起解绑
 */
public class MultiPresenter extends BasePresenter<BaseView> {

    private final List<BasePresenter<?>> presenters = new ArrayList<>();

    public MultiPresenter(BaseView view) {
        attachView(view);
    }

    @SuppressWarnings("unchecked")
    public <V extends BaseView> void addPresenter(BasePresenter<V> presenter) {
        // Unchecked: the page must implement each added presenter's view type, or a
        // ClassCastException appears only when that presenter calls its view; adding after
        // detachView attaches null.
        presenter.attachView((V) mView);
        presenters.add(presenter);
    }

    @Override
    public void detachView() {
        super.detachView();
        for (BasePresenter<?> presenter : presenters) {
            presenter.detachView();
        }
    }
}
