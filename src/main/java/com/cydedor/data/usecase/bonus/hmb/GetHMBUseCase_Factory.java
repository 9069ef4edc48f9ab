/*
 * Builds GetHMBUseCase objects for Dagger from a GetUserDataUseCase provider and an
 * IBonusRepository provider, both captured at construction. get() resolves each provider and
 * forwards the values to newInstance, which invokes the use case constructor. The scope metadata
 * here is empty, so the class declares no scope, and every get() call yields a distinct use case.
 */
package com.cydedor.data.usecase.bonus.hmb;

import com.cydedor.data.repository.bonus.IBonusRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetHMBUseCase_Factory implements Factory<GetHMBUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IBonusRepository> bonusesRepositoryProvider;

  public GetHMBUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> bonusesRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
  }

  @Override
  public GetHMBUseCase get() {
    // Both providers are queried on every call. Whether they hand back shared or new dependencies
    // is up to those providers.
    return newInstance(getUserDataUseCaseProvider.get(), bonusesRepositoryProvider.get());
  }

  public static GetHMBUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> bonusesRepositoryProvider) {
    return new GetHMBUseCase_Factory(getUserDataUseCaseProvider, bonusesRepositoryProvider);
  }

  public static GetHMBUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IBonusRepository bonusesRepository) {
    return new GetHMBUseCase(getUserDataUseCase, bonusesRepository);
  }
}
