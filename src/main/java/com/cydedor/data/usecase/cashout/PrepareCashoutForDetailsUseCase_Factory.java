/*
 * Constructs PrepareCashoutForDetailsUseCase objects for Dagger from five providers: bets
 * repository, cashout repository, market configuration, user data lookup and locale code lookup.
 * The providers stay unresolved in fields until get runs. get then asks each one for a value in
 * declaration order and passes all five to newInstance, which calls the use case constructor in
 * the same positional order. No result is kept, so each get call yields a separate use case.
 */
package com.cydedor.data.usecase.cashout;

import com.cydedor.data.repository.cashout.ICashoutRepository;
import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier annotations only record metadata; no qualifier values are listed, so
 * each dependency is matched by its type alone.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class PrepareCashoutForDetailsUseCase_Factory implements Factory<PrepareCashoutForDetailsUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<ICashoutRepository> cashoutRepositoryProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public PrepareCashoutForDetailsUseCase_Factory(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public PrepareCashoutForDetailsUseCase get() {
    // Providers are read left to right, myBets first and locale code last, so any side effects of
    // resolving them happen in that order.
    return newInstance(myBetsRepositoryProvider.get(), cashoutRepositoryProvider.get(), marketConfigProvider.get(), getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static PrepareCashoutForDetailsUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<ICashoutRepository> cashoutRepositoryProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new PrepareCashoutForDetailsUseCase_Factory(myBetsRepositoryProvider, cashoutRepositoryProvider, marketConfigProvider, getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider);
  }

  /**
   * All five arguments are passed through unchecked, and the constructor receives them in exactly
   * this order.
   */
  public static PrepareCashoutForDetailsUseCase newInstance(IMyBetsRepository myBetsRepository,
      ICashoutRepository cashoutRepository, MarketConfig marketConfig,
      GetUserDataUseCase getUserDataUseCase, GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new PrepareCashoutForDetailsUseCase(myBetsRepository, cashoutRepository, marketConfig, getUserDataUseCase, getLocaleCodeUseCase);
  }
}
