/*
 * Shows a live stream full-screen in a WebView, but only while the user session is alive. On each
 * resume, launchPlayer takes the stream id from the launching intent and sizes the view with
 * getScale. It then loads the id itself if it is an http(s) URL, or a URL built from the
 * live_stream_url template with the user id and stream id. With no live session, or on back press,
 * the caller gets RESULT_OK with FRAGMENT_POSITION 1.
 */
package com.cydedor.live;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;

import com.cydedor.InjectableActivity;
import com.cydedor.R;
import com.cydedor.backend.domain.interchange.user.UserSessionProvider;

import javax.inject.Inject;

public class LiveStreamActivity extends InjectableActivity {

    private WebView player;
    @Inject
    UserSessionProvider userProvider;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.live_stream);
        // Must run before onResume, because launchPlayer reads userProvider there.
        getApplicationComponent().inject(this);
        player = (WebView) findViewById(R.id.live_stream_player);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This is read on every resume, so returning to the activity reloads the stream.
        String eventId = getIntent().getStringExtra("LIVE_STREAM_ID");
        launchPlayer(eventId);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void launchPlayer(String eventId) {
        if (userProvider.isSessionAlive()) {

            player.getSettings().setAllowFileAccess(true);
            player.getSettings().setJavaScriptEnabled(true);
            player.setScrollbarFadingEnabled(true);
            player.setVerticalScrollBarEnabled(false);
            player.setHorizontalScrollBarEnabled(false);
            player.setInitialScale(getScale());

            if (isWebUrl(eventId)) {
                player.loadUrl(eventId);
            } else {
                player.loadUrl(getString(R.string.live_stream_url, userProvider.getUser().getAuthenticationResponse().getUserId(), eventId));
            }

            player.resumeTimers();
        } else {
            Intent intent = new Intent(this, MainLiveActivity.class);

            intent.putExtra("FRAGMENT_POSITION", 1);

            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private static boolean isWebUrl(String value) {
        String scheme = Uri.parse(value).getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }

    private int getScale() {
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= 13) {
            getWindowManager().getDefaultDisplay().getSize(point);
        }
        // Scale is a percentage of a 435-pixel reference height: a display 870 pixels tall gives
        // 200, and the view width becomes 870*600/435 = 1200 pixels.
        Double val = (double) point.y / (double) 435;
        val = val * 100d;
        player.getLayoutParams().width = (int) (point.y * 600d / 435d);
        return val.intValue();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            Intent intent = new Intent(this, MainLiveActivity.class);

            intent.putExtra("FRAGMENT_POSITION", 1);

            setResult(RESULT_OK, intent);
        }
        // Back still goes to the default handling, which closes the activity with the result set
        // above.
        return super.onKeyDown(keyCode, event);
    }
}
