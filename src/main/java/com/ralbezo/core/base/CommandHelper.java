package com.ralbezo.core.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.ralbezo.core.booklib.activity.ExitActivity;
import com.ralbezo.core.booklib.bean.BookShelfTopRecom;
import com.ralbezo.core.booklib.bean.ExitAdInfo;
import com.ralbezo.core.booklib.message.TabChangeMessage;
import com.ralbezo.core.booklib.utility.TurnToActivityUtility;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries out the ops of links, pushes, ads and recommendations.
 */
public class CommandHelper {
    private static final String TAG = CommandHelper.class.getSimpleName();
    private final Context context;
    private final Fragment fragment;

    /**
     * @param fragment the page that runs the ops, when it is a fragment; null for an activity
     */
    public CommandHelper(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    public void HandleOp(BookShelfTopRecom recom) {
        String op = recom.getRecomOp() == null ? "" : recom.getRecomOp();
        if (op.equalsIgnoreCase("changetab")) {
            //切换首页标签，opPara为标签索引
            try {
                EventBus.getDefault().postSticky(new TabChangeMessage(Integer.parseInt(recom.getOpPara())));
            } catch (NumberFormatException e) {
                Log.e(TAG, "changetab without a tab index: " + recom.getOpPara());
            }
        } else if (op.equalsIgnoreCase("openurl")) {
            //打开网址
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(recom.getOpPara()));
            if (fragment != null) {
                fragment.startActivity(intent);
            } else {
                TurnToActivityUtility.turnToActivty(context, intent, null);
            }
        }
    }

    //打开退出页面，带上退出广告
    public void ToExitActivity(ExitAdInfo exitinfo) {
        Intent intent = new Intent();
        intent.putExtra(ExitActivity.EXITINFO, exitinfo);
        TurnToActivityUtility.turnToActivty(context, intent, ExitActivity.class);
    }
}
