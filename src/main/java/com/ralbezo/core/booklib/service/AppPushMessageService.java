/*
 * Handles Heytap push data messages. The content is parsed as JSON, and if it has a "data" field
 * that string replaces it. fastjson then reads the result into AppNotifyInfo. A pushType equal to
 * "1" (ignoring case) routes it to PushReceiver as a notification; any other value routes it as a
 * pass-through message. Any exception, a missing pushType included, is caught and printed, so that
 * message is dropped.
 */
package com.ralbezo.core.booklib.service;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ralbezo.core.booklib.bean.AppNotifyInfo;
import com.ralbezo.core.booklib.receiver.PushReceiver;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;

import org.json.JSONObject;

public class AppPushMessageService extends DataMessageCallbackService {

    @Override
    public void processMessage(Context context, DataMessage dataMessage) {
        super.processMessage(context, dataMessage);
        String datastr = dataMessage.getContent();
        PushReceiver pushReceiver = new PushReceiver();
        JSONObject jsonObj = null;
        try {
            jsonObj = new JSONObject(datastr);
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
