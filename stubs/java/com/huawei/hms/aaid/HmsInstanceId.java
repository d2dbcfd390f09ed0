package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import java.util.UUID;

/**
 * Stand-in for HMS's HmsInstanceId (no HMS core on this machine): hands out a new push token for an
 * app id; without an app id it fails as HMS does, with an ApiException.
 */
public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException("no app id for scope " + scope);
        }
        return UUID.randomUUID().toString().replace("-", "");
    }
}
