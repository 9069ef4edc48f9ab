/*
 * Error handler with the shape of an RxJava 1 retryWhen function. Each error either ends the
 * sequence or is turned into a delayed item that triggers a resubscription.
 */
package com.cydedor.lucky6.ui.util;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

@Deprecated
public class RetryWithDelay<T> implements Func1<Observable<? extends Throwable>, Observable<T>> {
    private final int maxRetries;
    private final int retryDelayMillis;
    private final Class throwableInstanceFailSequence;
    /**
     * Counts errors across the whole life of this instance and is never reset, so a reused
     * instance carries its count over.
     */
    private int retryCount;


    public RetryWithDelay(int maxRetries, int retryDelayMillis, Class throwableInstanceFailSequence) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
        this.throwableInstanceFailSequence = throwableInstanceFailSequence;
        this.retryCount = 0;
    }


    @Override
    public Observable<T> call(Observable< ? extends Throwable> attempts) {
        return attempts.flatMap(new Func1<Throwable, Observable<T>>() {
            @Override
            public Observable<T> call(Throwable throwable) {
                // Errors of the given class end the sequence at once, with no retry and no delay.
                if (throwableInstanceFailSequence.isInstance(throwable)) {
                    return Observable.error(throwable);
                } else if (++retryCount < maxRetries) {
                    return Observable.timer(retryDelayMillis,
                            TimeUnit.MILLISECONDS)
                            .flatMap(new Func1<Long, Observable<T>>() {
                                @Override
                                public Observable<T> call(Long aLong) {
                                    // The emitted null only signals a retry; its value plays no
                                    // part.
                                    return (Observable<T>) Observable.just(null);
                                }
                            });
                }

                return Observable.error(throwable);
            }
        });
    }
}
