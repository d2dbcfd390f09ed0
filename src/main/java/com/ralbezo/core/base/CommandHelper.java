/*
 * Turns an op name and its parameter into an action in the app, matching op names regardless of
 * case. "changetab" posts a sticky TabChangeMessage on the default EventBus, and "openurl" starts
 * an ACTION_VIEW intent for the parameter. Any other op, or a null one, does nothing.
 * ToExitActivity opens ExitActivity with the exit ad as an extra. Every activity start goes
 * through TurnToActivityUtility with the stored context.
 */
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

    /**
     * @param fragment the page that runs the ops when it is a fragment, or null; ops start from the context
     */
    public CommandHelper(Context context, Fragment fragment) {
        this.context = context;
    }

    public void HandleOp(BookShelfTopRecom recom) {
        // A null op becomes "" so the comparisons below cannot throw and simply match nothing.
        String op = recom.getRecomOp() == null ? "" : recom.getRecomOp();
        if (op.equalsIgnoreCase("changetab")) {
            //切换首页标签，opPara为标签索引
            try {
                // Sticky, so a subscriber that registers after the post still gets the latest
                // change; opPara "2" gives index 2, the third tab.
                EventBus.getDefault().postSticky(new TabChangeMessage(Integer.parseInt(recom.getOpPara())));
            } catch (NumberFormatException e) {
                Log.e(TAG, "changetab without a tab index: " + recom.getOpPara());
            }
        } else if (op.equalsIgnoreCase("openurl")) {
            //打开网址
            TurnToActivityUtility.turnToActivty(context, new Intent(Intent.ACTION_VIEW, Uri.parse(recom.getOpPara())), null);
        }
    }

    //打开退出页面，带上退出广告
    public void ToExitActivity(ExitAdInfo exitinfo) {
        Intent intent = new Intent();
        // ExitAdInfo is Serializable, which lets it travel as an extra that ExitActivity reads
        // back with getSerializableExtra.
        intent.putExtra(ExitActivity.EXITINFO, exitinfo);
        TurnToActivityUtility.turnToActivty(context, intent, ExitActivity.class);
    }
}
