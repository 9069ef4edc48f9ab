/*
 * Supplies two RxJava schedulers: Schedulers.io() for background work and the Android main-thread
 * scheduler for work that must run on the UI thread.
 */
package com.cydedor.internal.executor;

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
