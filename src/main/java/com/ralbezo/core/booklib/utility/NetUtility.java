/*
 * Network helpers. isNetworkAvailable checks the active connection. request_get fetches a URL with
 * ten-second connect and read timeouts and returns the body as UTF-8 text. It returns null on any
 * failure, including an HTTP error status, for which HttpURLConnection throws from getInputStream.
 */
package com.ralbezo.core.booklib.utility;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class NetUtility {
    private static final String TAG = NetUtility.class.getSimpleName();

    //是否有可用网络
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    //GET请求，返回内容，失败时返回null
    public static String request_get(String requesturl) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(requesturl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // The body is decoded as UTF-8 whatever charset the server declares.
                return out.toString("UTF-8");
            }
        } catch (Exception e) {
            Log.e(TAG, "request failed: " + requesturl + " " + e);
            return null;
        } finally {
            // Runs on both the success and the failure path, releasing the connection either way.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
