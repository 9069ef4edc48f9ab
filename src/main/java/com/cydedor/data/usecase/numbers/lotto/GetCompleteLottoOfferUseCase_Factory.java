/*
 * Builds GetCompleteLottoOfferUseCase objects for Dagger from a LottoRepositoryInterface and a
 * GetLocaleCodeUseCase. The two Providers are kept in fields, and get resolves both and passes
 * them to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.numbers.lotto;

import com.cydedor.data.repository.numbers.lotto.LottoRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Nothing is cached here. The Singleton scope is recorded in the annotation only, so each get
 * builds a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCompleteLottoOfferUseCase_Factory implements Factory<GetCompleteLottoOfferUseCase> {
  private final Provider<LottoRepositoryInterface> lottoRepoProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetCompleteLottoOfferUseCase_Factory(
      Provider<LottoRepositoryInterface> lottoRepoProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.lottoRepoProvider = lottoRepoProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetCompleteLottoOfferUseCase get() {
    return newInstance(lottoRepoProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetCompleteLottoOfferUseCase_Factory create(
      Provider<LottoRepositoryInterface> lottoRepoProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetCompleteLottoOfferUseCase_Factory(lottoRepoProvider, getLocaleCodeUseCaseProvider);
  }

  // Parameter order is repository then locale use case, the reverse of the factories for
  // additional games and Lucky6 offers. Since the two types differ, a swapped call does not
  // compile.
  public static GetCompleteLottoOfferUseCase newInstance(LottoRepositoryInterface lottoRepo,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetCompleteLottoOfferUseCase(lottoRepo, getLocaleCodeUseCase);
  }
}
