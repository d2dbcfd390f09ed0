/*
 * Does the same parsing and routing as AppPushMessageService, but as a
 * CompatibleDataMessageCallbackService. The content JSON, or the string in its "data" field, is
 * read into AppNotifyInfo. It is sent to PushReceiver as a notification when pushType is "1" (any
 * case) and as pass-through otherwise.
 */
package com.ralbezo.core.booklib.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ralbezo.core.booklib.bean.AppNotifyInfo;
import com.ralbezo.core.booklib.receiver.PushReceiver;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.CompatibleDataMessageCallbackService;

import org.json.JSONObject;

public class PushMessageService extends CompatibleDataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        // The base class gets the application context, while PushReceiver below receives the
        // context exactly as passed in.
        super.processMessage(context.getApplicationContext(), dataMessage);
        String datastr = dataMessage.getContent();
        PushReceiver pushReceiver = new PushReceiver();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(datastr);
            // For content {"data":"{\"pushType\":\"1\"}"}, the inner string replaces datastr,
            // parses with pushType "1", and goes to HandleNotificationMessage.
            if (jsonObj.has("data")){
                datastr = jsonObj.getString("data");
            }
            AppNotifyInfo appNotifyInfo = JSON.parseObject(datastr,AppNotifyInfo.class);
            if (appNotifyInfo.getPushType().equalsIgnoreCase("1")) {
                pushReceiver.HandleNotificationMessage(context, datastr);
            } else {
                pushReceiver.HandlePassThrougMessage(context, datastr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
