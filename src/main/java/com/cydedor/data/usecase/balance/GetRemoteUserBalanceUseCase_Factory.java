/*
 * Creates GetRemoteUserBalanceUseCase objects from three providers: the balance repository,
 * GetUserDataUseCase and MarketConfig. get() resolves all three at call time and hands them to
 * newInstance, which is the only place the use case constructor is called. create is a static
 * alternative to the public constructor and takes the same argument order.
 */
package com.cydedor.data.usecase.balance;

import com.cydedor.data.repository.balance.IUserBalanceRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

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
public final class GetRemoteUserBalanceUseCase_Factory implements Factory<GetRemoteUserBalanceUseCase> {
  private final Provider<IUserBalanceRepository> userBalanceRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public GetRemoteUserBalanceUseCase_Factory(
      Provider<IUserBalanceRepository> userBalanceRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.userBalanceRepositoryProvider = userBalanceRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public GetRemoteUserBalanceUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is queried first, then
    // user data, then market config. If one provider throws, the later ones are not queried and no
    // use case is built. Keep this order aligned with the newInstance parameter list.
    return newInstance(userBalanceRepositoryProvider.get(), getUserDataUseCaseProvider.get(), marketConfigProvider.get());
  }

  public static GetRemoteUserBalanceUseCase_Factory create(
      Provider<IUserBalanceRepository> userBalanceRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new GetRemoteUserBalanceUseCase_Factory(userBalanceRepositoryProvider, getUserDataUseCaseProvider, marketConfigProvider);
  }

  public static GetRemoteUserBalanceUseCase newInstance(IUserBalanceRepository userBalanceRepository,
      GetUserDataUseCase getUserDataUseCase, MarketConfig marketConfig) {
    return new GetRemoteUserBalanceUseCase(userBalanceRepository, getUserDataUseCase, marketConfig);
  }
}
