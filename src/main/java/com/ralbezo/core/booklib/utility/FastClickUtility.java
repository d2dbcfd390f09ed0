/*
 * Debounces clicks across the app with one shared timestamp.
 */
package com.ralbezo.core.booklib.utility;

public class FastClickUtility {
    private static long lastClickTime = 0;

    //一秒内的再次点击为快速点击
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A fast click does not move lastClickTime: clicks at t, t+600 and t+1100 ms give false,
        // true and false.
        if (time - lastClickTime < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
