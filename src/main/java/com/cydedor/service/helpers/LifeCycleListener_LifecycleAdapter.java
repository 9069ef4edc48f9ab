/*
 * Lifecycle adapter that forwards ON_START to onMoveToForeground and ON_STOP to onMoveToBackground
 * of the wrapped listener; other events, and the onAny pass, do nothing.
 */
package com.cydedor.service.helpers;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LifeCycleListener_LifecycleAdapter implements GeneratedAdapter {
    final LifeCycleListener receiver;

    LifeCycleListener_LifecycleAdapter(LifeCycleListener receiver) {
        this.receiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
        } else if (event == Lifecycle.Event.ON_START) {
            // When a logger is passed, the call runs only if approveCall agrees, which keeps the
            // same method from running twice for one event.
            if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
                this.receiver.onMoveToForeground();
            }
        } else if (event == Lifecycle.Event.ON_STOP && (!hasLogger || logger.approveCall("onMoveToBackground", 1))) {
            this.receiver.onMoveToBackground();
        }
    }
}
