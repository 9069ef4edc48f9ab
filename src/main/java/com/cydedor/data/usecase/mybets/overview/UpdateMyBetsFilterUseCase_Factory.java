/*
 * Creates UpdateMyBetsFilterUseCase from providers for the my-bets repository, the user-data use
 * case, the market configuration and the locale-code use case. get() takes one value from each
 * provider and passes them to newInstance, which calls the constructor. create builds the factory
 * from the same four providers. Nothing is cached and the scope annotation is empty, so each get()
 * returns a fresh use case.
 */
package com.cydedor.data.usecase.mybets.overview;

import com.cydedor.data.repository.mybets.IMyBetsRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateMyBetsFilterUseCase_Factory implements Factory<UpdateMyBetsFilterUseCase> {
  private final Provider<IMyBetsRepository> myBetsRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  /**
   * The parameter order here puts user data before market config, unlike GetMyBetsUseCase_Factory.
   * It matches the UpdateMyBetsFilterUseCase constructor that newInstance calls.
   */
  public UpdateMyBetsFilterUseCase_Factory(Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.myBetsRepositoryProvider = myBetsRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public UpdateMyBetsFilterUseCase get() {
    // The providers are called in field order, so any effect of resolving user data happens before
    // the market config is read.
    return newInstance(myBetsRepositoryProvider.get(), getUserDataUseCaseProvider.get(), marketConfigProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static UpdateMyBetsFilterUseCase_Factory create(
      Provider<IMyBetsRepository> myBetsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new UpdateMyBetsFilterUseCase_Factory(myBetsRepositoryProvider, getUserDataUseCaseProvider, marketConfigProvider, getLocaleCodeUseCaseProvider);
  }

  /**
   * The four parameter types are distinct, so a reorder that disagrees with the constructor fails
   * to compile rather than passing wrong values.
   */
  public static UpdateMyBetsFilterUseCase newInstance(IMyBetsRepository myBetsRepository,
      GetUserDataUseCase getUserDataUseCase, MarketConfig marketConfig,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new UpdateMyBetsFilterUseCase(myBetsRepository, getUserDataUseCase, marketConfig, getLocaleCodeUseCase);
  }
}
