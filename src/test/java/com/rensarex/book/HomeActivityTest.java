package com.rensarex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import com.ralbezo.core.booklib.bean.BookShelfTopRecom;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class HomeActivityTest extends AppTest {

    private void link(String query) {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("rensarexbook://home?" + query)));
        idle();
    }

    @Test
    public void startReadsTheSettingsAndOpensOnTheStoredTab() {
        // the application started the push setup: Getui starts on every device
        assertFalse(ShadowLog.getLogsForTag("PushManager").isEmpty());
        // Both values are set before home() so the activity reads them at start: HasDiscover false
        // is expected to hide the discover tab, and openindex 1 in LocalData picks tab 1 instead
        // of the default 0 seen in the other tests.
        meta().putBoolean("HasDiscover", false);
        app.getSharedPreferences("LocalData", 0).edit().putInt("openindex", 1).commit();
        HomeActivity home = home();
        assertEquals(View.GONE, home.findViewById(R.id.Tab_Discover).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.Tab_Fuli).getVisibility());
        assertTab(home, 1);
    }

    @Test
    public void tappingATabShowsItsPage() {
        HomeActivity home = home();
        assertTab(home, 0);
        // The order jumps back and forth and ends on 0, so each of the six tabs is tapped once,
        // each time from a different previous tab.
        for (int index : new int[]{3, 1, 4, 2, 5, 0}) {
            home.findViewById(TABS[index]).performClick();
            idle();
            assertTab(home, index);
        }
    }

    @Test
    public void broadcastsChangeTheTabAndExit() {
        HomeActivity home = home();
        app.sendBroadcast(new Intent("android.intent.action.index.changetab").putExtra("index", 5));
        idle();
        assertTab(home, 5);
        // no tab has index 6
        app.sendBroadcast(new Intent("android.intent.action.index.changetab").putExtra("index", 6));
        // Index 6 is out of range, so tab 5 must stay shown rather than switch or fail.
        idle();
        assertTab(home, 5);
        app.sendBroadcast(new Intent("android.intent.action.exitapp"));
        idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void linksRunTheirOps() {
        ActivityInfo target = app.getPackageManager().resolveActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("rensarexbook://home?op=changetab&oppara=3")).addCategory(Intent.CATEGORY_BROWSABLE), 0).activityInfo;
        assertEquals(HomeActivity.class.getName(), target.name);
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, target.launchMode);

        HomeActivity home = home();
        link("op=changetab&oppara=3");
        assertTab(home, 3);
        link("op=openurl&oppara=http://127.0.0.1/book");
        // openurl is expected to start an ACTION_VIEW activity for the oppara URL.
        // getNextStartedActivity also removes that intent from the queue, so the null check below
        // sees only what the no-op links start.
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://127.0.0.1/book"), view.getData());
        // ops that do nothing
        link("op=none&oppara=1");
        link("op=unknown&oppara=1");
        link("op=changetab&oppara=x");
        link("op=changetab&oppara=6");
        // Tab 3 from the first link must survive the none and unknown ops, the non-numeric oppara
        // and the out-of-range index 6.
        assertTab(home, 3);
        assertNull(shadowOf(home).getNextStartedActivity());
        // a content= link is a push message
        link("content=" + Uri.encode("{\"data\":{\"pushType\":\"0\",\"title\":\"T\",\"content\":\"C\"}}"));
        // The JSON is URI-encoded so its quotes and braces stay inside one content parameter; its
        // pushType 0 is expected to post exactly one notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void pendingOpsRunOnceOnFocus() {
        // Two kinds of pending op are set before the activity exists, a user recommendation and
        // the op/oppara pair, and both are expected to run when home() first gains focus.
        app.setUserRecom(new BookShelfTopRecom("changetab", "5"));
        app.setOp("openurl");
        app.setOppara("http://127.0.0.1/pending");
        HomeActivity home = home();
        assertTab(home, 5);
        assertEquals(Uri.parse("http://127.0.0.1/pending"), shadowOf(home).getNextStartedActivity().getData());
        // After running, the recommendation is expected to be null and the op empty; the focus
        // toggle below checks that neither runs a second time.
        assertNull(app.getUserRecom());
        assertEquals("", app.getOp());

        // Tab 0 is shown first so that a second run of changetab 5 would be visible as tab 5 after
        // the focus toggle.
        home.findViewById(R.id.Tab_BookShelf).performClick();
        controller.windowFocusChanged(false).windowFocusChanged(true);
        idle();
        assertTab(home, 0);
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
