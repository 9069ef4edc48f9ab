package com.cydedor.ui.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Retry policy for RxJava retryWhen: each error either fails at once, or is retried after a delay
 * until the retry limit is reached.
 */
@Deprecated
public class RetryWithDelay<T> implements Func1<Observable<? extends Throwable>, Observable<T>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    private final Class throwableInstanceFailSequence;

    /**
     * The count is kept on the instance and never reset, so reusing one instance across
     * subscriptions shares a single retry budget.
     */
    private int retryCount;

    /**
     * @param maxRetries                  number of retries on observable failure
     * @param retryDelayMillis            time to wait after failure before next try
     * @param throwableInstanceFailSequence type of throwable which if returned immediately fails the sequence
     */
    public RetryWithDelay(final int maxRetries, final int retryDelayMillis, final Class throwableInstanceFailSequence) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.throwableInstanceFailSequence = throwableInstanceFailSequence;
        this.retryCount = 0;
    }

    @Override
    public Observable<T> call(final Observable<? extends Throwable> attempts) {
        return attempts
                .flatMap(throwable -> {
                    // A throwable of the configured type ends the sequence at once and is never
                    // retried.
                    if(throwableInstanceFailSequence.isInstance(throwable)) {
                        return Observable.error(throwable);
                    }

                    // The count is incremented before the comparison, so maxRetries 3 gives two
                    // retries, and the third failure passes the error on.
                    if (++retryCount < maxRetries) {
                        // When this Observable calls onNext, the original
                        // Observable will be retried (i.e. re-subscribed).
                        return Observable.timer(retryDelayMillis,
                                TimeUnit.MILLISECONDS).flatMap(t -> Observable.just(null));
                    }

                    // Max retries hit. Just pass the error along.
                    return Observable.error(throwable);

                });
    }
}
