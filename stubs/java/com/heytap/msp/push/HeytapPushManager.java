package com.heytap.msp.push;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.UUID;

/**
 * Stand-in for the Heytap (OPPO) push SDK (no Heytap push service on this machine): push is supported
 * once init has run; register answers with a new register id, or with an error code when the app key
 * or secret is missing.
 */
public class HeytapPushManager {
    private static boolean initialized;

    public static void init(Context context, boolean debug) {
        initialized = true;
    }

    public static boolean isSupportPush() {
        return initialized;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        if (TextUtils.isEmpty(appKey) || TextUtils.isEmpty(appSecret)) {
            callback.onRegister(-1, "missing app key or secret");
        } else {
            callback.onRegister(0, UUID.randomUUID().toString().replace("-", ""));
        }
    }
}
