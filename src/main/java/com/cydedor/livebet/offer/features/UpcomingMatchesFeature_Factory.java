/*
 * Supplies UpcomingMatchesFeature objects built around a live match repository. The repository is
 * taken from the provider each time get() runs.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.data.repository.entities.LiveMatchRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpcomingMatchesFeature_Factory implements Factory<UpcomingMatchesFeature> {
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  public UpcomingMatchesFeature_Factory(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider) {
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
  }

  @Override
  public UpcomingMatchesFeature get() {
    // The binding is unscoped, so every call builds a new feature around whatever repository the
    // provider returns.
    return newInstance(liveMatchRepositoryProvider.get());
  }

  public static UpcomingMatchesFeature_Factory create(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider) {
    return new UpcomingMatchesFeature_Factory(liveMatchRepositoryProvider);
  }

  public static UpcomingMatchesFeature newInstance(LiveMatchRepository liveMatchRepository) {
    return new UpcomingMatchesFeature(liveMatchRepository);
  }
}
