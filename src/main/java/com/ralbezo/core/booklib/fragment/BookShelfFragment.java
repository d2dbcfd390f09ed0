/*
 * Fragment with nothing added; AppTest expects it as the page of the first tab.
 */
package com.ralbezo.core.booklib.fragment;

import androidx.fragment.app.Fragment;

public class BookShelfFragment extends Fragment {
}
