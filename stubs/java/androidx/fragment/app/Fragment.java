package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's Fragment (androidx.fragment is not served here): the platform's
 * android.app.Fragment, which FragmentTransaction adds, hides and shows.
 */
public class Fragment extends android.app.Fragment {
}
