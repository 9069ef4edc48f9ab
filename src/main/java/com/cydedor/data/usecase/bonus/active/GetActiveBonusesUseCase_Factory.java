/*
 * Supplies GetActiveBonusesUseCase instances through Dagger's Factory interface by combining a
 * GetUserDataUseCase provider and an IBonusRepository provider. Both providers are stored once.
 * get() pulls one value from each and hands them to newInstance, which runs the use case
 * constructor. The Singleton scope appears only as metadata on the class: get() keeps no instance
 * and builds a new one on every call.
 */
package com.cydedor.data.usecase.bonus.active;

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
public final class GetActiveBonusesUseCase_Factory implements Factory<GetActiveBonusesUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IBonusRepository> getActiveBonusesRepositoryProvider;

  public GetActiveBonusesUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> getActiveBonusesRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getActiveBonusesRepositoryProvider = getActiveBonusesRepositoryProvider;
  }

  @Override
  public GetActiveBonusesUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), getActiveBonusesRepositoryProvider.get());
  }

  public static GetActiveBonusesUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IBonusRepository> getActiveBonusesRepositoryProvider) {
    return new GetActiveBonusesUseCase_Factory(getUserDataUseCaseProvider, getActiveBonusesRepositoryProvider);
  }

  // It is static so callers can build the use case from dependencies they already hold, without a
  // factory. The parameter order matches the constructor's, with user data first.
  public static GetActiveBonusesUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      IBonusRepository getActiveBonusesRepository) {
    return new GetActiveBonusesUseCase(getUserDataUseCase, getActiveBonusesRepository);
  }
}
