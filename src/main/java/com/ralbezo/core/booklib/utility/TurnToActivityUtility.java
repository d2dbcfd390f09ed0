/*
 * Starts an activity, targeting cls when one is given. It adds FLAG_ACTIVITY_NEW_TASK when the
 * context is not an Activity, because starting from such a context without a task throws.
 */
package com.ralbezo.core.booklib.utility;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class TurnToActivityUtility {

    //打开页面；cls为null时按intent本身打开
    public static void turnToActivty(Context context, Intent intent, Class<?> cls) {
        if (cls != null) {
            intent.setClass(context, cls);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
