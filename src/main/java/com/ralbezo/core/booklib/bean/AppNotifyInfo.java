/*
 * Push payload that PushReceiver parses with fastjson, which fills the fields through the setters
 * by matching JSON keys to property names. title and content become the notification text. op and
 * oppara are what the app stores to run after a tap.
 */
package com.ralbezo.core.booklib.bean;

/**
 * 推送消息：pushType为"1"时是已点击的通知，其余为透传消息
 */
public class AppNotifyInfo {
    private String pushType;
    private String title;
    private String content;
    private String op;
    private String oppara;

    public String getPushType() {
        return pushType;
    }

    public void setPushType(String pushType) {
        this.pushType = pushType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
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
