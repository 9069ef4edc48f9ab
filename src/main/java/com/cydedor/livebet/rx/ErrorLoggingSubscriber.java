/*
 * A base RxJava subscriber that does nothing on completion and logs any error through Dump.error,
 * leaving onNext to each subclass.
 */
package com.cydedor.livebet.rx;

import com.cydedor.data.support.Dump;

public abstract class ErrorLoggingSubscriber<T> extends rx.Subscriber<T> {

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        Dump.error(e);
    }
}
