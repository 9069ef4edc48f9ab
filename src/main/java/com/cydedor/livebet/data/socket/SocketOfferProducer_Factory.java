package com.cydedor.livebet.data.socket;

import com.cydedor.livebet.data.repository.LiveBetRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Every get() builds a new producer with the repository the provider gives at that moment. The
 * empty scope metadata marks it unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocketOfferProducer_Factory implements Factory<SocketOfferProducer> {
  private final Provider<LiveBetRepositoryImpl> repositoryProvider;

  public SocketOfferProducer_Factory(Provider<LiveBetRepositoryImpl> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SocketOfferProducer get() {
    return newInstance(repositoryProvider.get());
  }

  public static SocketOfferProducer_Factory create(Provider<LiveBetRepositoryImpl> repositoryProvider) {
    return new SocketOfferProducer_Factory(repositoryProvider);
  }

  public static SocketOfferProducer newInstance(LiveBetRepositoryImpl repository) {
    return new SocketOfferProducer(repository);
  }
}
