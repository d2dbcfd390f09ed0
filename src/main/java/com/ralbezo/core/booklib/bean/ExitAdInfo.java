/*
 * Exit ad passed from CommandHelper.ToExitActivity to ExitActivity as an intent extra, hence
 * Serializable. ExitActivity shows title and, on a tap, wraps op and oppara in a
 * BookShelfTopRecom.
 */
package com.ralbezo.core.booklib.bean;

import java.io.Serializable;

/**
 * 退出广告：显示的标题，点击后执行的操作
 */
public class ExitAdInfo implements Serializable {
    private String title;
    private String op;
    private String oppara;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOp() {
        return op;
    }

    public void setOp(String op) {
        this.op = op;
    }

    public String getOppara() {
        return oppara;
    }

    public void setOppara(String oppara) {
        this.oppara = oppara;
    }
}
