/*
 * Page whose whole view is a WebView built in code and pointed at the FuLi URL held by
 * CustumApplication. The URL is read once, when the view is created, so a later setFuliurl shows
 * only after the view is made again.
 */
package com.ralbezo.core.booklib.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ralbezo.core.base.CustumApplication;

/**
 * 福利网页：打开APP设置参数给出的福利地址
 */
public class FuLiWebViewFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webview = new WebView(getActivity());
        webview.loadUrl(((CustumApplication) getActivity().getApplication()).getFuliurl());
        return webview;
    }
}
