/*
 * Drives the login screen: it checks the credentials, runs the login request through LoginFeature,
 * and routes the returned user to a screen or an error on the attached View. The View is attached
 * in onResume and cleared in onPause and onDestroy, and callbacks check parentView for null before
 * touching it, so results that arrive after detach do not reach the screen. A GPSTracker is
 * created lazily from the view's context, and its location is sent with the login call. Location
 * updates are stopped on pause, on destroy, on login failure and in resumeLogin.
 */
package com.cydedor.ui.presenters;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zalmeza.android.fingerprint.Configuration;
import com.zalmeza.android.fingerprint.FingerprinterFactory;
import com.cydedor.R;
import com.cydedor.common.notifications.jackpot.BonusJackpotComponent;
import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.metrics.MetricEmitter;
import com.cydedor.data.metrics.MetricEvent;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.ExclusionDuration;
import com.cydedor.dto.ExclusionResponseDTO;
import com.cydedor.exceptions.APIAuthenticationException;
import com.cydedor.exceptions.TermsNotAcceptedException;
import com.cydedor.exceptions.UserExcludedException;
import com.cydedor.exceptions.WrongGroupationException;
import com.cydedor.models.adapters.MozzartDateObject;
import com.cydedor.models.user.User;
import com.cydedor.models.user.WarningMessage;
import com.cydedor.common.settings.GPSTracker;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.acivities.RegistrationPinCodeActivity;
import com.cydedor.ui.acivities.exclude.ExcludeDialogs;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.DefaultSubscriber;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.utils.CrashlyticsWrapper;

public class LoginPresenter {
    private MarketConfig marketConfig;
    private ApplicationSettingsFeature settingsFeature;
    private LoginFeature feature;
    /**
     * Null whenever the screen is paused or destroyed, and set again on each onResume; every view
     * call below depends on it.
     */
    private View parentView;
    /**
     * Set by the view through setRememberMe and sent with each login request; it starts as false.
     */
    private boolean rememberMe;
    private final SelfExclusionFeature selfExclusionFeature;
    /**
     * Created once in initTracker and reused across resumes; stopLocationUsing stops it but never
     * clears the reference.
     */
    private GPSTracker tracker;
    private PreferenceWrapper preferenceWrapper;
    private CasinoFeature casinoFeature;
    private final RegisterFeature registerFeature;

    public LoginPresenter(LoginFeature feature, MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature, SelfExclusionFeature selfExclusionFeature, PreferenceWrapper preferenceWrapper, CasinoFeature casinoFeature, RegisterFeature registerFeature) {
        this.feature = feature;
        this.marketConfig = marketConfig;
        this.settingsFeature = settingsFeature;
        this.selfExclusionFeature = selfExclusionFeature;
        this.preferenceWrapper = preferenceWrapper;
        this.casinoFeature = casinoFeature;
        this.registerFeature = registerFeature;
    }

    /**
     * Attaches the view and adjusts it from settings. It also creates the tracker, whose location
     * processLogin reads when it sends the request.
     */
    public void onResume(View parentView) {
        this.parentView = parentView;

        initTracker();

        if (!settingsFeature.getSettings().isRememberMeAvailable())
            parentView.hideRememberMe();

        // Country id 41 also enables the warn-on-login and political-data branches in
        // processLogin.
        if (marketConfig.getCountryId() == 41) {
            parentView.setResponsibleTextViewVisible();
        }
    }

    /**
     * Creates the tracker at most once, and only while a view is attached, because GPSTracker
     * needs the view's context.
     */
    public void initTracker() {
        if (tracker == null && parentView != null)
            tracker = new GPSTracker(parentView.getContext());
    }

    /**
     * Detaching the view makes pending login and verification callbacks skip their UI work, and
     * GPS updates stop until the next login attempt.
     */
    public void onPause() {
        parentView = null;
        stopLocationUsing();
    }

    public void onDestroy() {
        parentView = null;
        stopLocationUsing();
    }

