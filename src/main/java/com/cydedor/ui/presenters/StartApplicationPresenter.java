/*
 * Drives app start-up and the location-based country check for the start screen. onResume attaches
 * the view, reads notification settings and initializes drawables with the view's context.
 * continueAppLoading then fetches the application state. A logged-in state is checked with
 * validateSession; if that fails, a silent login is attempted, and if that also fails the login
 * screen opens. A user from either success path is logged to metrics before content opens. The
 * view is cleared on pause and destroy, so most callbacks check it before use.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.widget.Toast;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.DrawablesFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.models.user.User;
import com.cydedor.ui.ApplicationState;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.StartApplicationFeature;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class StartApplicationPresenter
{
    private final StartApplicationFeature feature;
    private final DrawablesFeature drawablesFeature;
    private final MarketConfig marketConfig;
    private final ApplicationSettingsFeature settingsFeature;

    public StartApplicationPresenter(StartApplicationFeature feature, DrawablesFeature drawablesFeature, ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig)
    {
        this.feature = feature;
        this.drawablesFeature = drawablesFeature;
        this.settingsFeature = settingsFeature;
        this.marketConfig = marketConfig;
    }

    /**
     * Set in onResume and cleared in onPause and onDestroy; asynchronous callbacks may run while
     * it is null.
     */
    private View parentView;

    public interface View
    {
        void goToLoginScreen();
        void goToContent();
        void navigateHome();
        void wrongCountryError();
        Context getContext();
    }

    public void onResume(View view)
    {
        this.parentView = view;
        feature.readNotificationsSettings();
        drawablesFeature.initializeDrawables(view.getContext());
    }

    public void onPause()
    {
        parentView = null;
    }

    public void onDestroy()
    {
        parentView = null;
    }

    /**
     * Delegates directly to continueAppLoading, so both entry points start the same state check.
     */
    public void checkApplicationState()
    {
        continueAppLoading();
    }

    public void continueAppLoading()
    {
        feature.retrieveApplicationState().subscribe(new DefaultSubscriber<ApplicationState>()
        {
            @Override
            public void onNext(ApplicationState applicationState)
            {
                // Only the three listed states act; any other state value leaves the screen as it
                // is.
                switch (applicationState)
                {
                    case LOGGED_IN:
                        validateSession();
                        break;
                    case NOT_LOGGED_IN:
                    case NOT_REGISTERED:
                        if (StartApplicationPresenter.this.parentView != null)
                        {
                            StartApplicationPresenter.this.parentView.goToLoginScreen();
                        }
                        break;
                }
            }
        });
    }

    /**
     * An error from validateSession is not shown to the user; it falls through to trySilentLogin,
     * which is the only path that can still reach content.
     */
    private void validateSession()
    {
        feature.validateSession().subscribe(new DefaultSubscriber<User>()
        {
            @Override
            public void onError(Throwable e)
            {
                trySilentLogin();
            }

            @Override
            public void onNext(User user)
            {
                logUser(user);
                goToContent();
            }
        });
    }

    /**
     * Needs an attached view for its context; if the view is gone, no login is attempted and
     * nothing navigates.
     */
    private void trySilentLogin()
    {
        if (parentView != null)
        feature.performLogin(parentView.getContext()).subscribe(new DefaultSubscriber<User>()
        {
            @Override
            public void onNext(User user)
            {
                logUser(user);
                goToContent();
            }

            @Override
            public void onError(Throwable e)
            {
                if (parentView != null)
                {
                    parentView.goToLoginScreen();
                }
            }
        });
    }

    /**
     * A null user from either login path skips metrics but still continues to content.
     */
    private void logUser(User user)
    {
        if (user == null)
        {
            return;
        }
            MetricEmitter.logUser(user);
    }

    private void goToContent()
    {
        if (parentView != null)
        parentView.goToContent();
    }

    public void loadRules()
    {
        feature.getTaxSteps();
    }

    /**
     * Uses Locale.ENGLISH so the returned name can be compared with the English literals in
     * checkGeofencing. It requests at most one result and returns null when there is no match or
     * on IOException; the IOException case also shows a toast.
     */
    public String getCountryName(Context context, double latitude, double longitude)
    {
        Geocoder gcd = new Geocoder(context, Locale.ENGLISH);
        List<Address> addresses = null;
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0).getCountryName();
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return null;
    }

    public int getGroupationId() {
            return marketConfig.getGroupationId();
    }
    /**
     * With geofencing off, it always navigates home. Otherwise the error appears when market
     * country 35 geocodes to anything but "Colombia", or 153 to anything but "Romania", with a
     * null name counting as a mismatch. Each comparison runs its own geocoder lookup, and any
     * other country id navigates home.
     */
    public void checkGeofencing(Context context, double latitude, double longitude) {
        if (settingsFeature.getSettings().getGeofencingEnabled()) {

            if ((!"Colombia".equals(getCountryName(context, latitude, longitude)) && marketConfig.getCountryId() == 35)|| (!"Romania".equals(getCountryName(context, latitude, longitude)) && marketConfig.getCountryId() == 153)) {
                parentView.wrongCountryError();
            } else {
                parentView.navigateHome();
            }


        } else {
            parentView.navigateHome();
        }
    }


    public boolean isGeofencingEnabled() {
        return settingsFeature.getSettings().getGeofencingEnabled();
    }
    /**
     * True only for groupation ids 1, 12 or 10.
     */
    public boolean hasClarity() {
        return marketConfig.getGroupationId() == 1 || marketConfig.getGroupationId() == 12 || marketConfig.getGroupationId() == 10;
    }

}
