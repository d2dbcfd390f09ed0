/*
 * Runs HomeActivity against a local settings server and checks two features the server drives:
 * whether the FuLi web tab shows, and what the back key does. startServer sets the values the
 * server answers with, settle() waits for the requests to finish, and the exit tests build the
 * ExitActivity that home started from its recorded intent. A back press that follows another
 * within a second opens nothing, so the tests sleep a second before any back press that must count
 * as a fresh one.
 */
package com.rensarex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.ralbezo.core.booklib.R;
import com.ralbezo.core.booklib.activity.ExitActivity;
import com.ralbezo.core.booklib.fragment.FuLiWebViewFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ServerFlowTest extends AppTest {

    /**
     * Sends a back key-down straight to onKeyDown, the method where HomeActivity handles its exit
     * logic, without dispatching it through a window.
     */
    private static void back(HomeActivity home) {
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The tests read the server's decision from this visibility, either View.VISIBLE or View.GONE.
     */
    private static int fuliWebTab(HomeActivity home) {
        return home.findViewById(com.rensarex.book.R.id.Tab_FuliWebView).getVisibility();
    }

    // ExitActivity as HomeActivity opened it
    private static ExitActivity exitActivity(HomeActivity home) {
        // Takes the intent home started, checks that it targets ExitActivity and builds the
        // activity from that same intent so any extras it carries come through.
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ExitActivity.class.getName(), opened.getComponent().getClassName());
        return Robolectric.buildActivity(ExitActivity.class, opened).setup().get();
    }

    @Test
    public void appSettingsShowTheFuLiWebTabAndItsPage() throws Exception {
        // isaudit 0 together with a fuliurl is the case in which the tab is expected to appear.
        startServer("isaudit", "0", "fuliurl", "http://127.0.0.1/fuli");
        HomeActivity home = home();
        settle();
        assertEquals(View.VISIBLE, fuliWebTab(home));
        home.findViewById(com.rensarex.book.R.id.Tab_FuliWebView).performClick();
        idle();
        assertTab(home, 4);
        // The FuLi page is expected to be the third fragment in the platform fragment manager; its
        // view is a WebView that should have loaded the server's fuliurl.
        FuLiWebViewFragment page = (FuLiWebViewFragment) home.getFragmentManager().getFragments().get(2);
        assertEquals("http://127.0.0.1/fuli", shadowOf((WebView) page.getView()).getLastLoadedUrl());
    }

    @Test
    public void auditServerDownOrABadSignLeaveTheFuLiWebTabGone() throws Exception {
        // With isaudit true the tab stays hidden even though the URL is still stored on the
        // application.
        startServer("isaudit", "true", "fuliurl", "http://127.0.0.1/fuli");
        HomeActivity audit = home();
        settle();
        assertEquals("http://127.0.0.1/fuli", app.getFuliurl());
        assertEquals(View.GONE, fuliWebTab(audit));

        // A changed AppKey is expected to break the request signature, so even a non-audit answer
        // leaves the tab hidden.
        serverSettings.setProperty("isaudit", "false");
        meta().putString("AppKey", "another key");
        HomeActivity badSign = home();
        settle();
        assertEquals(View.GONE, fuliWebTab(badSign));

        // With no server at all, home must still start, stay open and keep the tab hidden.
        server.stop();
        server = null;
        HomeActivity down = home();
        settle();
        assertEquals(View.GONE, fuliWebTab(down));
        assertFalse(down.isFinishing());
    }

    @Test
    public void backKeyOpensExitActivityWithTheAd() throws Exception {
        startServer("adtitle", "Ad", "adop", "openurl", "adoppara", "http://127.0.0.1/ad");
        Thread.sleep(1000); // past an earlier test's back press
        HomeActivity home = home();
        back(home);
        settle();
        ExitActivity exit = exitActivity(home);
        View ad = exit.findViewById(R.id.exit_ad);
        assertEquals(View.VISIBLE, ad.getVisibility());
        // Tapping the ad is expected to run its openurl op with the adoppara URL.
        ad.performClick();
        assertEquals(Uri.parse("http://127.0.0.1/ad"), shadowOf(exit).getNextStartedActivity().getData());

        // cancel: HomeActivity may open it again, but not on a quick second press
        exit.findViewById(R.id.exit_cancel).performClick();
        idle();
        assertTrue(exit.isFinishing());
        // This back press comes within a second of the last one, so no new ExitActivity may open.
        back(home);
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
        Thread.sleep(1000);
        back(home);
        settle();
        exit = exitActivity(home);
        // Back inside ExitActivity closes only that screen; home stays open.
        exit.onBackPressed();
        idle();
        assertTrue(exit.isFinishing());
        assertFalse(home.isFinishing());

        // an answer that comes after the home screen is gone opens nothing
        Thread.sleep(1000);
        back(home);
        // Home is destroyed before settle() lets the server's answer arrive, so that late answer
        // must start nothing.
        controller.pause().stop().destroy();
        settle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void withoutAnAdExitActivityStillOpensAndExitFinishesHome() throws Exception {
        startServer();
        Thread.sleep(1000);
        HomeActivity home = home();
        back(home);
        settle();
        ExitActivity exit = exitActivity(home);
        // With no adtitle from the server, the ad view is hidden but the exit screen still opens.
        assertEquals(View.GONE, exit.findViewById(R.id.exit_ad).getVisibility());
        // The OK button is expected to finish both ExitActivity and home.
        exit.findViewById(R.id.exit_ok).performClick();
        idle();
        assertTrue(exit.isFinishing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void offlineBackAsksOnceThenExits() {
        HomeActivity home = home();
        // With no active network, back skips the server and uses a double press: the first press
        // shows a toast and keeps home open, the second finishes it.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        back(home);
        assertEquals("再次点击返回键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        back(home);
        assertTrue(home.isFinishing());
    }
}
