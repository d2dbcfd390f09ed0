package com.vivo.push;

import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for the vivo push SDK's client (no vivo push service on this machine): turnOnPush succeeds
 * after initialize and gives a register id; setTopic succeeds once there is one.
 */
public class PushClient {
    private static final PushClient INSTANCE = new PushClient();
    private boolean initialized;
    private String regId;

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
        initialized = true;
    }

    public void turnOnPush(IPushActionListener listener) {
        if (initialized && regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
        }
        listener.onStateChanged(initialized ? 0 : 101);
    }

    public String getRegId() {
        return regId;
    }

    public void setTopic(String topic, IPushActionListener listener) {
        listener.onStateChanged(regId != null && topic != null ? 0 : 102);
    }
}
