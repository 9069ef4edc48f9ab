package com.cydedor.common.rx;

import com.cydedor.util.CrashlyticsWrapper;

import rx.Subscriber;

/**
 * A Subscriber whose callbacks do nothing by default: callers override only the ones they need.
 * An error that reaches it is printed and reported, so that an unhandled error does not go to
 * RxJava's OnErrorNotImplementedException.
 */
public class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // A subclass that overrides onError without calling super loses the printing and the
        // report.
        e.printStackTrace();
        CrashlyticsWrapper.logException(e);
    }

    @Override
    public void onNext(T t) {
    }
}
