/*
 * View a page implements to receive AppSettingPresenter's parsed settings answer, besides the
 * shared BaseView callbacks.
 */
package com.ralbezo.core.booklib.contract;

import com.ralbezo.core.base.BaseView;
import com.ralbezo.core.booklib.bean.AppSettingBean;
import com.ralbezo.core.booklib.bean.BaseObjectBean;

public interface AppSettingContract {

    interface View extends BaseView {
        void onSuccessAppSetting(BaseObjectBean<AppSettingBean> bean);
    }
}
