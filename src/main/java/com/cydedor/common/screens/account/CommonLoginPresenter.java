/*
 * Drives the login screen: it checks the input, runs login through the feature, turns each result
 * or error into a View call, emits metrics, and manages a GPS tracker whose location goes with the
 * login request. The View is attached in onResume and cleared in onPause, and UI callbacks check
 * parentView for null because async results can arrive after a pause. Once login succeeds,
 * resumeLogin branches on club activation: activated users get a loyalty lookup and then the main
 * content, while others are logged. ifLoggedInValidate re-checks a stored session and falls back
 * to a fresh login with the saved credentials.
 */
package com.cydedor.common.screens.account;

import android.content.Context;
import android.text.TextUtils;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.GPSTracker;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.TermsNotAcceptedException;
import com.cydedor.exceptions.UserExcludedException;
import com.cydedor.exceptions.WrongGroupationException;
import com.cydedor.models.user.LoyaltyUser;
import com.cydedor.models.user.User;

public class CommonLoginPresenter {

    private CommonLoginFeature feature;
    /**
     * Set only between onResume and onPause; while it is null, UI updates are dropped.
     */
    private View parentView;
    private MarketConfig marketConfig;
    /**
     * False until setRememberMe is called; read on each processLogin.
     */
    private boolean rememberMe;
    /**
     * Created lazily once a view is attached and kept across pause and resume; onPause only stops
     * its GPS use.
     */
    private GPSTracker tracker;

    private ApplicationSettingsFeature settingsFeature;
    private PreferenceWrapper preferenceWrapper;

    /**
     * parentView and tracker stay null until onResume.
     */
    public CommonLoginPresenter(final CommonLoginFeature feature, final MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature, final PreferenceWrapper preferenceWrapper) {
        this.feature = feature;

        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
        this.preferenceWrapper = preferenceWrapper;
    }

    public void onResume(final View parentView) {
        this.parentView = parentView;
        // Must run after parentView is assigned, because the tracker is built from the view's
        // Context.
        initTracker();
    }

    public void initTracker() {
        // Reusing the existing tracker avoids creating a new one on every resume.
        if (tracker == null) {
            if (parentView != null) {
                tracker = new GPSTracker(parentView.getContext());
            }
        }
    }

    public void onPause() {
        parentView = null;
        stopLocationUsing();
    }

