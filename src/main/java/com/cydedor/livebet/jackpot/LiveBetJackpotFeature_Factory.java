/*
 * Dagger factory for LiveBetJackpotFeature. create() wraps a producer provider. get() asks that
 * provider for a producer on every call and builds the feature through newInstance(), which calls
 * the @Inject constructor directly.
 */
package com.cydedor.livebet.jackpot;

import com.cydedor.livebet.offer.producers.LiveBetJackpotProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LiveBetJackpotFeature_Factory implements Factory<LiveBetJackpotFeature> {
  private final Provider<LiveBetJackpotProducer> producerProvider;

  public LiveBetJackpotFeature_Factory(Provider<LiveBetJackpotProducer> producerProvider) {
    this.producerProvider = producerProvider;
  }

  @Override
  public LiveBetJackpotFeature get() {
    // Nothing is cached here. Two get() calls return two separate features, each with its own
    // subscription pool.
    return newInstance(producerProvider.get());
  }

  public static LiveBetJackpotFeature_Factory create(Provider<LiveBetJackpotProducer> producerProvider) {
    return new LiveBetJackpotFeature_Factory(producerProvider);
  }

  public static LiveBetJackpotFeature newInstance(LiveBetJackpotProducer producer) {
    return new LiveBetJackpotFeature(producer);
  }
}
