/*
 * Reads and changes the user's reality-check setting through UserRepository and, when the setting
 * is active, fetches player activity. Each public method wraps a private worker in an RxJava
 * Observable that runs on an IO thread and delivers on the main thread. Both workers build a
 * Session from the current user with extend set to false and pass the response through
 * handleStatus. Any failure, including a status other than OK, reaches the subscriber through
 * onError. getPlayerActivityResponse chains the flag read into the activity fetch.
 */
package com.cydedor.ui.features;

import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.dto.PlayerActivityResponse;
import com.cydedor.dto.RealityCheckResponse;
import com.cydedor.dto.RealityCheckStateChangeRequest;
import com.cydedor.dto.Session;
import com.cydedor.exceptions.APIAuthenticationException;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealityCheckFeature {

    private final UserRepository userRepository;

    public RealityCheckFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
    }

    public Observable<RealityCheckResponse> getRealityCheckFlag() {
        return Observable.<RealityCheckResponse>create(this::getRealityCheckFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The current user is fetched separately for each session field; any exception from these
     * lookups or from the repository call is printed and forwarded to the subscriber as an error.
     */
    private void getRealityCheckFlag(Subscriber<? super RealityCheckResponse> subscriber) {
        try {
            Session session = new Session();
            session.setExtend(false);
            session.setSessionId(userRepository.getCurrentUser().getSessionToken());
            session.setUserId(userRepository.getCurrentUser().getUserId());
            RealityCheckResponse response = userRepository.getRealityCheckFlag(session);
            handleStatus(response);
            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }



    public Observable<RealityCheckResponse> setRealityCheckFlag(boolean realityCheckActivated) {
        return Observable.<RealityCheckResponse>create(subscriber -> setRealityCheckFlag(subscriber, realityCheckActivated))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The user id is set twice, once in the nested session and once on the request itself.
     */
    private void setRealityCheckFlag(Subscriber<? super RealityCheckResponse> subscriber, boolean realityCheckActivated) {
        try {
            RealityCheckStateChangeRequest request = new RealityCheckStateChangeRequest();
            Session session = new Session();
            session.setExtend(false);
            session.setSessionId(userRepository.getCurrentUser().getSessionToken());
            session.setUserId(userRepository.getCurrentUser().getUserId());
            request.setSession(session);
            request.setUserId(userRepository.getCurrentUser().getUserId());
            request.setRealityCheckActivated(realityCheckActivated);
            RealityCheckResponse response = userRepository.setRealityCheck(request);
            handleStatus(response);
            subscriber.onNext(response);
            subscriber.onCompleted();
        } catch (Exception e) {
            e.printStackTrace();
            subscriber.onError(e);
        }
    }

    /**
     * The invalid-session status is checked before the generic OK test, which it would also fail,
     * so it surfaces as an APIAuthenticationException instead of a plain Exception. Any other
     * status except OK, compared ignoring case, becomes an Exception that carries the status text.
     */
    public void handleStatus(RealityCheckResponse response) throws Exception {
        if(response.getStatus().equalsIgnoreCase("INVALID_SESSION_EXCEPTION")) {
            throw new APIAuthenticationException("INVALID_SESSION_EXCEPTION");
        }
        if(!response.getStatus().equalsIgnoreCase("OK")) {
            throw new Exception(response.getStatus());
        }
    }


    /**
     * Reuses the private flag worker, so a bad status ends the chain before any activity request
     * is made; the flatMap then runs on the same IO thread as the flag call.
     */
    public Observable<PlayerActivityResponse> getPlayerActivityResponse() {
        return Observable.<RealityCheckResponse>create(subscriber -> getRealityCheckFlag(subscriber))
                .flatMap(this::getPlayerActivity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An inactive flag produces an error Observable with a fixed message, not an empty result.
     * When the flag is active, the activity call runs at once, at the moment flatMap invokes this
     * method.
     */
    private Observable<PlayerActivityResponse> getPlayerActivity(RealityCheckResponse response) {
        if(response.isRealityCheckActivated()){
            return Observable.just(userRepository.getPlayerActivity());
        } else {
            return Observable.error(new Exception("Reality check is not activated"));
        }
    }
}
