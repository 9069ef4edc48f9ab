/*
 * Builds GetLottoResultsByGameUseCase objects for Dagger from one LottoRepositoryInterface
 * Provider, resolved on every get and passed to newInstance.
 */
package com.cydedor.data.usecase.numbers.lotto;

import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLottoResultsByGameUseCase_Factory implements Factory<GetLottoResultsByGameUseCase> {
  private final Provider<LottoRepositoryInterface> lottoRepoProvider;

  public GetLottoResultsByGameUseCase_Factory(
      Provider<LottoRepositoryInterface> lottoRepoProvider) {
    // Stored as given, with no null check. A null provider throws a NullPointerException only when
    // get is first called.
    this.lottoRepoProvider = lottoRepoProvider;
  }

  @Override
  public GetLottoResultsByGameUseCase get() {
    // A new use case comes back from every call, since the factory caches neither the repository
    // nor the result.
    return newInstance(lottoRepoProvider.get());
  }

  public static GetLottoResultsByGameUseCase_Factory create(
      Provider<LottoRepositoryInterface> lottoRepoProvider) {
    return new GetLottoResultsByGameUseCase_Factory(lottoRepoProvider);
  }

  public static GetLottoResultsByGameUseCase newInstance(LottoRepositoryInterface lottoRepo) {
    return new GetLottoResultsByGameUseCase(lottoRepo);
  }
}
