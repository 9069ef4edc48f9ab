package com.cydedor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.cydedor.login.LoginActivity;
import com.cydedor.util.Communication;
import com.cydedor.util.Config;

import javax.inject.Inject;

/**
 * The v1 app's launcher: shows the splash for a moment, then the login screen, which logs in with
 * the remembered credentials or goes on to the default screen.
 */
public class SplashActivity extends AppCompatActivity {

    /** How long the splash stays, in milliseconds. */
    private static final long SPLASH_TIME = 1500L;

    @Inject
    Communication communication;

    @Inject
    Config config;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable openLogin = () -> {
        startActivity(new Intent(SplashActivity.this, LoginActivity.class));
        // Finishing the splash keeps Back on the login screen from returning here.
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ((MozzartApplication) getApplication()).getApplicationComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The delay is posted on every resume and removed on pause, so returning to the splash
        // restarts the full 1500 ms, and a backgrounded splash never opens the login.
        handler.postDelayed(openLogin, SPLASH_TIME);
    }

    @Override
    protected void onPause() {
        handler.removeCallbacks(openLogin);
        super.onPause();
    }
}
