/*
 * Drives a LoginView. When a session is live it shows the formatted betting balance, otherwise a
 * login action. At start-up it decides whether to log in silently with remembered credentials or
 * open the login screen. Work goes through LoginFeature observables whose callbacks arrive on the
 * Android main thread, so view methods are called there. Values derived from settings reach
 * subclasses through protected helpers. Errors fall back to displayLoginAction or
 * launchLoginActivity whenever a view is present.
 */
package com.cydedor.livebet.login;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.UserBalance;
import com.cydedor.livebet.offer.features.LiveBetDraftTicketFeature;
import com.cydedor.models.user.User;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter {
    protected final LoginFeature loginFeature;
    protected final ApplicationSettingsFeature applicationSettingsFeature;
    private final LiveBetDraftTicketFeature liveBetDraftTicketFeature;
    protected final MoneyInputFormat moneyInputFormat;

    public LoginPresenter(LoginFeature loginFeature,
                          ApplicationSettingsFeature applicationSettingsFeature,
                          LiveBetDraftTicketFeature liveBetDraftTicketFeature,
                          MoneyInputFormat moneyInputFormat){
        this.loginFeature = loginFeature;
        this.applicationSettingsFeature = applicationSettingsFeature;
        this.liveBetDraftTicketFeature = liveBetDraftTicketFeature;
        this.moneyInputFormat = moneyInputFormat;
    }

    public void checkSessionStatus(LoginView view){
        this.checkSessionStatus(view, false);
    }

    public void checkSessionStatus(LoginView parentView, boolean refreshBonusBalance){
        // Without a live session no balance request is made, and the view is told to offer login
        // straight away.
        if(loginFeature.isUserLoggedIn()){

            loginFeature.getUserBalance(refreshBonusBalance)
                    .subscribe(new BaseSubscriber<UserBalance>() {
                        @Override
                        public void onNext(UserBalance userBalance) {
                            // The view may be null. Every callback checks it before use, so the
                            // presenter can be driven without a view attached.
                            if(userBalance != null && parentView!= null) {
                                applicationSettingsFeature.getSettings().getCurrency();
                                // Builds the amount, a space, then the currency code. If
                                // formatPayout returned "12.50" and the code were "EUR", the text
                                // is "12.50 EUR".
                                parentView.displayBalance(String.format("%s %s", moneyInputFormat.formatPayout(userBalance.getBettingBalance()), userBalance.getCurrencyCode()));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base handler runs first. A failed balance fetch is then shown as
                            // a login action, the same as having no session.
                            super.onError(e);
                            if(parentView!= null) {
                                parentView.displayLoginAction();
                            }
                        }
                    });
        } else {
            if(parentView!= null) {
                parentView.displayLoginAction();
            }
        }
    }


    protected double getMinimalPayment(){

        double minimalBet;
        // A ticket with exactly one selection uses the single live bet minimum. Every other size,
        // including zero, uses the general live bet minimum.
        if(liveBetDraftTicketFeature.getTicketSize() == 1) {
            minimalBet = applicationSettingsFeature.getSettings().getMinimalSingleLiveBetPayinAmount();
        } else {
            minimalBet = applicationSettingsFeature.getSettings().getMinimalLivebetPayment();
        }
        return minimalBet;
    }

    protected String getCurrency() {
        return applicationSettingsFeature.getSettings().getCurrency();
    }

    protected String getLiveBetNotSupportedMessage(){
        return applicationSettingsFeature.getSettings().getLiveBetNotSupportedMessage();
    }

    protected boolean isUserLoggedIn(){
        return loginFeature.isUserLoggedIn();
    }

    /**
     * Stored credentials are checked off the main thread. If any exist, progress starts and a
     * silent login is tried. No credentials, a failed lookup, a failed login or a user who is not
     * logged in each end in launchLoginActivity.
     */
    public void authenticateUser(LoginView parentView){
        isRememberMeActive()
        .subscribe(new BaseSubscriber<Boolean>(){
            @Override
            public void onNext(Boolean rememberMeActive) {
                super.onNext(rememberMeActive);
                if(parentView != null) {
                    if (rememberMeActive) {
                        parentView.startLoginProgress();
                        loginFeature.authenticateSilently()
                                .subscribe(new BaseSubscriber<User>() {

                                    @Override
                                    public void onNext(User user) {
                                        super.onNext(user);
                                        if(parentView != null) {
                                            // A user returned without a logged-in state is treated
                                            // like a failed login.
                                            if (user.isLoggedIn()) {
                                                parentView.autoLoginSuccessful();
                                            } else {
                                                parentView.launchLoginActivity();
                                            }
                                        }
                                    }
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        if(parentView!= null) {
                                            parentView.launchLoginActivity();
                                        }
                                    }
                                });
                    } else {
                        parentView.launchLoginActivity();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if(parentView!= null) {
                    parentView.launchLoginActivity();
                }
            }
        });
    }

    private Observable<Boolean> isRememberMeActive() {
        // The credential lookup runs on the io scheduler, and its answer arrives on the main
        // thread, where authenticateUser touches the view.
        return Observable.<Boolean>create(this::retrieveCredentials).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private void retrieveCredentials(Subscriber<? super Boolean> subscriber) {
        // Remember-me counts as active whenever any credentials array is stored, even an empty
        // one. Only null means none.
        subscriber.onNext(loginFeature.getStoredCredentials() != null);
        subscriber.onCompleted();
    }

}
