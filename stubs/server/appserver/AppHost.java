package appserver;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralbezo.core.base.CustumApplication;
import com.rensarex.book.HomeActivity;
import com.rensarex.book.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's host here (no Android device on this machine): starts the server stand-in with the
 * settings of appserver.properties (or the file that -Dappserver.settings names), then HomeActivity
 * under Robolectric as the launcher starts it, gives it window focus, and prints what the home
 * screen shows. Run from the project's root (see the README); it is not one of the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppHost {
    private static final int[] TABS = {R.id.Tab_BookShelf, R.id.Tab_BookStore, R.id.Tab_Discover, R.id.Tab_Fuli, R.id.Tab_FuliWebView, R.id.Tab_User};

    @Test
    public void start() throws Exception {
        String path = System.getProperty("appserver.settings", "stubs/server/appserver.properties");
        AppServer server = new AppServer(AppServer.load(path));
        System.out.println("server stand-in on 127.0.0.1:" + server.start() + " with " + path);
        try {
            ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
            controller.windowFocusChanged(true);
            HomeActivity activity = controller.get();
            CustumApplication application = (CustumApplication) activity.getApplication();
            // the app settings come back from the server
            for (int i = 0; i < 100 && application.getFuliurl().isEmpty(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("home screen:");
            for (int i = 0; i < TABS.length; i++) {
                LinearLayout tab = activity.findViewById(TABS[i]);
                System.out.println(String.format("  %-16s %s  %s%s", activity.getResources().getResourceEntryName(TABS[i]), ((TextView) tab.getChildAt(1)).getText(),
                        tab.getVisibility() == View.VISIBLE ? "shown" : "gone", tab.isSelected() ? "  selected" : ""));
            }
            View fuli = activity.findViewById(R.id.Tab_FuliWebView);
            if (fuli.getVisibility() == View.VISIBLE) {
                fuli.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                ViewGroup container = activity.findViewById(R.id.fragment_container);
                WebView web = (WebView) container.getChildAt(container.getChildCount() - 1);
                System.out.println("FuLi web tab tapped: selected " + fuli.isSelected() + ", its page loads " + shadowOf(web).getLastLoadedUrl());
            } else {
                System.out.println("FuLi web tab: gone (the app settings did not show it)");
            }
        } finally {
            server.stop();
        }
    }
}
