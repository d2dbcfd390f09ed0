/*
 * Receives HMS push callbacks for token refreshes, incoming data messages and the results of
 * upstream sends. Token and upstream-send events are logged and then rebroadcast as an Intent with
 * the action "push.action" and two extras: "method" (the callback's name) and "msg" (a readable
 * line), so that a page listening for that action can show them. Each incoming message is
 * null-checked and logged, and only its data string goes on to a new PushReceiver's pass-through
 * handler.
 */
package com.ralbezo.core.booklib.receiver;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;

public class HuaweiPushRevicer extends HmsMessageService {
    private static final String TAG = HuaweiPushRevicer.class.getName();

    // 广播的Action
    private static final String CODELABS_ACTION = "push.action";

    @Override
    public void onNewToken(String token){
        Log.i(TAG, "received refresh token:" + token);

        // The token is passed on only when it is non-empty, but the broadcast below is sent either
        // way, so listeners also see calls with an empty or null token.
        if (!TextUtils.isEmpty(token)) {
            refreshedTokenToServer(token);
        }

        // 通过Intent广播，将消息传递给页面
        Intent intent = new Intent();
        intent.setAction(HuaweiPushRevicer.CODELABS_ACTION);
        // All three broadcasts share one action, so receivers tell them apart by this "method"
        // extra.
        intent.putExtra("method", "onNewToken");
        intent.putExtra("msg", "onNewToken called, token: " + token);
        sendBroadcast(intent);
    }

    private void refreshedTokenToServer(String token){
        Log.i(TAG, "sending token to server. token:" + token);
    }

    /**
     * 收到消息后交给PushReceiver按透传消息处理
     * @param message RemoteMessage 消息体的参数，包括BI信息，透传内容等
     */
    @Override
    public void onMessageReceived(RemoteMessage message){
        // 判断消息是否为空
        Log.i(TAG, "onMessageReceived is called");
        if (message == null) {
            Log.e(TAG, "Received message entity is null!");
            return;
        }
        // getData() is a string here; it is logged only when non-empty, but it is handed to
        // PushReceiver below even when empty.
        if(message.getData().length() > 0){
            Log.i(TAG, "Message data payload: " + message.getData());
        }
        // The notification part is only logged; its body never reaches PushReceiver.
        if(message.getNotification() != null){
            Log.i(TAG, "Message Notification Body: " + message.getNotification().getBody());
        }


        // The handler gets the application context, which outlives this service instance, and a
        // fresh PushReceiver is created for each message.
        new PushReceiver().HandlePassThrougMessage(getApplicationContext(), message.getData());
    }

    /**
     * @param message RemoteMessage 消息体的参数，包括BI信息，透传内容等
     */
    private void startWorkManagerJob(RemoteMessage message){
        Log.d(TAG, "Start new Job processing.");

        new PushReceiver().HandlePassThrougMessage(getApplicationContext(), message.getData());
    }

    /**
     * 处理消息，10s内
     * @param message RemoteMessage 消息体的参数，包括BI信息，透传内容等
     */
    private void processWithin10s(RemoteMessage message){
        Log.d(TAG, "Processing now.");

        new PushReceiver().HandlePassThrougMessage(getApplicationContext(), message.getData());
    }

    /**
     * @param messageId  messageId of upstream message
     */
    @Override
    public void onMessageSent(String messageId){
        Log.i(TAG, "onMessageSent called, Message id:" + messageId);

        // Show message entered
        Intent intent = new Intent();
        intent.setAction(HuaweiPushRevicer.CODELABS_ACTION);
        intent.putExtra("method", "onMessageSent");
        intent.putExtra("msg", "onMessageSent called, Message id:" + messageId);
        sendBroadcast(intent);
    }

    /**
     * @param messageId  messageId of upstream message
     * @param e sending exception
     */
    @Override
    public void onSendError(String messageId, Exception e){
        // The exception is cast to SendException to read its error code, and the same code and
        // message go both to the log and to the broadcast text.
        Log.i(TAG, "onSendError called, message id:" + messageId + ", ErrCode:" +
                ((SendException) e).getErrorCode() + ", description:" + e.getMessage());

        // Show message entered
        Intent intent = new Intent();
        intent.setAction(HuaweiPushRevicer.CODELABS_ACTION);
        intent.putExtra("method", "onSendError");
        intent.putExtra("msg", "onSendError called, message id:" + messageId + ", ErrCode:" +
                ((SendException) e).getErrorCode() + ", description:" + e.getMessage());
        sendBroadcast(intent);
    }

    /**
     * Token errors are left to the base class, and unlike onNewToken no broadcast is sent.
     */
    @Override
    public void onTokenError(Exception e) {
        super.onTokenError(e);
    }
}
