package com.zalmeza.android.fpjs_pro_internal;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot handoff: the latch opens once, and c is volatile so a waiter sees the value set before
 * the countdown.
 */
public final class V6 {
    public volatile Object c;
    public final CountDownLatch a = new CountDownLatch(1);
    public final f0 b = new f0();
}
