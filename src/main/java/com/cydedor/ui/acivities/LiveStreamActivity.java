package com.cydedor.ui.acivities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.ui.presenters.LiveStreamPresenter;

import javax.inject.Inject;

/**
 * A live match's stream, full screen: once the presenter has authenticated the user for the
 * stream, the player page is loaded; a failure closes the screen.
 */
public class LiveStreamActivity extends RootActivity implements LiveStreamPresenter.View {

    public static final String EXTRA_STREAM_ID = "LIVE_STREAM_ID";

    @Inject
    LiveStreamPresenter presenter;

    private WebView player;

    public static void launch(Context context, String streamId) {
        context.startActivity(new Intent(context, LiveStreamActivity.class).putExtra(EXTRA_STREAM_ID, streamId));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes even before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.live_stream);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);

        player = findViewById(R.id.live_stream_player);
        player.getSettings().setJavaScriptEnabled(true);
        player.getSettings().setAllowFileAccess(true);
        player.setVerticalScrollBarEnabled(false);
        player.setHorizontalScrollBarEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The stream loads on every resume. Its id comes from the launch intent; a missing extra
        // is passed on as null.
        presenter.loadStream(player, getIntent().getStringExtra(EXTRA_STREAM_ID));
        // resumeTimers and pauseTimers apply to every WebView in the process, not just this
        // player.
        player.resumeTimers();
    }

    @Override
    protected void onPause() {
        super.onPause();
        player.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        // The player is destroyed first and must not be used afterwards.
        player.destroy();
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean homeIconAsLogo() {
        return false;
    }
}
