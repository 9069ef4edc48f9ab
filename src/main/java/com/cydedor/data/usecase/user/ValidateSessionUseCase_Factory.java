/*
 * Supplies ValidateSessionUseCase to Dagger by resolving its IUserRepository provider on every
 * get() and passing the repository to the constructor; create wraps a provider, and newInstance
 * needs no provider at all.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as recorded scope; keeping one shared instance relies on whoever holds
 * this factory caching what get() returns.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ValidateSessionUseCase_Factory implements Factory<ValidateSessionUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public ValidateSessionUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValidateSessionUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ValidateSessionUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new ValidateSessionUseCase_Factory(userRepositoryProvider);
  }

  public static ValidateSessionUseCase newInstance(IUserRepository userRepository) {
    return new ValidateSessionUseCase(userRepository);
  }
}
