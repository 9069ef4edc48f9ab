/*
 * Hands out the two RxJava schedulers this module relies on: the io pool for background work and
 * the Android main thread for delivering results.
 */
package com.cydedor.lucky6.internal.executor;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplicationExecutor {

    public Scheduler getBackgroundExecutros() {
        return Schedulers.io();
    }

    public Scheduler getMainExecutor() {
        return AndroidSchedulers.mainThread();
    }
}
