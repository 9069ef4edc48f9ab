/*
 * Constructs TriggerBonusCodeUseCase under Dagger's Factory contract from an IBonusRepository
 * provider and a GetUserDataUseCase provider. Unlike the other bonus factories here, the
 * repository comes first in every signature, matching the use case constructor, so the two
 * arguments cannot be swapped without changing that constructor too. get() resolves both providers
 * and delegates to newInstance. The Singleton scope is metadata only, and each call returns a new
 * object.
 */
package com.cydedor.data.usecase.bonus.code;

import com.cydedor.data.repository.bonus.IBonusRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TriggerBonusCodeUseCase_Factory implements Factory<TriggerBonusCodeUseCase> {
  private final Provider<IBonusRepository> bonusesRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public TriggerBonusCodeUseCase_Factory(Provider<IBonusRepository> bonusesRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.bonusesRepositoryProvider = bonusesRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public TriggerBonusCodeUseCase get() {
    // The repository provider is resolved first, following the constructor's parameter order.
    return newInstance(bonusesRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static TriggerBonusCodeUseCase_Factory create(
      Provider<IBonusRepository> bonusesRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new TriggerBonusCodeUseCase_Factory(bonusesRepositoryProvider, getUserDataUseCaseProvider);
  }

  public static TriggerBonusCodeUseCase newInstance(IBonusRepository bonusesRepository,
      GetUserDataUseCase getUserDataUseCase) {
    return new TriggerBonusCodeUseCase(bonusesRepository, getUserDataUseCase);
  }
}
