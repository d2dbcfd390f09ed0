/*
 * App settings carried in a server answer's data and parsed by fastjson into this shape: an audit
 * flag kept as a string, plus a nested AppPlusSetting that holds the FuLi page URL.
 */
package com.ralbezo.core.booklib.bean;

/**
 * APP设置参数
 */
public class AppSettingBean {
    //审核状态，"false"或"0"为非审核
    private String isaudit;
    /**
     * Null when the answer has no appplussetting object, so check it before reading the URL.
     */
    private AppPlusSetting appplussetting;

    public String getIsaudit() {
        return isaudit;
    }

    public void setIsaudit(String isaudit) {
        this.isaudit = isaudit;
    }

    public AppPlusSetting getAppplussetting() {
        return appplussetting;
    }

    public void setAppplussetting(AppPlusSetting appplussetting) {
        this.appplussetting = appplussetting;
    }

    public static class AppPlusSetting {
        //福利页面地址
        private String qd095fuliurl;

        public String getQd095fuliurl() {
            return qd095fuliurl;
        }

        public void setQd095fuliurl(String qd095fuliurl) {
            this.qd095fuliurl = qd095fuliurl;
        }
    }
}
