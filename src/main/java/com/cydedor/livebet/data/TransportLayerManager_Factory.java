/*
 * Dagger factory that builds a new TransportLayerManager from the provided Context on every get.
 * The assert on the provider runs only when assertions are enabled.
 */
package com.cydedor.livebet.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportLayerManager_Factory implements Factory<TransportLayerManager> {
  private final Provider<Context> contextProvider;

  public TransportLayerManager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransportLayerManager get() {
    return new TransportLayerManager(contextProvider.get());
  }

  public static Factory<TransportLayerManager> create(Provider<Context> contextProvider) {
    return new TransportLayerManager_Factory(contextProvider);
  }
}
