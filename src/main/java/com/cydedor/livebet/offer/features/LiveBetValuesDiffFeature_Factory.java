/*
 * Builds LiveBetValuesDiffFeature from a live match repository and a PriorityGamesFeature. Both
 * are taken from providers at get() time, so the priority feature arrives through injection rather
 * than being built here.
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
public final class LiveBetValuesDiffFeature_Factory implements Factory<LiveBetValuesDiffFeature> {
  private final Provider<LiveMatchRepository> liveMatchRepositoryProvider;

  /**
   * PriorityGamesFeature is in this package, so it needs no import. Its factory is scoped to
   * LiveBetScope, while this factory is unscoped.
   */
  private final Provider<PriorityGamesFeature> priorityGamesFeatureProvider;

  public LiveBetValuesDiffFeature_Factory(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<PriorityGamesFeature> priorityGamesFeatureProvider) {
    this.liveMatchRepositoryProvider = liveMatchRepositoryProvider;
    this.priorityGamesFeatureProvider = priorityGamesFeatureProvider;
  }

  @Override
  public LiveBetValuesDiffFeature get() {
    // Fetches the repository first and then the priority feature, then hands both to newInstance.
    return newInstance(liveMatchRepositoryProvider.get(), priorityGamesFeatureProvider.get());
  }

  public static LiveBetValuesDiffFeature_Factory create(
      Provider<LiveMatchRepository> liveMatchRepositoryProvider,
      Provider<PriorityGamesFeature> priorityGamesFeatureProvider) {
    return new LiveBetValuesDiffFeature_Factory(liveMatchRepositoryProvider, priorityGamesFeatureProvider);
  }

  public static LiveBetValuesDiffFeature newInstance(LiveMatchRepository liveMatchRepository,
      PriorityGamesFeature priorityGamesFeature) {
    return new LiveBetValuesDiffFeature(liveMatchRepository, priorityGamesFeature);
  }
}
