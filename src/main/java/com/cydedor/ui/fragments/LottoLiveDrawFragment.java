package com.cydedor.ui.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.ui.presenters.LiveDrawPresenter;

import javax.inject.Inject;

/**
 * The lotto game's page of its draw's live stream (in the game's pager).
 */
public class LottoLiveDrawFragment extends Fragment implements LiveDrawPresenter.View {

    @Inject
    LiveDrawPresenter presenter;

    private WebView stream;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lotto_live_draw, container, false);
        ((WolfgangApplication) getActivity().getApplicationContext()).getWolfgangApplicationComponent().inject(this);
        stream = view.findViewById(R.id.stream);
        // The stream page needs scripts. Media may start without a tap, so the draw plays once
        // loaded.
        stream.getSettings().setJavaScriptEnabled(true);
        stream.getSettings().setMediaPlaybackRequiresUserGesture(false);
        stream.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps page navigation inside this view.
        stream.setWebViewClient(new WebViewClient());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with stream.onPause, so playback halts while the page is hidden.
        stream.onResume();
        presenter.onResume(this);
        // The stream address is fetched again on every resume.
        presenter.loadStream();
    }

    @Override
    public void onPause() {
        super.onPause();
        stream.onPause();
        presenter.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /** The stream's address. */
    @Override
    public void load(String uri) {
        stream.loadUrl(uri);
    }
}
