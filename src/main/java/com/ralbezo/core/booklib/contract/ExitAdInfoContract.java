/*
 * View a page implements to receive ExitAdInfoPresenter's parsed exit-ad answer, besides the
 * BaseView callbacks.
 */
package com.ralbezo.core.booklib.contract;

import com.ralbezo.core.base.BaseView;
import com.ralbezo.core.booklib.bean.BaseObjectBean;
import com.ralbezo.core.booklib.bean.ExitAdInfo;

public interface ExitAdInfoContract {

    interface View extends BaseView {
        void onSuccessExitAdInfo(BaseObjectBean<ExitAdInfo> bean);
    }
}
