/*
 * Assembles the jackpots use case from a numbers repository, a lotto config use case and a market
 * config. The three providers are captured once by create or the constructor and kept in final
 * fields, so a factory instance always resolves the same providers. Each get call asks every
 * provider for a value, in parameter order, and passes the results to newInstance, which does the
 * construction. Callers that already hold the dependencies can call newInstance directly.
 */
package com.cydedor.data.usecase.numbers.common;

import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.remoteConfig.GetLottoConfigUseCase;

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
public final class GetNumbersJackpotsUseCase_Factory implements Factory<GetNumbersJackpotsUseCase> {
  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  private final Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetNumbersJackpotsUseCase_Factory(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider,
      Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.numbersRepositoryProvider = numbersRepositoryProvider;
    this.getLottoConfigUseCaseProvider = getLottoConfigUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetNumbersJackpotsUseCase get() {
    // A fresh use case is constructed on every call; whether the three arguments are shared
    // between calls depends on the providers themselves, not on this factory.
    return newInstance(numbersRepositoryProvider.get(), getLottoConfigUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetNumbersJackpotsUseCase_Factory create(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider,
      Provider<GetLottoConfigUseCase> getLottoConfigUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetNumbersJackpotsUseCase_Factory(numbersRepositoryProvider, getLottoConfigUseCaseProvider, marketConfigProvider);
  }

  public static GetNumbersJackpotsUseCase newInstance(NumbersRepositoryInterface numbersRepository,
      GetLottoConfigUseCase getLottoConfigUseCase, MarketConfig marketConfig) {
    return new GetNumbersJackpotsUseCase(numbersRepository, getLottoConfigUseCase, marketConfig);
  }
}
