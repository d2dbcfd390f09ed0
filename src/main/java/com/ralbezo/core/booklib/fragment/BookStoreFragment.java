/*
 * Fragment with nothing added; AppTest expects it as the page of the second tab.
 */
package com.ralbezo.core.booklib.fragment;

import androidx.fragment.app.Fragment;

public class BookStoreFragment extends Fragment {
}
