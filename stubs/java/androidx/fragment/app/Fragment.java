package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Stand-in for androidx.fragment's Fragment (androidx.fragment is not served here): the platform's
 * android.app.Fragment, which FragmentTransaction adds, hides and shows.
 */
public class Fragment extends android.app.Fragment {

    // androidx runs a page without a view; the platform's transitions need one, so it gets an empty view
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
