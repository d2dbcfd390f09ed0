/*
 * Base of the Robolectric tests. setUp fetches the application and notification manager and clears
 * sticky EventBus events. startServer runs an AppServer with the app's key and points ServerUrl at
 * it, and home starts HomeActivity with window focus. idle, settle and waitFor let queued work
 * finish before assertions. assertTab checks which page shows and how each of the six tabs looks.
 * tearDown destroys every activity still alive and stops the server.
 */
package com.rensarex.book;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralbezo.core.base.CustumApplication;
import com.ralbezo.core.booklib.fragment.BookShelfFragment;
import com.ralbezo.core.booklib.fragment.BookStoreFragment;
import com.ralbezo.core.booklib.fragment.DiscoverFragment;
import com.ralbezo.core.booklib.fragment.FuLiFragment;
import com.ralbezo.core.booklib.fragment.FuLiWebViewFragment;
import com.ralbezo.core.booklib.fragment.UserFragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import appserver.AppServer;

/** What the app's tests share: the application, the server stand-in, HomeActivity and its tabs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Parallel arrays indexed by tab position: TABS[i] is the tab view, PAGES[i] its page, and
     * ICONS[i] and ICONS_ON[i] its unselected and selected icons; both FuLi tabs share icons.
     */
    static final int[] TABS = {R.id.Tab_BookShelf, R.id.Tab_BookStore, R.id.Tab_Discover, R.id.Tab_Fuli, R.id.Tab_FuliWebView, R.id.Tab_User};
    static final Class<?>[] PAGES = {BookShelfFragment.class, BookStoreFragment.class, DiscoverFragment.class, FuLiFragment.class, FuLiWebViewFragment.class, UserFragment.class};
    static final int[] ICONS = {R.mipmap.tab_bookshelf, R.mipmap.tab_bookstore, R.mipmap.tab_fx_n, R.mipmap.tab_fl_n, R.mipmap.tab_fl_n, R.mipmap.tab_user};
    static final int[] ICONS_ON = {R.mipmap.tab_bookshelf_on, R.mipmap.tab_bookstore_on, R.mipmap.tab_fx_s, R.mipmap.tab_fl_s, R.mipmap.tab_fl_s, R.mipmap.tab_user_on};

    CustumApplication app;
    NotificationManager notifications;
    AppServer server;
    Properties serverSettings = new Properties();
    ActivityController<HomeActivity> controller;
    /**
     * Every controller home() creates, so tearDown can destroy those still alive.
     */
    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void setUp() {
        app = (CustumApplication) RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The default EventBus outlives a single test, so a sticky changetab posted in one test
        // would otherwise still be delivered in the next.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : started) {
            // Activities a test already destroyed are left alone.
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        if (server != null) {
            server.stop();
        }
    }

    // the application's meta-data, as the manifest gave it
    Bundle meta() {
        // The package manager's own mutable info, so edits to this Bundle are what
        // CustumApplication reads on its next getter call.
        return shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
    }

    // the server stand-in on a free port with these settings (read at each request), and the app pointed at it
    void startServer(String... settings) throws Exception {
        // The server gets the same AppKey that SignUtility signs with.
        serverSettings.setProperty("key", meta().getString("AppKey"));
        // Settings come as name/value pairs: ("a", "1", "b", "2") sets a=1 and b=2; an odd count
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < settings.length; i += 2) {
            serverSettings.setProperty(settings[i], settings[i + 1]);
        }
        server = new AppServer(serverSettings);
        // server.start()'s result becomes the port; CustumApplication reads meta-data on each
        // call, so every later request goes to this server.
        meta().putString("ServerUrl", "http://127.0.0.1:" + server.start());
    }

    // HomeActivity as the launcher starts it, with its first window focus
    HomeActivity home() {
        // setup() runs create, start, post-create, resume and visible; focus and idling follow so
        // work HomeActivity posts on focus has run before the test continues.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        started.add(controller);
        controller.windowFocusChanged(true);
        idle();
        return controller.get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // waits until the requests sent so far have been answered and handed to the page
    static void settle() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // AsyncTask.execute uses SERIAL_EXECUTOR, so this latch task runs only after every task
        // queued before it finished its background work; idle then runs their onPostExecute.
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        // The 20-second limit fails the test instead of letting it hang.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        idle();
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 400 times, 25 ms apart (about ten seconds), idling the main looper each time
        // so posted results can land, then asserts the condition.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            idle();
            Thread.sleep(25);
        }
        assertTrue(condition.getAsBoolean());
    }

    // tab index shows its page, the others are hidden; only its tab is selected, with its on icon and orange label
    static void assertTab(HomeActivity home, int index) {
        for (Fragment page : home.getFragmentManager().getFragments()) {
            // The class name is the assertion message, so a failure names the page that was shown
            // or hidden wrongly.
            assertEquals(page.getClass().getSimpleName(), page.getClass() == PAGES[index], !page.isHidden());
        }
        for (int i = 0; i < TABS.length; i++) {
            LinearLayout tab = home.findViewById(TABS[i]);
            // Relies on the tab layout: the first child is a RelativeLayout holding the icon
            // first, and the second child is the label.
            ImageView icon = (ImageView) ((RelativeLayout) tab.getChildAt(0)).getChildAt(0);
            assertEquals(i == index, tab.isSelected());
            // getCreatedFromResId gives the drawable resource the icon background was made from.
            assertEquals(i == index ? ICONS_ON[i] : ICONS[i], shadowOf(icon.getBackground()).getCreatedFromResId());
            // ARGB colours: the selected label is 0xfff96d13, every other label 0xff888888.
            assertEquals(i == index ? 0xfff96d13 : 0xff888888, ((TextView) tab.getChildAt(1)).getCurrentTextColor());
        }
    }
}
