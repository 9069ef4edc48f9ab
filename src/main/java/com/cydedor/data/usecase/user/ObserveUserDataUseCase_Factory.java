/*
 * Creates ObserveUserDataUseCase objects from an IUserRepository provider that is resolved when
 * get() runs.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata means the component keeps one instance. Direct calls to get() still
 * build a new object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveUserDataUseCase_Factory implements Factory<ObserveUserDataUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public ObserveUserDataUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ObserveUserDataUseCase get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static ObserveUserDataUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new ObserveUserDataUseCase_Factory(userRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds.
  public static ObserveUserDataUseCase newInstance(IUserRepository userRepository) {
    return new ObserveUserDataUseCase(userRepository);
  }
}