    /**
     * A null or empty username or password does nothing at all: no progress indicator and no
     * request. With no view attached, the indicator call does nothing and no request is sent,
     * since the request needs the view's context.
     */
    public void processLogin(String username, String password) {
        if (validate(username, password)) {
            showProgressIndicator();
            if (parentView != null)
                feature
                        .performLogin(parentView.getContext(), username, password, rememberMe, tracker.getLocation())
                        .subscribe(new DefaultSubscriber<User>() {
                            // The checks run in order and the first match wins. A NOT_ALLOWED
                            // status shows the email error. For country id 41, a warn-on-login
                            // restriction goes straight to resumeLogin, and a pending
                            // political-data request first fetches warning messages. Otherwise
                            // SMS-unconfirmed users go to PIN entry and everyone else to
                            // resumeLogin. A null user matches no branch.
                            @Override
                            public void onNext(User user) {
                                logUser(user);
                                // Runs for every successful response, including a null user,
                                // before any routing.
                                BonusJackpotComponent.INSTANCE.init();

                                if (user != null) {
                                    initAnalytics();
                                }

                                if (user != null && user.getStatus() != null && user.getStatus().equals(User.AuthenticateStatus.NOT_ALLOWED)) {
                                    if (parentView != null) {
                                        parentView.showEmailNotClickedError();
                                    }
                                } else if (user != null && marketConfig.getCountryId() == 41 && user.getUserRestrictions() != null && user.getUserRestrictions().isWarnOnLogin()) {
                                    resumeLogin(user);
                                } else if (user != null && marketConfig.getCountryId() == 41 && user.getAskForPoliticalDataAgain()) {
                                    // The dialog text is chosen from the server's warning list by
                                    // getMessageForAskAgain. The dialog receives the user so the
                                    // view can continue the login after verification.
                                    feature.getWarningMessages().subscribe(new DefaultSubscriber<WarningMessage[]>() {

                                        @Override
                                        public void onNext(WarningMessage[] warningMessages) {
                                            if (parentView != null) {
                                                String finalMessage = getMessageForAskAgain(warningMessages);
                                                parentView.displayVerificationDialog(finalMessage, user);
                                            }
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            CrashlyticsWrapper.logException(e);
                                            e.printStackTrace();
                                            hideProgressIndicator();
                                            if (parentView != null)
                                                parentView.displayGenericError();
                                        }
                                    });
                                } else if (user != null) {
                                    // An SMS-unconfirmed user is sent to PIN entry with the raw
                                    // credentials as extras. The progress indicator is hidden
                                    // on this path, and the PIN screen opens only while a view
                                    // is attached.
                                    if (user.getStatus() == User.AuthenticateStatus.NOT_CONFIRMED_SMS) {
                                        hideProgressIndicator();
                                        if (parentView != null) {
                                            Intent intent = new Intent(parentView.getContext(), RegistrationPinCodeActivity.class);
                                            intent.putExtra("USERNAME", username);
                                            intent.putExtra("PASSWORD", password);
                                            parentView.getContext().startActivity(intent);
                                        }
                                    } else {
                                        resumeLogin(user);
                                    }
                                }
                            }

                            // The progress indicator is hidden and GPS is stopped before
                            // branching, so every failure ends the same way. Each known exception
                            // type then gets its own message, and only wrong credentials also emit
                            // a metric. Any other error is printed and shown as a generic error.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                hideProgressIndicator();
                                stopLocationUsing();
                                if (e instanceof APIAuthenticationException) {
                                    logWrongCredentials();
                                    if (parentView != null)
                                        parentView.displayWrongUsernameOrPasswordError();
                                } else if (e instanceof WrongGroupationException) {
                                    if (parentView != null)
                                        parentView.displayWrongGroupationError();
                                } else if (e instanceof TermsNotAcceptedException) {
                                    if (parentView != null)
                                        parentView.displayTermsNotAccepted();
                                } else if (e instanceof UserExcludedException) {
                                    if (parentView != null)
                                        parentView.displayUserExcludedMessage(((UserExcludedException) e).getExcludedUntil(), username);
                                } else {
                                    e.printStackTrace();
                                    if (parentView != null)
                                        parentView.displayGenericError();
                                }
                            }
                        });
        }
    }

    private void initAnalytics() {
        // Runs only after a non-null login result. It does nothing if the view detached between
        // the response and this call.
        if (parentView == null) return;
        Configuration fingerPrintConfig = new Configuration(1);

        // The fingerprint arrives asynchronously through the callback and is forwarded to the
        // feature for analytics; nothing here waits for it.
        FingerprinterFactory.getInstance(parentView.getContext(), fingerPrintConfig).getFingerprint(result -> {
            feature.updateAnalyticsUserData(result.getFingerprint());
            return null;
        });
    }

    /**
     * Returns the translation of the first warning whose title equals
     * PROVIDE_POLITICAL_INFO_AGAIN, ignoring case. If no entry matches, the localized optional
     * message is returned. For example, titles [OTHER, provide_political_info_again] give the
     * second entry's translation. It reads the default string through parentView, so a view must
     * be attached, and each entry needs a non-null title.
     */
    private String getMessageForAskAgain(WarningMessage[] warningMessages) {
        String finalMessage = parentView.getContext().getString(R.string.ask_again_optional_message);
        for (WarningMessage warningMessage : warningMessages) {
            if (warningMessage.getMessageTitle().equalsIgnoreCase("PROVIDE_POLITICAL_INFO_AGAIN")) {
                finalMessage = warningMessage.getTranslation();
                break;
            }
        }

        return finalMessage;
    }

    /**
     * The final step of a successful login. It hides progress, logs the user and stops GPS.
     * Club-activated users then get topic registration, a casino token reset and the main content.
     * All other users get an activate-club metric and the activate-club screen. The user must not
     * be null, because toString is called on it directly.
     */
    public void resumeLogin(User user) {
        hideProgressIndicator();

        Dump.info(user.toString());
        logUser(user);
        logUserLogin(user);
        stopLocationUsing();
        if (user.isClubActivated()) {
            checkForUserTopicRegistration(user);
            casinoFeature.resetOmegaToken();
            displayMainContent();
        } else {
            logActivateClub(user);
            displayActivateClubScreen();
        }
    }

    /**
     * Lets callers pass the raw login result, which may be null, without checking it first.
     */
    private void logUser(User user) {
        if (user == null) return;

        MetricEmitter.logUser(user);

    }

    private void logUserLogin(User user) {
    }

    /**
     * Topic registration is delegated to the view, which owns the Context the service needs.
     */
    private void checkForUserTopicRegistration(User user) {
        if (parentView != null) {
            parentView.registerTopic(user);
        }
    }

    private void hideProgressIndicator() {
        if (parentView != null)
            parentView.hideProgressIndicator();
    }

    private void showProgressIndicator() {
        if (parentView != null)
            parentView.showProgressIndicator();
    }

    private void displayActivateClubScreen() {
        if (parentView != null)
            parentView.displayActivateClubScreen();
    }

    private void displayMainContent() {
        if (parentView != null)
            parentView.displayMainContent();
    }

    /**
     * Both fields must be non-null and non-empty. A whitespace-only value still passes, because
     * TextUtils.isEmpty does not trim.
     */
    private boolean validate(String username, String password) {
        return !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
    }

    /**
     * Subscribes to the groupation-wide topic, named from the groupation id plus _global; for
     * example, id 1 gives 1_global. It reads the context from parentView with no null check, so it
     * must be called while a view is attached.
     */
    public void initialAppLaunch() {
        TopicRegistrationService.startTopicService(parentView.getContext(), marketConfig.getGroupationId() + "_global");
    }

    /**
     * Emits the activate-club metric with the display name, the username and the groupation,
     * writing Empty where a name is missing.
     */
    private void logActivateClub(User user) {
        String userName = "Empty";
        if (user != null) {
            userName = user.getUsername();
        }
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_ACTIVATE_CLUB_INITIATED")
                .withAttribute("Display name", user.getDisplayName() != null ? user.getDisplayName() : "Empty")
                .withAttribute("Username", userName != null ? userName : "Empty")
                .withAttribute("Groupation", marketConfig.getGroupationId()));
    }

    /**
     * Sends only the groupation with this metric; the username is not included.
     */
    private void logWrongCredentials() {
        MetricEmitter.logMetricEvent(new MetricEvent.Builder()
                .key("LOGIN_WRONG_CREDENTIALS")
                .withAttribute("Groupation", marketConfig.getGroupationId()));
    }

    public boolean hasRegistrationActivity() {
        return settingsFeature.getSettings().isHasRegistrationActivity();
    }

    public void setRememberMe(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    /**
     * Records the denied location permission under LOCATION_PERMISSION_DENIED in preferences;
     * nothing in this class reads it back.
     */
    public void locationDenied() {
        preferenceWrapper.putBool("LOCATION_PERMISSION_DENIED", true);
    }

    /**
     * Does nothing before the tracker exists and can run repeatedly, since pause, destroy, failed
     * login and resumeLogin all call it.
     */
    private void stopLocationUsing() {
        if (tracker != null) {
            tracker.stopUsingGPS();
        }
    }

    public int getGroupationId() {
        return marketConfig.getGroupationId();
    }

    public boolean hasRegisterV3() {
        return settingsFeature.getSettings().isRegisterV3();
    }

    public String getForgottenPassUrl() {
        return settingsFeature.getSettings().getForgottenPassUrl();
    }

    public boolean isFbih() {
        return marketConfig.getGroupationId() == 16;
    }

    /**
     * Screen callbacks that the presenter drives. The implementation supplies the Context used for
     * GPS, strings, intents, topic registration and fingerprinting.
     */
    public interface View {
        void showProgressIndicator();

        void hideProgressIndicator();

        void displayMainContent();

        void displayActivateClubScreen();

        void displayWrongUsernameOrPasswordError();

        void displayTermsNotAccepted();

        void displayUserExcludedMessage(MozzartDateObject date, String username);

        void displayWrongGroupationError();

        void displayError(String message);

        void displayGenericError();

        Context getContext();

        void registerTopic(User user);

        void hideRememberMe();

        void setResponsibleTextViewVisible();

        void displayVerificationDialog(String warningMessage, User user);

        void showEmailNotClickedError();

        void showOTPVerification(String subscribePhoneNumber, String prefix);
    }

    /**
     * Sends the new exclusion period and reason. On a true status, the callback gets the exclusion
     * end in epoch milliseconds, but only while a view is attached. A false status or an error
     * produces no callback; the error goes only to BaseSubscriber.
     */
    public void updateExcludePeriod(ExclusionDuration period, String reason, ExcludeDialogs.OnUpdateCallback callback) {
        selfExclusionFeature.updateExcludePlayer(period, reason)
                .subscribe(new BaseSubscriber<ExclusionResponseDTO>() {
                    @Override
                    public void onNext(ExclusionResponseDTO exclusionResponseDTO) {
                        super.onNext(exclusionResponseDTO);
                        Dump.info(exclusionResponseDTO);
                        if (exclusionResponseDTO.isStatus())
                            if (parentView != null)
                                callback.excludePeriodUpdated(exclusionResponseDTO.getExclusionEnd().getTimeInMillis());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public String registrationUrl() {
        return settingsFeature.getSettings().getRegistrationUrl();
    }

    /**
     * On OK, OTP verification opens for the same number and prefix. Each known result code maps to
     * a localized message, and any other result string is shown as it stands. Results that arrive
     * after detach are dropped, and request errors are only printed.
     */
    public void verifyPhoneNumber(String subscribePhoneNumber, String prefix) {
        registerFeature.changePhoneNumber(subscribePhoneNumber, prefix).subscribe(result -> {
            if (parentView != null) {
                if ("OK".equals(result)) {
                    parentView.showOTPVerification(subscribePhoneNumber, prefix);
                } else if ("ACTIVATION_EXPIRED".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_expired));
                } else if ("ACTIVATION_ALREADY_DONE".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_already_done));
                } else if ("ACTIVATION_FAILED".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_failed));
                } else if ("INVALID_OTP_CODE".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_invalid_otp));
                } else if ("PHONE_NUMBER_NOT_UNIQUE".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_phone_not_unique));
                } else if ("INVALID_PHONE_NUMBER_FORMAT".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_invalid_phone));
                } else if ("PHONE_NUMBER_ALREADY_EXIST".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_phone_exists));
                } else if ("MAX_VERIFICATION_ATTEMPTS_REACHED".equals(result)) {
                    parentView.displayError(parentView.getContext().getString(R.string.otp_activation_max_attempts));
                } else {
                    parentView.displayError(result);
                }
            }
        }, Throwable::printStackTrace);
    }

    public boolean isSerbia() {
        return marketConfig.getGroupationId() == 1;
    }
}
