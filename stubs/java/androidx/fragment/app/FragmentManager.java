package androidx.fragment.app;

/**
 * Stand-in for androidx.fragment's FragmentManager: transactions of the platform's fragment manager.
 */
public class FragmentManager {
    private final android.app.FragmentManager manager;

    FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(manager.beginTransaction());
    }
}
