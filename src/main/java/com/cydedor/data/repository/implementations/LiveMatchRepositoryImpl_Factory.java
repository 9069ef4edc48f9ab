/*
 * Supplies LiveMatchRepositoryImpl. create wraps a LiveMatchDataProvider provider, and get
 * resolves it on every call and passes it to newInstance, which calls the repository constructor.
 * Each get therefore returns a new repository over whatever data provider the binding yields.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LiveMatchRepositoryImpl_Factory implements Factory<LiveMatchRepositoryImpl> {
  private final Provider<LiveMatchDataProvider> liveMatchDataProvider;

  public LiveMatchRepositoryImpl_Factory(Provider<LiveMatchDataProvider> liveMatchDataProvider) {
    this.liveMatchDataProvider = liveMatchDataProvider;
  }

  @Override
  public LiveMatchRepositoryImpl get() {
    return newInstance(liveMatchDataProvider.get());
  }

  public static LiveMatchRepositoryImpl_Factory create(
      Provider<LiveMatchDataProvider> liveMatchDataProvider) {
    return new LiveMatchRepositoryImpl_Factory(liveMatchDataProvider);
  }

  // Constructs the repository directly from a ready data provider, without provider lookup.
  public static LiveMatchRepositoryImpl newInstance(LiveMatchDataProvider liveMatchDataProvider) {
    return new LiveMatchRepositoryImpl(liveMatchDataProvider);
  }
}
