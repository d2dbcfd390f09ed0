/*
 * Application class that reads its feature flags, push keys, server address and app key from the
 * manifest's meta-data on every call. It also keeps in-memory state that other classes hand over:
 * the pending op and its parameter stored by PushReceiver, a recommendation, the screen rectangle
 * and the FuLi URL. Because nothing is cached, a change to the meta-data is seen by the next
 * getter call.
 */
package com.ralbezo.core.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;

import com.ralbezo.core.booklib.bean.BookShelfTopRecom;
import com.ralbezo.core.booklib.utility.PushUtility;

/**
 * The application: its settings come from the manifest's meta-data; it holds the op that is to run
 * when the home screen gets focus, the screen size and the FuLi address from the app settings.
 */
public class CustumApplication extends Application {

    //待处理的操作
    private String op = "";
    /**
     * op and oppara start as empty strings; PushReceiver stores them through
     * StringUtility.getNoNullSting.
     */
    private String oppara = "";
    /**
     * Null until setUserRecom is called.
     */
    private BookShelfTopRecom userRecom = null;
    /**
     * An empty Rect until setScreen; getScreen returns this same instance, so changes made to it
     * through a caller are shared.
     */
    private Rect screen = new Rect();
    /**
     * Empty until setFuliurl; FuLiWebViewFragment loads whatever it holds at the moment its view
     * is made.
     */
    private String fuliurl = "";

    @Override
    public void onCreate() {
        super.onCreate();
        //开启推送
        PushUtility.getpushconfig(this);
    }

    /**
     * Returns an empty Bundle when the package has no meta-data or cannot be found, so the getters
     * fall back to false and "" instead of failing.
     */
    private Bundle metaData(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? new Bundle() : data;
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    /**
     * Each flag getter reads the boolean entry of the same name; a missing or non-boolean entry
     * gives false.
     */
    public boolean HasDiscover(Context context) {
        return metaData(context).getBoolean("HasDiscover");
    }

    public boolean HasFuLi(Context context) {
        return metaData(context).getBoolean("HasFuLi");
    }

    public boolean isopenhuaweipush(Context context) {
        return metaData(context).getBoolean("isopenhuaweipush");
    }

    public boolean isopenxiaomipush(Context context) {
        return metaData(context).getBoolean("isopenxiaomipush");
    }

    public boolean isopenvivopush(Context context) {
        return metaData(context).getBoolean("isopenvivopush");
    }

    public boolean isopenoppopush(Context context) {
        return metaData(context).getBoolean("isopenoppopush");
    }

    /**
     * Each string getter gives "" when its key is absent.
     */
    public String GetMiPushAppId(Context context) {
        return metaData(context).getString("MiPushAppId", "");
    }

    public String GetMiPushKey(Context context) {
        return metaData(context).getString("MiPushKey", "");
    }

    public String GetOppoPushKey(Context context) {
        return metaData(context).getString("OppoPushKey", "");
    }

    public String GetOppoPushSecret(Context context) {
        return metaData(context).getString("OppoPushSecret", "");
    }

    //服务器地址
    public String GetServerUrl(Context context) {
        // LeDuUtility puts this before every request path; with no entry a request URL starts with
        // "/app?".
        return metaData(context).getString("ServerUrl", "");
    }

    //签名用的AppKey
    public String GetAppKey(Context context) {
        // SignUtility appends this to the query before hashing it into the sign.
        return metaData(context).getString("AppKey", "");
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

    public BookShelfTopRecom getUserRecom() {
        return userRecom;
    }

    public void setUserRecom(BookShelfTopRecom userRecom) {
        this.userRecom = userRecom;
    }

    public Rect getScreen() {
        return screen;
    }

    public void setScreen(Rect screen) {
        this.screen = screen;
    }

    public String getFuliurl() {
        return fuliurl;
    }

    public void setFuliurl(String fuliurl) {
        this.fuliurl = fuliurl;
    }
}
