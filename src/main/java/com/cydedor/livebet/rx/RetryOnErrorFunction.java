/*
 * Retry handler for an RxJava stream of errors. An error of the excluded errorType ends the stream
 * at once. Any other error, while attempts remain, is answered after a delay by a signal that lets
 * the source be subscribed again.
 */
package com.cydedor.livebet.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryOnErrorFunction implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int maxRetries;
    private final int delayMillis;
    private final Class errorType;
    /**
     * Counts the errors this instance has seen; only the constructor resets it, so one instance
     * shared between streams shares a single budget.
     */
    private int attemptCount;

    public RetryOnErrorFunction(int maxRetries, int delayMillis, Class errorType) {
        this.maxRetries = maxRetries;
        this.delayMillis = delayMillis;
        this.errorType = errorType;
        attemptCount = 0;
    }

    private Observable retryOnError(Throwable throwable) {
        if (errorType != null && errorType.isInstance(throwable))
            return Observable.error(throwable);
        // The pre-increment makes maxRetries the total number of tries. With 3, the first two
        // errors are retried and the third is passed on; with 0 or 1, none is retried.
        if (++attemptCount < maxRetries)
            return Observable.timer(delayMillis, TimeUnit.MILLISECONDS).flatMap(nn -> Observable.just(null));
        return Observable.error(throwable);
    }

    public Observable applyRetry(Observable observable) {
        return observable.flatMap(throwable -> retryOnError((Throwable) throwable));
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> attempts) {
        return applyRetry(attempts);
    }
}
