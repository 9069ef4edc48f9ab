package com.cydedor.service.data;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory; it keeps no instance, so each get() yields a new producer whose connection state
 * is not shared with earlier ones.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WssOfferProducer_Factory implements Factory<WssOfferProducer> {
  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<ObjectParser> objectParserProvider;

  private final Provider<MatchRepository> matchRepositoryProvider;

  // Providers are stored, not called, so nothing is built until get().
  public WssOfferProducer_Factory(Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.objectParserProvider = objectParserProvider;
    this.matchRepositoryProvider = matchRepositoryProvider;
  }

  @Override
  public WssOfferProducer get() {
    // All three dependencies are taken from their providers on every call.
    return newInstance(applicationExecutorProvider.get(), objectParserProvider.get(), matchRepositoryProvider.get());
  }

  public static WssOfferProducer_Factory create(Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ObjectParser> objectParserProvider,
      Provider<MatchRepository> matchRepositoryProvider) {
    return new WssOfferProducer_Factory(applicationExecutorProvider, objectParserProvider, matchRepositoryProvider);
  }

  // Builds from dependencies already in hand, without providers.
  public static WssOfferProducer newInstance(ApplicationExecutor applicationExecutor, ObjectParser objectParser, MatchRepository matchRepository) {
    return new WssOfferProducer(applicationExecutor, objectParser, matchRepository);
  }
}
