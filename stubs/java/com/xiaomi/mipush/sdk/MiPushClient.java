package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in for the Xiaomi push SDK (no Xiaomi push service on this machine): registerPush logs the
 * registration, or an error when the app id or key is missing.
 */
public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            Log.e("MiPushClient", "registerPush failed: missing app id or key");
        } else {
            Log.i("MiPushClient", "registerPush " + appId);
        }
    }
}
