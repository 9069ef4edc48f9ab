/*
 * Builds GetLottoAdditionalGamesUseCase objects for Dagger from a GetLocaleCodeUseCase and a
 * LottoRepositoryInterface. Both are held as Providers and resolved on every get before
 * newInstance calls the use case constructor.
 */
package com.cydedor.data.usecase.numbers.lotto;

import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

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
public final class GetLottoAdditionalGamesUseCase_Factory implements Factory<GetLottoAdditionalGamesUseCase> {
  // Fields are declared locale use case first, matching the order in which the constructor, create
  // and newInstance take their arguments.
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<LottoRepositoryInterface> lottoRepositoryProvider;

  public GetLottoAdditionalGamesUseCase_Factory(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<LottoRepositoryInterface> lottoRepositoryProvider) {
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.lottoRepositoryProvider = lottoRepositoryProvider;
  }

  @Override
  public GetLottoAdditionalGamesUseCase get() {
    // Java evaluates the arguments left to right, so the locale use case provider is asked before
    // the repository provider. Each call returns a new use case because nothing is cached here.
    return newInstance(getLocaleCodeUseCaseProvider.get(), lottoRepositoryProvider.get());
  }

  public static GetLottoAdditionalGamesUseCase_Factory create(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<LottoRepositoryInterface> lottoRepositoryProvider) {
    return new GetLottoAdditionalGamesUseCase_Factory(getLocaleCodeUseCaseProvider, lottoRepositoryProvider);
  }

  public static GetLottoAdditionalGamesUseCase newInstance(
      GetLocaleCodeUseCase getLocaleCodeUseCase, LottoRepositoryInterface lottoRepository) {
    return new GetLottoAdditionalGamesUseCase(getLocaleCodeUseCase, lottoRepository);
  }
}
