/*
 * Supplies GetLocalUserBalanceUseCase instances whose only dependency, an IUserBalanceRepository,
 * is pulled from a provider when get() is called rather than when the factory is built.
 */
package com.cydedor.data.usecase.balance;

import com.cydedor.data.repository.balance.IUserBalanceRepository;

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
public final class GetLocalUserBalanceUseCase_Factory implements Factory<GetLocalUserBalanceUseCase> {
  private final Provider<IUserBalanceRepository> balanceRepositoryProvider;

  public GetLocalUserBalanceUseCase_Factory(
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    this.balanceRepositoryProvider = balanceRepositoryProvider;
  }

  @Override
  public GetLocalUserBalanceUseCase get() {
    // Resolves the repository on every call and passes it through newInstance. Each get()
    // therefore yields a new use case object, even though the class carries Singleton scope
    // metadata.
    return newInstance(balanceRepositoryProvider.get());
  }

  public static GetLocalUserBalanceUseCase_Factory create(
      Provider<IUserBalanceRepository> balanceRepositoryProvider) {
    return new GetLocalUserBalanceUseCase_Factory(balanceRepositoryProvider);
  }

  // Direct construction path that skips providers, for callers that already hold a repository.
  public static GetLocalUserBalanceUseCase newInstance(IUserBalanceRepository balanceRepository) {
    return new GetLocalUserBalanceUseCase(balanceRepository);
  }
}
