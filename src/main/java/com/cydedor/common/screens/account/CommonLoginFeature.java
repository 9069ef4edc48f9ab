/*
 * Wraps blocking repository calls for login, session validation and loyalty lookup in RxJava
 * Observables that do their work on the io scheduler and deliver results on the Android main
 * thread. performLogin authenticates with the market's country id, the device's ANDROID_ID and a
 * location, and stores the credentials only when rememberMe is set. validateSession re-checks the
 * stored current user and writes it back only if it is still logged in. The two plain getters read
 * repository state synchronously on the caller's thread.
 */
package com.cydedor.common.screens.account;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.exceptions.APIException;
import com.cydedor.models.user.LoyaltyUser;
import com.cydedor.models.user.User;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommonLoginFeature {

    private UserRepository userRepository;
    /**
     * Supplies the country id sent with every authentication request.
     */
    private MarketConfig config;

    public CommonLoginFeature(UserRepository userRepository, MarketConfig config) {
        this.userRepository = userRepository;
        this.config = config;
    }

    public Observable<User> performLogin(final Context context, final String username, final String password, final boolean rememberMe, final Location location) {
        // Nothing runs until subscription, and each subscription makes its own authentication
        // call.
        return Observable.<User>create(subscriber -> {
            try {
                User user = userRepository.authenticateUserWithRememberedCredentials(username, password, config.getCountryId(), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), location);
                // This is reached only after authentication returned without throwing, so a failed
                // login never stores credentials.
                if (rememberMe) {
                    userRepository.saveCredentials(username, password);
                }
                subscriber.onNext(user);
                subscriber.onCompleted();
            } catch (APIException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<User> validateSession() {
        return Observable.<User>create(subscriber -> {
            User user = userRepository.getCurrentUser();

            try {
                user = userRepository.validateUserSession(user);
                // A user the server reports as not logged in becomes an error, so subscribers get
                // onNext only for a valid session, and only then is the stored user overwritten.
                if (user.isLoggedIn()) {
                    userRepository.saveCurrentUser(user);
                    subscriber.onNext(user);
                    subscriber.onCompleted();
                } else {
                    subscriber.onError(new IllegalStateException("Nije validna sesija"));
                }

            } catch (APIException e) {
                e.printStackTrace();
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<LoyaltyUser> getLoyaltyUser() {
        return Observable.<LoyaltyUser>create(subscriber -> {
            // Emits the repository result and then completes; unlike the other two methods, it
            // catches nothing itself.
            subscriber.onNext(userRepository.getLoyaltyUser("https://203.0.113.10:8080/member/findByJmbg"));
            subscriber.onCompleted();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs synchronously on the caller's thread, unlike the Observable methods.
     */
    public User getCurrentUser() {
        return userRepository.getCurrentUser();
    }

    /**
     * The presenter reads index 0 as the username and index 1 as the password.
     */
    public String[] getUserCredentials() {
        return userRepository.getUserCredentials();
    }
}
