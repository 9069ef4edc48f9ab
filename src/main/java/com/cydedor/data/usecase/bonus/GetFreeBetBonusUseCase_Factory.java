/*
 * Builds GetFreeBetBonusUseCase objects under Dagger's Factory contract from two Provider inputs,
 * one for GetUserDataUseCase and one for IBonusRepository. The providers are stored at
 * construction, either directly or through create. Each get() call asks both providers for a value
 * and passes the values to newInstance, which calls the use case constructor. The scope metadata
 * names no scope and nothing here caches, so every get() yields a new use case.
 */
package com.cydedor.data.usecase.bonus;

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
public final class GetFreeBetBonusUseCase_Factory implements Factory<GetFreeBetBonusUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IBonusRepository> bonusesRepositoryProvider;

  public GetFreeBetBonusUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> bonusesRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
  }

  @Override
  public GetFreeBetBonusUseCase get() {
    // Java evaluates arguments left to right, so the user-data provider is asked before the
    // repository provider on each call.
    return newInstance(getUserDataUseCaseProvider.get(), bonusesRepositoryProvider.get());
  }

  public static GetFreeBetBonusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> bonusesRepositoryProvider) {
    return new GetFreeBetBonusUseCase_Factory(getUserDataUseCaseProvider, bonusesRepositoryProvider);
  }

  public static GetFreeBetBonusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IBonusRepository bonusesRepository) {
    return new GetFreeBetBonusUseCase(getUserDataUseCase, bonusesRepository);
  }
}
