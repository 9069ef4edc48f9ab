/*
 * Decides the startup state, re-establishes the user's session against UserRepository, and runs
 * one-off startup loads of notification preferences, limits, tax rules and a sport counter prize.
 * Each Observable-returning method wraps a blocking repository call in Observable.create, runs it
 * on the background executor and delivers on the main one, so nothing happens until a caller
 * subscribes. getLimits and getTaxSteps subscribe themselves and keep both stages on the
 * background executor: getLimits stores its result in LimitCalculator and getTaxSteps hands its
 * list to a DefaultSubscriber. performLogin reads the stored credentials and current user before
 * authenticating, and readNotificationsSettings copies values from ApplicationSettingsFeature into
 * preferences once.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import com.cydedor.WolfgangApplication;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.Dump;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.dto.Limit;
import com.cydedor.dto.tax.TaxRuleDto;
import com.cydedor.exceptions.APIException;
import com.cydedor.internal.executor.ApplicationExecutor;
import com.cydedor.models.user.User;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.ApplicationState;
import com.cydedor.ui.utils.LimitCalculator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class StartApplicationFeature {

    /**
     * All collaborators come in through the constructor and are only read afterwards; the class
     * keeps no other state of its own.
     */
    private MarketConfig config;
    private UserRepository userRepository;
    private ApplicationExecutor applicationExecutor;
    private PreferenceWrapper preferenceWrapper;
    private final ApplicationSettingsFeature settingsFeature;
    private ApplicationConfigRepository configRepository;
    private LimitsRepository limitsRepository;

    public StartApplicationFeature(UserRepository userRepository,
                                   ApplicationExecutor applicationExecutor,
                                   MarketConfig config, PreferenceWrapper preferenceWrapper,
                                   ApplicationSettingsFeature settingsFeature,
                                   ApplicationConfigRepository configRepository,
                                   LimitsRepository limitsRepository) {
        this.userRepository = userRepository;
        this.applicationExecutor = applicationExecutor;
        this.config = config;
        this.preferenceWrapper = preferenceWrapper;
        this.settingsFeature = settingsFeature;
        this.configRepository = configRepository;
        this.limitsRepository = limitsRepository;
    }

    /**
     * Emits exactly one state and completes: NOT_LOGGED_IN, NOT_REGISTERED (logged in but club not
     * activated) or LOGGED_IN. Note that subscribeOn uses the background executor and observeOn the
     * main one, so the repository read runs on background and subscribers are called on
     * main.
     */
    public Observable<ApplicationState> retrieveApplicationState() {
        return Observable.<ApplicationState>create(emitter -> {
            User user = userRepository.getCurrentUser();
            Dump.info(user.toString());
            // Club activation is only consulted for a logged-in user; a logged-out user maps to
            // NOT_LOGGED_IN whatever that flag holds.
            if (user.isLoggedIn()) {
                if (!user.isClubActivated()) {
                    emitter.onNext(ApplicationState.NOT_REGISTERED);
                } else {
                    emitter.onNext(ApplicationState.LOGGED_IN);
                }
            } else {
                emitter.onNext(ApplicationState.NOT_LOGGED_IN);
            }
            emitter.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<User> validateSession() {
        return
                Observable.<User>create((emitter) -> {
                    // Starts from the locally stored user, asks the repository to validate that
                    // session, and writes the returned user back only when it still reports logged
                    // in, so a failed check leaves the stored user untouched.
                    User user = userRepository.getCurrentUser();
                    try {
                        user = userRepository.validateUserSession(user);
                        // A validated user that is not logged in ends the stream with
                        // IllegalStateException instead of an item, so subscribers see either one
                        // user followed by completion or a single error.
                        if (user.isLoggedIn()) {
                            userRepository.saveCurrentUser(user);
                            emitter.onNext(user);
                            emitter.onCompleted();
                        } else {
                            emitter.onError(new IllegalStateException("Nije validna sesija"));
                        }

                    } catch (APIException e) {
                        e.printStackTrace();
                        emitter.onError(e);
                    }
                }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                        .observeOn(applicationExecutor.getMainExecutor());
    }

    public Observable<User> performLogin(Context context) {

        return Observable.<User>create((emitter -> {
            try {
                // When no remembered credentials exist, the stored user's session token is cleared
                // and saved before the login attempt continues.
                String [] creds = userRepository.getUserCredentials();
                Location location = null;
                if(creds == null) {
                    User user = userRepository.getCurrentUser();
                    user.setSessionToken(null);
                    userRepository.saveCurrentUser(user);
                }
                //get current location
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if(lm != null) {
                    try {
                        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                                || ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

                           location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                // Authenticates with the first two remembered credential values, the configured
                // country id, the device ANDROID_ID from Settings.Secure and the location found
                // above.
                User user = userRepository.authenticateUserWithRememberedCredentials(
                        creds[0], creds[1], config.getCountryId(),
                        Settings.Secure.getString(
                                context.getContentResolver(),
                                Settings.Secure.ANDROID_ID
                        ), location
                );

                // Only when the configured groupation id is 14 is the application timer started
                // with the user's session configuration; the cast requires the application context
                // to be a WolfgangApplication.
                if(config.getGroupationId() == 14){
                    WolfgangApplication wolfgangApplication = (WolfgangApplication)context.getApplicationContext();
                    wolfgangApplication.startTimer(user.getUserSessionConfiguration());
                }
                // Registers notification topics for the user's identity number and loyalty card
                // id, in that order, before the user is emitted.
                TopicRegistrationService.startMultipleTopicService(context,
                        new ArrayList<>(Arrays.asList(
                                user.getIdentityNumber(),
                                user.getLoyaltyCardId()
                        )));

                emitter.onNext(user);
                emitter.onCompleted();

            } catch (APIException e) {
                e.printStackTrace();
                emitter.onError(e);
            }
        })).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }

    /**
     * Copies the clear-ticket and notification options from ApplicationSettingsFeature into
     * preferences once. The "settingsloaded" flag is written last, so later calls leave the stored
     * values unchanged even if the settings change, and if a write throws partway the copy is
     * tried again on the next call.
     */
    public void readNotificationsSettings(){
        if(!preferenceWrapper.getBool("settingsloaded")){
            preferenceWrapper.putBool("CLEAR_TICKET", settingsFeature.getSettings().isClearTicketAfterPayin());
            preferenceWrapper.putBool("ShowAllNotifications", settingsFeature.getSettings().isShowAllNotifications());
            preferenceWrapper.putBool("ShowNewNotificationsForTicketStatus", settingsFeature.getSettings().isShowNewNotificationsForTicketStatus());
            preferenceWrapper.putBool("ShowNewNotificationsForRecommendations", settingsFeature.getSettings().isShowNewNotificationsForRecommendations());
            preferenceWrapper.putBool("ShowNotificationsForGoalEvents", settingsFeature.getSettings().isShowNotificationsForGoalEvents());
            preferenceWrapper.putBool("ShowNotificationsForRedCardEvents", settingsFeature.getSettings().isShowNotificationsForRedCardEvents());
            preferenceWrapper.putBool("ShowNotificationsForPeriodEndEvents", settingsFeature.getSettings().isShowNotificationsForPeriodEndEvents());
            preferenceWrapper.putBool("ShowNotificationsForMatchStartEvents", settingsFeature.getSettings().isShowNotificationsForMatchStartEvents());
            preferenceWrapper.putBool("ShowNotificationsForMatchEndEvents", settingsFeature.getSettings().isShowNotificationsForMatchEndEvents());
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayinEvents", settingsFeature.getSettings().isShowNotificationsForAdvancePayinEvents());
            preferenceWrapper.putBool("ShowNotificationsForAdvancePayoutEvents", settingsFeature.getSettings().isShowNotificationsForAdvancePayoutEvents());
            preferenceWrapper.putBool("settingsloaded", true);
        }
    }

    /**
     * Fetches limits only while LimitCalculator reports them empty; the request and the handling
     * of its result both run on the background executor, and a failure is only printed, so the
     * limits stay empty and a later call tries again.
     */
    public void getLimits(){
        if(LimitCalculator.areLimitsEmpty()) {
            Observable.<Limit[]>create(emitter -> {
                try {
                    emitter.onNext(limitsRepository.getLimits());
                    emitter.onCompleted();
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                    .observeOn(applicationExecutor.getBackgroundExecutros())
                    .subscribe(new DefaultSubscriber<Limit[]>() {

                        @Override
                        public void onNext(Limit[] limits) {
                            super.onNext(limits);
                            // Stores the fetched array through LimitCalculator.setLimits, on a
                            // background thread because observeOn also uses the background
                            // executor.
                            LimitCalculator.setLimits(limits);
                        }
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }

                    });
        }
    }

    /**
     * Fire-and-forget load of tax rules: both stages use the background executor and the emitted
     * list goes to a DefaultSubscriber, so the caller receives nothing back.
     */
    public void getTaxSteps() {
        Observable.<List<TaxRuleDto>>create(this::performTaxPayoutSteps)
                .subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getBackgroundExecutros())
                .subscribe(new DefaultSubscriber());
    }

    /**
     * Passes true to getTaxRules, emits its list and completes; nothing is caught here, so an
     * exception thrown by the repository reaches the subscriber's onError through
     * Observable.create.
     */
    private void performTaxPayoutSteps(Subscriber<? super List<TaxRuleDto>> emitter) {
        emitter.onNext(userRepository.getTaxRules(true));
        emitter.onCompleted();

    }

    /**
     * Emits the prize of the sport counter identified by id, read on the background executor and
     * delivered on the main one; no exception is caught inside the block.
     */
    public Observable<Double> getSportCounterAmount(String id) {
        return Observable.<Double>create(emitter -> {
            emitter.onNext(userRepository.getSportCounterInfo(id).getPrize());
            emitter.onCompleted();
        }).subscribeOn(applicationExecutor.getBackgroundExecutros())
                .observeOn(applicationExecutor.getMainExecutor());
    }
}
