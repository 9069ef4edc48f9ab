/*
 * Exposes the LiveBetComponent, so holders of an implementing object can request injection.
 */
package com.cydedor.livebet.internal;

public interface LiveBetComponentInjector {
    LiveBetComponent getLiveBetComponent();
}
