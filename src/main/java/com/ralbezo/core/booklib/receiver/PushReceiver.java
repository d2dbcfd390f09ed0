/*
 * Two-step push handling. HandlePassThrougMessage parses a JSON payload and posts it as a system
 * notification whose tap broadcasts ACTION_NOTIFICATION_CLICK back here with the same payload.
 * onReceive hands that payload to HandleNotificationMessage, which stores the op and parameter in
 * CustumApplication and starts the app's launcher activity. A payload that fails to parse is
 * dropped at either step.
 */
package com.ralbezo.core.booklib.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.ralbezo.core.base.CustumApplication;
import com.ralbezo.core.booklib.bean.AppNotifyInfo;
import com.ralbezo.core.booklib.utility.StringUtility;

/**
 * 推送消息处理：透传消息显示为系统通知，点击通知后由首页执行消息里的操作
 */
public class PushReceiver extends BroadcastReceiver {
    // 通知被点击时发给本接收器的Action
    public static final String ACTION_NOTIFICATION_CLICK = "com.ralbezo.core.booklib.push.NOTIFICATION_CLICK";
    /**
     * One channel for every push notification; it is created again before each post, and repeating
     * creation with the same id keeps a single channel.
     */
    private static final String CHANNEL_ID = "push";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (ACTION_NOTIFICATION_CLICK.equals(intent.getAction())) {
            HandleNotificationMessage(context, intent.getStringExtra("data"));
        }
    }

    //透传消息：显示为系统通知，点击后回到本接收器
    public void HandlePassThrougMessage(Context context, String data) {
        AppNotifyInfo info = parse(data);
        if (info == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "推送", NotificationManager.IMPORTANCE_DEFAULT));
        // The current time cut to int is both the notification id and the PendingIntent request
        // code, so each message keeps its own notification and payload; two posted in the same
        // millisecond share one.
        int id = (int) System.currentTimeMillis();
        Intent click = new Intent(context, PushReceiver.class).setAction(ACTION_NOTIFICATION_CLICK).putExtra("data", data);
        // With the same request code and FLAG_UPDATE_CURRENT, a later message would replace an
        // earlier one's payload; the unique id avoids that.
        PendingIntent pending = PendingIntent.getBroadcast(context, id, click, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new Notification.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(info.getTitle())
                .setContentText(info.getContent())
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build();
        manager.notify(id, notification);
    }

    //已点击的通知：把操作交给CustumApplication，打开首页，首页获得焦点时执行
    public void HandleNotificationMessage(Context context, String data) {
        AppNotifyInfo info = parse(data);
        if (info == null) {
            return;
        }
        CustumApplication application = (CustumApplication) context.getApplicationContext();
        application.setOp(StringUtility.getNoNullSting(info.getOp()));
        application.setOppara(StringUtility.getNoNullSting(info.getOppara()));
        // Starts the activity the launcher would open; a receiver's context is not an Activity, so
        // NEW_TASK is required.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Any parse exception becomes null, which both handlers read as "drop this message".
     */
    private AppNotifyInfo parse(String data) {
        try {
            return JSON.parseObject(data, AppNotifyInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
