package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot handoff: the latch opens once, and value is volatile so a waiter sees the value set before
 * the countdown.
 */
public final class LazyValue {
    public volatile Object value;
    public final CountDownLatch readyLatch = new CountDownLatch(1);
    /**
     * Writers take this lock so that only the first value is kept (see LocationCallback).
     */
    public final f0 lock = new f0();
}
