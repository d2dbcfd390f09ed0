package com.ralbezo.core.booklib.fragment;

import androidx.fragment.app.Fragment;

public class FuLiFragment extends Fragment {

    // the home screen's FuLi tab passes false; the page takes the flag and no more
    public FuLiFragment(boolean flag) {
    }
}
