/*
 * Reads values from the private "LocalData" preferences file. Each getInstance call builds a new
 * wrapper on the application context, while the platform keeps one SharedPreferences object per
 * file name.
 */
package com.ralbezo.core.booklib.utility.db;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的数据
 */
public class LocalData {
    private final SharedPreferences preferences;

    private LocalData(Context context) {
        preferences = context.getSharedPreferences("LocalData", Context.MODE_PRIVATE);
    }

    public static LocalData getInstance(Context context) {
        return new LocalData(context.getApplicationContext());
    }

    //首页打开时的标签索引，没有时为0
    public int getOpenIndex() {
        return preferences.getInt("openindex", 0);
    }
}
