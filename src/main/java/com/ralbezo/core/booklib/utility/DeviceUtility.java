/*
 * Gives the device brand, the kind of string getpushprovider maps to a push provider.
 */
package com.ralbezo.core.booklib.utility;

import android.os.Build;

public class DeviceUtility {

    //手机品牌
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
