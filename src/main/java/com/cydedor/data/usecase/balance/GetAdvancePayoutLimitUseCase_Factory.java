/*
 * Builds GetAdvancePayoutLimitUseCase objects from two providers, one for GetUserDataUseCase and
 * one for IUserBalanceRepository. The providers are stored when the factory is constructed and are
 * only asked for values when get() runs, so dependencies are resolved per request. newInstance is
 * the one place where the use case constructor is actually called.
 */
package com.cydedor.data.usecase.balance;

import com.cydedor.data.repository.balance.IUserBalanceRepository;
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
public final class GetAdvancePayoutLimitUseCase_Factory implements Factory<GetAdvancePayoutLimitUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IUserBalanceRepository> balanceRepositoryProvider;

  public GetAdvancePayoutLimitUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetAdvancePayoutLimitUseCase get() {
    // Each call queries both providers and constructs a fresh use case. Nothing is cached in this
    // class; the Singleton scope appears only as annotation metadata.
    return newInstance(getUserDataUseCaseProvider.get(), balanceRepositoryProvider.get());
  }

  public static GetAdvancePayoutLimitUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    return new GetAdvancePayoutLimitUseCase_Factory(getUserDataUseCaseProvider, balanceRepositoryProvider);
  }

  public static GetAdvancePayoutLimitUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IUserBalanceRepository balanceRepository) {
    return new GetAdvancePayoutLimitUseCase(getUserDataUseCase, balanceRepository);
  }
}
