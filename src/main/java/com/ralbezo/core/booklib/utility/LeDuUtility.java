/*
 * String helpers for server requests. getcommonRequestUrl joins the manifest's server address with
 * a module and a query. GetPara splits a query into a map, and GetParaValue reads from that map
 * with a default. getpushprovider maps a device brand to one of four push provider names, or "".
 */
package com.ralbezo.core.booklib.utility;

import android.content.Context;

import com.ralbezo.core.base.CustumApplication;

import java.util.HashMap;

public class LeDuUtility {

    //服务器接口地址：服务器地址/模块?参数
    public static String getcommonRequestUrl(Context context, String module, Boolean isPost, String params) {
        CustumApplication application = (CustumApplication) context.getApplicationContext();
        return application.GetServerUrl(context) + "/" + module + "?" + params;
    }

    //把"a=1&b=2"形式的参数拆成键值表
    public static HashMap<String, String> GetPara(String query, String separator) {
        HashMap<String, String> map = new HashMap<>();
        // separator is a regular expression for String.split, so "&" works as it is but "|" would
        // need escaping.
        for (String pair : query.split(separator)) {
            int equal = pair.indexOf('=');
            // Drops pairs without '=' or with an empty key; only the first '=' splits, so "a=b=c"
            // maps a to "b=c"; a repeated key keeps its last value.
            if (equal > 0) {
                map.put(pair.substring(0, equal), pair.substring(equal + 1));
            }
        }
        return map;
    }

    public static String GetParaValue(HashMap<String, String> map, String key, String defaultvalue) {
        String value = map.get(key);
        return value == null ? defaultvalue : value;
    }

    //根据手机品牌选择厂商推送，其他品牌返回""
    public static String getpushprovider(String brand) {
        // Lower-casing first lets "HONOR" and "Honor" both give "huawei"; a null brand gives "".
        String name = brand == null ? "" : brand.toLowerCase();
        switch (name) {
            case "huawei":
            case "honor":
                return "huawei";
            case "xiaomi":
            case "redmi":
                return "xiaomi";
            case "vivo":
                return "vivo";
            case "oppo":
            case "realme":
            case "oneplus":
                return "oppo";
            default:
                return "";
        }
    }
}
