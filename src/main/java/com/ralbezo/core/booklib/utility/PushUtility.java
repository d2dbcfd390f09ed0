/*
 * Sets up the device's push channels and reports their registration ids to the app server.
 * getpushconfig picks at most one vendor SDK by device brand, and only if the application's switch
 * for it is on; then, unless an earlier step threw, it initializes the Getui channel. Huawei and
 * OPPO obtain an id asynchronously, on a worker thread or in an SDK callback, and pass it to
 * AccountBind. AccountBind builds a signed "userbindpushaccount" request and sends it as a GET on
 * an AsyncTask. The vivo path turns push on and subscribes to a topic, and Xiaomi only registers.
 */
package com.ralbezo.core.booklib.utility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.ralbezo.core.base.CustumApplication;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.igexin.sdk.PushManager;
import com.vivo.push.IPushActionListener;
import com.vivo.push.PushClient;
import com.xiaomi.mipush.sdk.MiPushClient;

public class PushUtility {
    public static final String TAG = PushUtility.class.getSimpleName();

    /**
     * The context's Application must be a CustumApplication; any other type makes the cast throw,
     * the catch below swallows it, and no channel starts.
     */
    public static void getpushconfig(Context context)
    {

        try
        {
            //根据品牌选择厂商推送（需已打开），个推推送始终开启
            String strpushprovider = LeDuUtility.getpushprovider(DeviceUtility.getDeviceBrand());
            CustumApplication custumapplication = (CustumApplication) context.getApplicationContext();

            // The else-if chain starts at most one vendor SDK. A brand whose switch is off falls
            // through to Getui alone, for example provider "xiaomi" with isopenxiaomipush
            // returning false.
            if(strpushprovider.equalsIgnoreCase("huawei") && custumapplication.isopenhuaweipush(context)) {
                //开启华为推送
                InitHWPush(context);
            } else if(strpushprovider.equalsIgnoreCase("xiaomi") && custumapplication.isopenxiaomipush(context)) {
                //开启小米推送
                InitMiPush(context, custumapplication.GetMiPushAppId(context),custumapplication.GetMiPushKey(context));
            } else if(strpushprovider.equalsIgnoreCase("vivo") && custumapplication.isopenvivopush(context)) {
                //开启vivo推送
                InitViVoPush(context);
            } else if(strpushprovider.equalsIgnoreCase("oppo") && custumapplication.isopenoppopush(context)) {
                //开启oppo推送
                InitOppoPush(context,custumapplication.GetOppoPushKey(context),custumapplication.GetOppoPushSecret(context));
            }

            //开启个推推送渠道
            InitGetuiPush(context);

        } catch(Exception ext) {
            // Any failure is printed and swallowed, so callers get no sign that setup stopped
            // partway.
            ext.printStackTrace();
        }
    }


    //注册推送账户
    public static void AccountBind(final Context context, final String strpushname, final String strpushid) {
        // The two values are joined into a query-style string, which SignUtility signs under the
        // "userbindpushaccount" op name; LeDuUtility then turns the result into a "user" endpoint
        // URL.
        String params = "pushname=" + strpushname + "&pushid=" + strpushid;
        Boolean bSign = true;
        String requestresult = SignUtility.GetRequestParams(context, bSign, SettingValue.userbindpushaccountopname, params);
        final String requesturl = LeDuUtility.getcommonRequestUrl(context, "user", bSign, requestresult);

        // The GET runs on an AsyncTask worker so the network call stays off the calling thread.
        // The returned value would go to onPostExecute, which is not overridden, so the response
        // is ignored. SuppressLint hides the lint warning about the anonymous task.
        @SuppressLint("StaticFieldLeak") AsyncTask<Object, Object, Object> getpushbindTask = new AsyncTask<Object, Object, Object>() {
            @Override
            protected Object doInBackground(Object... objects) {
                return NetUtility.request_get(requesturl);
            }
        };
        getpushbindTask.execute();
        Log.e(TAG,"推送绑定成功！");
    }

    //小米推送(小米推送)
    public static void InitMiPush(Context context,String strmiappid, String strmiappkey) {
        // Only registers with MiPush, using the app id and key read from CustumApplication.
        MiPushClient.registerPush(context, strmiappid, strmiappkey);
    }


    //推送(个推推送)
    private static void InitGetuiPush(Context context) {
        PushManager.getInstance().initialize(context);
    }


    //华为推送
    private static void InitHWPush(Context context) {
        getToken(context);
    }


