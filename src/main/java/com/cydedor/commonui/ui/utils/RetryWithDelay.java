/*
 * Adapts an RxJava 1 retry stream so that failed sources resubscribe after a fixed delay, up to a
 * retry limit. Errors of the configured exception type stop retrying at once.
 */
package com.cydedor.commonui.ui.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

@Deprecated
public class RetryWithDelay<T> implements Func1<Observable, Observable> {
    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Never reset, so one instance shares a single retry budget across every Observable it is
     * applied to.
     */
    private int retryCount;
    private final Class throwableInstanceFailSequence;

    public RetryWithDelay(final int maxRetries, final int retryDelayMillis, Class throwableInstanceFailSequence) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.throwableInstanceFailSequence = throwableInstanceFailSequence;
        this.retryCount = 0;
    }


    @Override
    public Observable call(Observable observable) {

        // Each item in the notification stream is a failure. Emitting a value means resubscribe,
        // and emitting an error means give up and pass that throwable downstream.
        return observable.flatMap(throwable -> {
            if(throwableInstanceFailSequence.isInstance(throwable)) {
                return Observable.error((Throwable) throwable);
            }

            // Pre-increments, so maxRetries 3 allows two delayed retries and the third failure is
            // passed through. With maxRetries 1 or less, no retry happens.
            if (++retryCount < maxRetries) {
                return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS).flatMap(ignored -> Observable.just(null));
            } else return Observable.error((Throwable) throwable);
        });
    }
}
