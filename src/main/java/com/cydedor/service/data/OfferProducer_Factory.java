package com.cydedor.service.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory; it holds no instance, so each get() builds a new OfferProducer.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfferProducer_Factory implements Factory<OfferProducer> {
  private final Provider<HttpOfferProducer> httpOfferProducerProvider;

  private final Provider<WssOfferProducer> wssOfferProducerProvider;

  public OfferProducer_Factory(Provider<HttpOfferProducer> httpOfferProducerProvider,
      Provider<WssOfferProducer> wssOfferProducerProvider) {
    this.httpOfferProducerProvider = httpOfferProducerProvider;
    this.wssOfferProducerProvider = wssOfferProducerProvider;
  }

  @Override
  public OfferProducer get() {
    // Both providers are asked on every call; whether the producers are shared depends on how the
    // providers are bound.
    return newInstance(httpOfferProducerProvider.get(), wssOfferProducerProvider.get());
  }

  public static OfferProducer_Factory create(Provider<HttpOfferProducer> httpOfferProducerProvider,
      Provider<WssOfferProducer> wssOfferProducerProvider) {
    return new OfferProducer_Factory(httpOfferProducerProvider, wssOfferProducerProvider);
  }

  // Builds from producers already in hand, without going through providers.
  public static OfferProducer newInstance(HttpOfferProducer httpOfferProducer, WssOfferProducer wssOfferProducer) {
    return new OfferProducer(httpOfferProducer, wssOfferProducer);
  }
}