    //vivo推送
    private static void InitViVoPush(final Context context) {
        // initialize must come before turnOnPush, whose listener fires with the request state.
        PushClient.getInstance(context).initialize();
        //打开PUSH开关
        PushClient.getInstance(context).turnOnPush(new IPushActionListener() {
            @Override
            public void onStateChanged(int state) {
                Log.d("testuser", " state= " + state);
                // 返回0代表请求成功
                if (state == 0) {
                    // 获取regId
                    String regId = PushClient.getInstance(context).getRegId();
                    Log.d("PushApplication", " regId= " + regId);
                    // After a successful turn-on the device subscribes to the topic "v2"; a
                    // non-zero result code is logged as a failure along with the code.
                    PushClient.getInstance(context).setTopic("v2", new IPushActionListener() {
                        @Override
                        public void onStateChanged(int i) {
                            if (i != 0) {
                                Log.e(TAG,"设置标签异常[" + i + "]");
                            } else {
                                Log.e(TAG,"设置标签成功");
                            }
                        }
                    });
                }
            }
        });
    }


    //OPPO推送
    private static void InitOppoPush(final Context context, String strappkey, String strappsecret) {
        // init has to run before isSupportPush and register.
        HeytapPushManager.init(context, true);
        //检测是否支持Push服务，支持Push服务的真机才能接收到push推送
        boolean isSupport = HeytapPushManager.isSupportPush();
        // Devices without the service return here, so neither registration nor server binding
        // happens.
        if (!isSupport) {
            return;
        }

        //注册
        HeytapPushManager.register(context, strappkey, strappsecret, new ICallBackResultService() {
            @Override
            public void onRegister(int responseCode, String registerId) {
                if (responseCode == 0) {
                    Log.e(TAG,"注册成功" + "registerId:" + registerId);
                    // An empty id is not bound; any other id is sent to the server under the name
                    // "oppov2".
                    if(registerId.equalsIgnoreCase("")) {
                        return;
                    }
                    //账户绑定实现
                    AccountBind(context,"oppov2",registerId);
                } else {
                    Log.e(TAG,"注册失败code=" + responseCode + ",msg=" + registerId);
                }
            }

            // This and the remaining callbacks only log their codes, and they treat 0 as success.
            @Override
            public void onUnRegister(int responseCode) {
                if (responseCode == 0) {
                    Log.e(TAG,"注销成功code=" + responseCode);
                } else {
                    Log.e(TAG,"注销失败code=" + responseCode);
                }
            }

            @Override
            public void onGetPushStatus(final int responseCode, int status) {
                if (responseCode == 0 && status == 0) {
                    Log.e(TAG,"Push状态正常code=" + responseCode + ",status=" + status);
                } else {
                    Log.e(TAG,"Push状态错误code=" + responseCode + ",status=" + status);
                }
            }

            @Override
            public void onGetNotificationStatus(final int responseCode, int status) {
                if (responseCode == 0 && status == 0) {
                    Log.e(TAG,"通知状态正常code=" + responseCode + ",status=" + status);
                } else {
                    Log.e(TAG,"通知状态错误code=" + responseCode + ",status=" + status);
                }
            }

            @Override
            public void onSetPushTime(int responseCode, String s) {
                Log.e(TAG,"SetPushTimecode=" + responseCode + ",result:" + s);
            }
        });
    }


    /**
     * Based on token acquisition. Directly obtain the token returned by the getToken method. The token needs to be obtained asynchronously.
     */

    private static void getToken(final Context context) {
        // Create a thread.
        new Thread() {
            // HmsInstanceId.getToken blocks, so it runs on a plain worker thread instead of the
            // caller's.
            @Override
            public void run() {
                try {
                    // Obtain the app ID from the agconnect-services.json file.
                    String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");

                    // Input HCM for tokenScope.
                    String token = HmsInstanceId.getInstance(context).getToken(appId, "HCM");
                    Log.i(TAG, "get token:" + token);

                    // Check whether the token is null.
                    if(!TextUtils.isEmpty(token)) {
                        // A non-empty token is bound under the name "huaweiv2", and the AsyncTask
                        // inside AccountBind is started from this worker thread.
                        sendRegTokenToServer(context, token);
                    }

                    Log.e(TAG,"get token:" + token);
                } catch (ApiException e) {
                    // Only ApiException is caught, and it is only logged; no retry follows.
                    Log.e(TAG,"get token failed, " + e);
                }
            }
        }.start();
    }

    /**
     *  将获取到的token传递给App的服务器
     * @param context
     * @param token
     */
    private static void sendRegTokenToServer(Context context, String token) {
        //账户绑定实现
        AccountBind(context,"huaweiv2",token);
    }
}
