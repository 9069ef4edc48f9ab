/*
 * Supplies DrawResultsFeature instances to Dagger. get resolves the repository Provider on each
 * call and passes the result to newInstance, so every get builds a new feature. create only wraps
 * the Provider.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.data.repository.entities.LottoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory keeps no instance of its own, so any sharing within the scope named here is left to
 * the component that uses it.
 */
@ScopeMetadata("com.cydedor.scopes.GreekTomboScope")
@QualifierMetadata
@DaggerGenerated
public final class DrawResultsFeature_Factory implements Factory<DrawResultsFeature> {
  private final Provider<LottoRepository> lottoRepositoryProvider;

  public DrawResultsFeature_Factory(Provider<LottoRepository> lottoRepositoryProvider) {
    this.lottoRepositoryProvider = lottoRepositoryProvider;
  }

  @Override
  public DrawResultsFeature get() {
    // Provider.get runs on every call, so the repository binding decides whether the repository is
    // shared.
    return newInstance(lottoRepositoryProvider.get());
  }

  public static DrawResultsFeature_Factory create(
      Provider<LottoRepository> lottoRepositoryProvider) {
    return new DrawResultsFeature_Factory(lottoRepositoryProvider);
  }

  public static DrawResultsFeature newInstance(LottoRepository lottoRepository) {
    return new DrawResultsFeature(lottoRepository);
  }
}
