/*
 * Runs a two-step registration with the Kenya request types. register sends the username and
 * password. completeRegistration then sends the username with a numeric verification code and, on
 * an OK reply, authenticates the user and starts the topic service with the returned identity
 * number. Each step runs its repository call on the RxJava io scheduler and delivers on the
 * Android main thread, passing repository failures to onError.
 */
package com.cydedor.ui.features;

import android.content.Context;
import android.provider.Settings;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.dto.CompleteKenyaRegistrationRequest;
import com.cydedor.dto.KenyaRegisterUserRequest;
import com.cydedor.service.TopicRegistrationService;
import com.cydedor.ui.utils.CrashlyticsWrapper;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KenyaRegistrationFeature {
    private UserRepository userRepository;
    private MarketConfig marketConfig;

    public KenyaRegistrationFeature(UserRepository userRepository, MarketConfig marketConfig) {
        this.userRepository = userRepository;
        this.marketConfig = marketConfig;
    }

    public Observable<String> register(String username, String password) {
        return Observable.<String>create(subscriber -> {
            try {
                KenyaRegisterUserRequest registrationRequest = new KenyaRegisterUserRequest();
                registrationRequest.setUsername(username);
                registrationRequest.setPassword(password);
                String response = userRepository.registerKenyaUser(registrationRequest);
                subscriber.onNext(response);
            }catch (Exception e){
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> completeRegistration(String username, String password, String verificationCode, Context context) {
        return Observable.<String>create(subscriber -> {
            try {
                CompleteKenyaRegistrationRequest completionRequest = new CompleteKenyaRegistrationRequest();
                completionRequest.setUsername(username);
                // A code that is not a whole number throws NumberFormatException here, which
                // reaches the subscriber as onError before any request is sent.
                completionRequest.setVerificationCode(Integer.parseInt(verificationCode));
                subscriber.onNext(userRepository.kenyaCompleteRegistration(completionRequest));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).map(s -> login(context, username, password, s))

          .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Called from the map in completeRegistration, so it runs on the io thread. Only a
     * case-insensitive OK triggers authentication, which uses the market's country id and the
     * device's ANDROID_ID.
     */
    public String login(Context context, String username, String password, String s) {
        if(s.equalsIgnoreCase("OK")){
            try {
                TopicRegistrationService.startTopicService(context,
                        userRepository.authenticateUserWithRememberedCredentials(username, password, marketConfig.getCountryId(), Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), null).getIdentityNumber());
            }catch (Exception e){
                e.printStackTrace();
                // Login and topic-service failures are logged and swallowed, so the subscriber
                // still receives the registration status string.
                CrashlyticsWrapper.logException(e);
            }
        }
        return s;
    }

    public Observable<String> resendSMS(String username) {
        return Observable.<String>create(subscriber -> {
            try {
                // Emits whatever string the repository returns for the resend request.
                subscriber.onNext(userRepository.resendSMS(username));
            } catch (Exception e) {
                subscriber.onError(e);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
