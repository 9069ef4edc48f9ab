/*
 * Builds ObserveUserLoggedInUseCase from an ObserveSessionTokenUseCase supplied by a Provider.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped. Every injection point receives a
 * separate ObserveUserLoggedInUseCase from a fresh get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveUserLoggedInUseCase_Factory implements Factory<ObserveUserLoggedInUseCase> {
  private final Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider;

  public ObserveUserLoggedInUseCase_Factory(
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider) {
    this.observeSessionTokenUseCaseProvider = observeSessionTokenUseCaseProvider;
  }

  @Override
  public ObserveUserLoggedInUseCase get() {
    // The session token observer is resolved on each call, so its sharing follows its own
    // binding's scope.
    return newInstance(observeSessionTokenUseCaseProvider.get());
  }

  public static ObserveUserLoggedInUseCase_Factory create(
      Provider<ObserveSessionTokenUseCase> observeSessionTokenUseCaseProvider) {
    return new ObserveUserLoggedInUseCase_Factory(observeSessionTokenUseCaseProvider);
  }

  // Builds the use case from an already resolved session token observer.
  public static ObserveUserLoggedInUseCase newInstance(
      ObserveSessionTokenUseCase observeSessionTokenUseCase) {
    return new ObserveUserLoggedInUseCase(observeSessionTokenUseCase);
  }
}
