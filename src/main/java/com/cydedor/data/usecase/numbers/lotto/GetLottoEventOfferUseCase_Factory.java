/*
 * Builds GetLottoEventOfferUseCase objects for Dagger from a single LottoRepositoryInterface
 * Provider, which get resolves on each call and hands to newInstance.
 */
package com.cydedor.data.usecase.numbers.lotto;

import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton value in ScopeMetadata is metadata only. This class keeps no instance, so repeated
 * get calls give distinct use cases.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLottoEventOfferUseCase_Factory implements Factory<GetLottoEventOfferUseCase> {
  private final Provider<LottoRepositoryInterface> lottoRepositoryProvider;

  public GetLottoEventOfferUseCase_Factory(
      Provider<LottoRepositoryInterface> lottoRepositoryProvider) {
    this.lottoRepositoryProvider = lottoRepositoryProvider;
  }

  @Override
  public GetLottoEventOfferUseCase get() {
    return newInstance(lottoRepositoryProvider.get());
  }

  public static GetLottoEventOfferUseCase_Factory create(
      Provider<LottoRepositoryInterface> lottoRepositoryProvider) {
    return new GetLottoEventOfferUseCase_Factory(lottoRepositoryProvider);
  }

  // Skips the provider and calls the constructor directly with a repository the caller already
  // has.
  public static GetLottoEventOfferUseCase newInstance(LottoRepositoryInterface lottoRepository) {
    return new GetLottoEventOfferUseCase(lottoRepository);
  }
}
