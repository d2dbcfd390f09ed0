/*
 * Shows the exit screen: an optional ad line taken from the ExitAdInfo extra, plus confirm and
 * cancel buttons. Confirm broadcasts the exitapp action, while cancel or back broadcasts
 * unexitapp; the screen then finishes. Tapping the ad runs its op through CommandHelper and leaves
 * the screen open.
 */
package com.ralbezo.core.booklib.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ralbezo.core.base.CommandHelper;
import com.ralbezo.core.booklib.R;
import com.ralbezo.core.booklib.bean.BookShelfTopRecom;
import com.ralbezo.core.booklib.bean.ExitAdInfo;

/**
 * 退出页面：显示退出广告，确认退出或取消
 */
public class ExitActivity extends Activity implements View.OnClickListener {
    /**
     * Extra key that CommandHelper.ToExitActivity puts the ad info under.
     */
    public static final String EXITINFO = "exitinfo";
    private ExitAdInfo exitinfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);
        // Null when started without an ad; the ad view then keeps its layout state and gets no
        // listener, so onClick's ad branch only runs with exitinfo set.
        exitinfo = (ExitAdInfo) getIntent().getSerializableExtra(EXITINFO);
        if (exitinfo != null) {
            TextView ad = findViewById(R.id.exit_ad);
            ad.setText(exitinfo.getTitle());
            ad.setVisibility(View.VISIBLE);
            ad.setOnClickListener(this);
        }
        findViewById(R.id.exit_ok).setOnClickListener(this);
        findViewById(R.id.exit_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.exit_ad) {
            new CommandHelper(this, null).HandleOp(new BookShelfTopRecom(exitinfo.getOp(), exitinfo.getOppara()));
        } else if (view.getId() == R.id.exit_ok) {
            close("android.intent.action.exitapp");
        } else {
            // Only three views get this listener, so anything that is neither the ad nor confirm
            // is the cancel button.
            close("android.intent.action.unexitapp");
        }
    }

    @Override
    public void onBackPressed() {
        close("android.intent.action.unexitapp");
    }

    //通知首页退出或取消退出，再关闭本页面
    private void close(String action) {
        // sendBroadcast only queues the intent, so finishing straight after does not stop its
        // delivery.
        sendBroadcast(new Intent(action));
        finish();
    }
}
