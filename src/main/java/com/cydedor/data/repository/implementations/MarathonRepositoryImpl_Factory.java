/*
 * Factory that Dagger uses to build MarathonRepositoryImpl. get() resolves the
 * MarathonDataProvider Provider and passes the result to newInstance, which constructs a new
 * repository on each call. create wraps a Provider in a new factory. newInstance builds a
 * repository from a ready data provider.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.MarathonDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarathonRepositoryImpl_Factory implements Factory<MarathonRepositoryImpl> {
  private final Provider<MarathonDataProvider> marathonDataProvider;

  public MarathonRepositoryImpl_Factory(Provider<MarathonDataProvider> marathonDataProvider) {
    this.marathonDataProvider = marathonDataProvider;
  }

  @Override
  public MarathonRepositoryImpl get() {
    return newInstance(marathonDataProvider.get());
  }

  public static MarathonRepositoryImpl_Factory create(
      Provider<MarathonDataProvider> marathonDataProvider) {
    return new MarathonRepositoryImpl_Factory(marathonDataProvider);
  }

  public static MarathonRepositoryImpl newInstance(MarathonDataProvider marathonDataProvider) {
    return new MarathonRepositoryImpl(marathonDataProvider);
  }
}
