/*
 * Shows text as a short toast; call it from the main thread.
 */
package com.ralbezo.core.booklib.utility;

import android.content.Context;
import android.widget.Toast;

public class CustomToAst {

    public static void ShowToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
