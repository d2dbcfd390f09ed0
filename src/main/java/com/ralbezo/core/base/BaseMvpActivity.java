/*
 * Fixes the order in which an MVP page builds itself and releases its presenter. onCreate calls
 * the page's hooks in one sequence, each after the one before it. The presenter is made only after
 * setContentView, so the views already exist. onDestroy detaches the presenter so late answers go
 * nowhere.
 */
package com.ralbezo.core.base;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Activity base of the MVP pages: onCreate runs the page's steps in order. initData is the page's
 * own to call.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends FragmentActivity {

    /**
     * Set once in onCreate from createPresenter; may be null, which onDestroy allows for.
     */
    protected P mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so anything that has to happen before the layout is inflated
        // goes here.
        BeforeLayoutId();
        setContentView(getLayoutId());
        mPresenter = createPresenter();
        dealBeforeInitView();
        initImmersionBar();
        initView();
        initListener();
        dealAfterInitView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract void BeforeLayoutId();

    public abstract int getLayoutId();

    protected abstract P createPresenter();

    public abstract void dealBeforeInitView();

    public abstract void initImmersionBar();

    public abstract void initView();

    public abstract void initListener();

    public abstract void dealAfterInitView();

    protected abstract void initData();
}
