/*
 * Factory that Dagger uses to build LottoRepositoryImpl. It holds a Provider for the data
 * provider, and each get() resolves it and builds a new repository through newInstance. create
 * wraps a Provider in a new factory. newInstance builds a repository directly from a ready
 * LottoDataProvider.
 */
package com.cydedor.data.repository.implementations;

import com.cydedor.data.repository.sources.entities.LottoDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LottoRepositoryImpl_Factory implements Factory<LottoRepositoryImpl> {
  private final Provider<LottoDataProvider> lottoDataProvider;

  public LottoRepositoryImpl_Factory(Provider<LottoDataProvider> lottoDataProvider) {
    this.lottoDataProvider = lottoDataProvider;
  }

  @Override
  public LottoRepositoryImpl get() {
    return newInstance(lottoDataProvider.get());
  }

  public static LottoRepositoryImpl_Factory create(
      Provider<LottoDataProvider> lottoDataProvider) {
    return new LottoRepositoryImpl_Factory(lottoDataProvider);
  }

  public static LottoRepositoryImpl newInstance(LottoDataProvider lottoDataProvider) {
    return new LottoRepositoryImpl(lottoDataProvider);
  }
}
