/*
 * Checks push-channel setup and push-message handling under Robolectric. PushUtility.getpushconfig
 * picks a channel from the device brand, set through ShadowBuild, and from meta switches, and the
 * tests read the outcome from log lines or from the accounts the local server received. The
 * message tests feed the shared MESSAGE payload into the Huawei service, the pass-through receiver
 * and both Heytap data services, then check the single posted notification or the op and oppara
 * stored on the application. Logs and notifications pile up within a test, so pushconfig clears
 * the log and the Heytap loop cancels notifications before each round.
 */
package com.rensarex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;

import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.service.DataMessageCallbackService;
import com.huawei.hms.push.RemoteMessage;
import com.huawei.hms.push.SendException;
import com.ralbezo.core.booklib.receiver.HuaweiPushRevicer;
import com.ralbezo.core.booklib.receiver.PushReceiver;
import com.ralbezo.core.booklib.service.AppPushMessageService;
import com.ralbezo.core.booklib.service.PushMessageService;
import com.ralbezo.core.booklib.utility.PushUtility;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

public class PushTest extends AppTest {
    /**
     * The tests expect pushType 0 to post a notification and pushType 1 to store op and oppara and
     * start HomeActivity. Swapping the quoted "0" for "1" changes only the pushType, because that
     * quoted text appears nowhere else in the payload.
     */
    private static final String MESSAGE = "{\"pushType\":\"0\",\"title\":\"T\",\"content\":\"C\",\"op\":\"changetab\",\"oppara\":\"5\"}";

    /**
     * Scans each log entry of the tag and returns true on the first message that contains the
     * text; a tag with no entries gives false.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails the test unless exactly one notification is posted, then returns that notification.
     */
    private Notification onlyNotification() {
        List<Notification> all = shadowOf(notifications).getAllNotifications();
        assertEquals(1, all.size());
        return all.get(0);
    }

    /**
     * Clears the log first so that logged() sees only what this setup run writes, then sets the
     * brand that getpushconfig reads from Build.
     */
    private void pushconfig(String brand) {
        ShadowLog.clear();
        ShadowBuild.setBrand(brand);
        PushUtility.getpushconfig(app);
    }

    @Test
    public void theBrandAndItsSwitchPickTheChannel() throws Exception {
        startServer();
        pushconfig("HUAWEI");
        // Huawei and OPPO registration reach the server asynchronously, so the test polls until
        // the huaweiv2 or oppov2 account key appears.
        waitFor(() -> server.pushaccounts().containsKey("huaweiv2"));
        pushconfig("OPPO");
        waitFor(() -> server.pushaccounts().containsKey("oppov2"));
        pushconfig("vivo");
        assertTrue(logged(PushUtility.TAG, "设置标签成功"));
        // Xiaomi is expected to register MiPush and also start Getui, whose initialize call logs
        // under the PushManager tag; the log was cleared just before, so both lines come from this
        // run.
        pushconfig("Xiaomi");
        assertTrue(logged("MiPushClient", "registerPush mi_push_app_id"));
        assertTrue(logged("PushManager", "initialize"));

        // With both vendor switches off, OPPO and HUAWEI are expected to fall back to Getui only,
        // and once settle() has run no account may reach the freshly cleared server map.
        meta().putBoolean("isopenoppopush", false);
        meta().putBoolean("isopenhuaweipush", false);
        server.pushaccounts().clear();
        pushconfig("OPPO");
        pushconfig("HUAWEI");
        assertTrue(logged("PushManager", "initialize"));
        settle();
        assertTrue(server.pushaccounts().isEmpty());

        // no Huawei app id: no token, nothing bound
        meta().putBoolean("isopenhuaweipush", true);
        ShadowBuild.setBrand("HUAWEI");
        // A context whose getAssets returns null makes reading agconnect-services.json fail, so no
        // Huawei app id is found and getting a token fails; the test waits for that log line, then
        // checks that nothing was bound.
        PushUtility.getpushconfig(new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return null;
            }
        });
        waitFor(() -> logged(PushUtility.TAG, "get token failed"));
        settle();
        assertTrue(server.pushaccounts().isEmpty());
    }

    @Test
    public void hmsServiceBroadcastsItsEventsAndShowsMessages() {
        List<String> methods = new ArrayList<>();
        // Records the method and msg extras of each push.action broadcast, so both the order and
        // the text of the three service callbacks can be checked.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                methods.add(intent.getStringExtra("method") + ": " + intent.getStringExtra("msg"));
            }
        }, new IntentFilter("push.action"));
        HuaweiPushRevicer service = Robolectric.setupService(HuaweiPushRevicer.class);
        service.onNewToken("tk");
        service.onMessageSent("m1");
        service.onSendError("m2", new SendException(907, "failed"));
        // Broadcasts are delivered on the main looper, so idle() is needed before the count.
        idle();
        assertEquals(3, methods.size());
        assertTrue(methods.get(0).startsWith("onNewToken: ") && methods.get(0).endsWith("tk"));
        assertTrue(methods.get(1).startsWith("onMessageSent: ") && methods.get(1).contains("m1"));
        // The send error is expected to carry the SendException code in its message as
        // ErrCode:907.
        assertTrue(methods.get(2).startsWith("onSendError: ") && methods.get(2).contains("ErrCode:907"));

        // The title T comes from the data payload, while "body" fills only the message's
        // notification body.
        service.onMessageReceived(new RemoteMessage(MESSAGE, "body"));
        assertEquals("T", onlyNotification().extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void tappingAPushNotificationRunsItsOpInHome() throws Exception {
        HomeActivity home = home();
        new PushReceiver().HandlePassThrougMessage(app, MESSAGE);
        Notification notification = onlyNotification();
        assertEquals("T", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("C", notification.extras.getString(Notification.EXTRA_TEXT));

        // Sending the content PendingIntent starts HomeActivity from the application; that intent
        // is then delivered to the existing controller, and the focus toggle runs the stored
        // changetab op, so tab 5 shows.
        notification.contentIntent.send();
        idle();
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        controller.newIntent(launch).windowFocusChanged(false).windowFocusChanged(true);
        idle();
        assertTab(home, 5);
    }

    @Test
    public void heytapServicesDispatchByPushType() {
        // Both Heytap services get the same three inputs: the payload wrapped in data with
        // pushType 0 (notification only, op untouched), the bare payload with pushType 1 (op and
        // oppara stored, HomeActivity started), and text that is not JSON.
        DataMessageCallbackService[] services = {Robolectric.setupService(AppPushMessageService.class), Robolectric.setupService(PushMessageService.class)};
        for (DataMessageCallbackService service : services) {
            // Notifications and the op are reset for each service so the second round does not see
            // the first round's results.
            notifications.cancelAll();
            app.setOp("");
            service.processMessage(app, new DataMessage("{\"data\":" + MESSAGE + "}"));
            assertEquals("T", onlyNotification().extras.getString(Notification.EXTRA_TITLE));
            assertEquals("", app.getOp());

            service.processMessage(app, new DataMessage(MESSAGE.replace("\"0\"", "\"1\"")));
            assertEquals("changetab", app.getOp());
            assertEquals("5", app.getOppara());
            assertEquals(HomeActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

            service.processMessage(app, new DataMessage("not json"));
            // Still only the notification from the first message and no started activity: input
            // that is not JSON neither posts nor launches anything.
            assertEquals(1, shadowOf(notifications).getAllNotifications().size());
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
