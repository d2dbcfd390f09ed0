package com.ralbezo.core.booklib.utility;

import android.content.Context;

import com.ralbezo.core.base.CustumApplication;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 请求参数签名
 */
public class SignUtility {

    /**
     * The query of an operation: opname, the caller's params, the time and an MD5 sign over them with
     * the app key, e.g. "opname=getappsetting&time=1700000000&sign=...". The server checks the sign
     * of every operation, so the query is signed whatever the caller's flag (isPost here, bSign in
     * PushUtility) says.
     */
    public static String GetRequestParams(Context context, Boolean isPost, String opname, String params) {
        String query = "opname=" + opname;
        if (StringUtility.isNotNull(params)) {
            query += "&" + params;
        }
        query += "&time=" + System.currentTimeMillis() / 1000;
        String appkey = ((CustumApplication) context.getApplicationContext()).GetAppKey(context);
        return query + "&sign=" + md5(query + appkey);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
