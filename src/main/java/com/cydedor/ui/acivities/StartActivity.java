package com.cydedor.ui.acivities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.cydedor.R;
import com.cydedor.WolfgangApplication;
import com.cydedor.common.screens.RootActivity;
import com.cydedor.common.settings.GPSTracker;
import com.cydedor.ui.navigation.ProxyNotificationNavigation;
import com.cydedor.ui.presenters.StartApplicationPresenter;

import javax.inject.Inject;

/**
 * The start screen: shows the splash while the presenter loads the tax rules and works out where
 * the app goes, the login screen or, with a valid session, the home screen (after the geofencing
 * check where the settings enable it). A notification's extras that ask for another screen
 * (PROXY_NAVIGATION) open that one on top of home.
 */
public class StartActivity extends RootActivity implements StartApplicationPresenter.View {

    @Inject
    StartApplicationPresenter presenter;

    /**
     * Set only in goToContent when geofencing is enabled, and null otherwise, which is why
     * onDestroy checks it.
     */
    private GPSTracker tracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        ((WolfgangApplication) getApplicationContext()).getWolfgangApplicationComponent().inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume(this);
        // The rules and the application state are loaded again on every resume, not only on first
        // start.
        presenter.loadRules();
        presenter.checkApplicationState();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tracker != null) {
            // Stops location use once the screen goes away.
            tracker.stopUsingGPS();
        }
        presenter.onDestroy();
    }

    @Override
    public void goToLoginScreen() {
        LoginScreenActivity.launchScreen(this);
        finish();
    }

    @Override
    public void goToContent() {
        if (!presenter.isGeofencingEnabled()) {
            navigateHome();
            return;
        }
        tracker = new GPSTracker(this);
        // Needs both the ability to locate and an actual fix. Without them a dialog that cannot be
        // dismissed offers only a button that closes this screen.
        if (tracker.canGetLocation() && tracker.getLocation() != null) {
            presenter.checkGeofencing(this, tracker.getLatitude(), tracker.getLongitude());
        } else {
            new AlertDialog.Builder(this)
                    .setMessage(R.string.unable_to_get_location)
                    .setCancelable(false)
                    .setPositiveButton(R.string.ok_msg, (dialog, which) -> finish())
                    .show();
        }
    }

    @Override
    public void navigateHome() {
        // The launch intent's extras are handed on as they are, and may be null when none were
        // given.
        ProxyNotificationNavigation proxyNavigation = new ProxyNotificationNavigation(this, getIntent().getExtras());
        if (proxyNavigation.hasProxyNavigation()) {
            proxyNavigation.navigate();
        } else {
            HomeScreenActivity.launchHomeScreen(this);
        }
        // Finishing keeps Back from returning to the splash.
        finish();
    }

    @Override
    public void wrongCountryError() {
        // The dialog cannot be dismissed, so the user can only leave by closing this screen.
        new AlertDialog.Builder(this)
                .setMessage(R.string.wrong_country)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_msg, (dialog, which) -> finish())
                .show();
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