    /**
     * Input that fails validate is dropped silently: no progress indicator and no error on the
     * view.
     */
    public void processLogin(String username, String password) {
        if (validate(username, password)) {
            showProgressIndicator();
            // With no view attached, no login request is started.
            if (parentView != null) {
                final String finalUsername = username;
                final String finalPassword = password;
                feature.performLogin(parentView.getContext(), finalUsername, finalPassword, rememberMe, tracker.getLocation()).subscribe(new BaseSubscriber<User>() {
                    @Override
                    public void onNext(final User user) {
                        logUser(user);
                        // NOT_ALLOWED arrives as a successful emission, so it is handled here
                        // rather than in onError, and it ends the flow with the generic error.
                        if (user != null && user.getStatus() != null && user.getStatus().equals(User.AuthenticateStatus.NOT_ALLOWED)) {
                            hideProgressIndicator();
                            stopLocationUsing();
                            if (parentView != null) {
                                parentView.displayGenericError();
                            }
                        } else {
                            resumeLogin(user);
                        }
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // The base class handling runs first; then, for every error type, the
                        // indicator is hidden and GPS use is stopped.
                        super.onError(e);
                        hideProgressIndicator();
                        stopLocationUsing();
                        // Only wrong credentials and wrong groupation get their own messages;
                        // every other exception shows the generic error.
                        if (e instanceof APIAuthenticationException) {
                            logWrongCredentials();
                            if (parentView != null) {
                                parentView.displayWrongUsernameOrPasswordError();
                            }
                        } else if (e instanceof WrongGroupationException) {
                            if (parentView != null) {
                                parentView.displayWrongGroupationError();
                            }
                        } else if (e instanceof TermsNotAcceptedException) {
                            if (parentView != null) {
                                parentView.displayGenericError();
                            }
                        } else if (e instanceof UserExcludedException) {
                            if (parentView != null) {
                                parentView.displayGenericError();
                            }
                        } else {
                            e.printStackTrace();
                            if (parentView != null) {
                                parentView.displayGenericError();
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Hides progress and stops GPS use before branching on club activation.
     */
    public void resumeLogin(final User user) {
        hideProgressIndicator();

        Dump.info(user.toString());
        logUser(user);
        logUserLogin(user);
        stopLocationUsing();
        // A failed loyalty lookup does not block login: onError still registers the topic and
        // shows the main content with null loyalty data.
        if (user.isClubActivated()) {
            feature.getLoyaltyUser().subscribe(new BaseSubscriber<LoyaltyUser>() {
                @Override
                public void onNext(LoyaltyUser loyaltyUser) {
                    checkForUserTopicRegistration(user);
                    displayMainContent(loyaltyUser);
                }

                @Override
                public void onError(Throwable e) {
                    checkForUserTopicRegistration(user);
                    displayMainContent(null);
                }
            });
        } else {
            logActivateClub(user);
            displayActivateClubScreen();
        }
    }

    private void logUserLogin(User user) {
    }

    private void displayActivateClubScreen() {

    }

    private void logUser(User user) {
        if (user == null) return;
        MetricEmitter.logUser(user);
    }

    private void checkForUserTopicRegistration(User user) {
        if (parentView != null) {
            parentView.registerTopic(user);
        }
    }


    private void hideProgressIndicator() {
        if (parentView != null) {
            parentView.hideProgressIndicator();
        }
    }

    private void showProgressIndicator() {
        if (parentView != null) {
            parentView.showProgressIndicator();
        }
    }

    private void displayMainContent(final LoyaltyUser loyaltyUser) {
        if (parentView != null) {
            parentView.displayMainContent(loyaltyUser);
        }
    }

    private boolean validate(String username, String password) {

        // Fails when either value is null or has length zero; whitespace-only strings pass,
        // because TextUtils.isEmpty checks only length.
        return !(TextUtils.isEmpty(username) || TextUtils.isEmpty(password));
    }

    private void logActivateClub(User user) {
        // Fallback attribute value used when the username or display name is null.
        String displayName = "Empty";
        String username = user != null ? user.getUsername() : "Empty";

        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_ACTIVATE_CLUB_INITIATED")
                .withAttribute("Display name", user.getDisplayName() != null ? user.getDisplayName() : displayName)
                .withAttribute("Username", username != null ? username : displayName)
                .withAttribute("Groupation", marketConfig.getGroupationId()));

    }


    private void logWrongCredentials() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_WRONG_CREDENTIALS")
                .withAttribute("Groupation", marketConfig.getGroupationId()));
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }


    /**
     * Does nothing when no tracker has been created yet, for example when onPause comes before any
     * view was attached.
     */
    private void stopLocationUsing() {
        if (tracker != null) {
            tracker.stopUsingGPS();
        }
    }

    /**
     * Validation starts only for a stored user that is already logged in; otherwise nothing
     * happens.
     */
    public void ifLoggedInValidate() {
        if (feature.getCurrentUser().isLoggedIn()) {
            feature.validateSession().subscribe(new BaseSubscriber<User>() {
                @Override
                public void onNext(final User user) {
                    // A valid session goes straight to the main content without loyalty data.
                    if (parentView != null) {
                        parentView.displayMainContent(null);
                    }
                }

                @Override
                public void onError(final Throwable e) {
                    if (parentView != null) {
                        // With a view attached, an invalid session replays the whole processLogin
                        // flow with the stored username at index 0 and password at index 1.
                        String[] credentials = feature.getUserCredentials();
                        if (credentials != null) {
                            processLogin(credentials[0], credentials[1]);
                        }
                    }
                }
            });
        }
    }

    /**
     * Implemented by the login screen; getContext supplies the Context for the GPS tracker and for
     * the device id lookup during login.
     */
    public interface View {

        void displayMainContent(final LoyaltyUser loyaltyUser);

        void displayWrongUsernameOrPasswordError();

        void displayGenericError();

        void displayWrongGroupationError();

        void showProgressIndicator();

        void hideProgressIndicator();

        void registerTopic(final User user);

        Context getContext();

    }
}
