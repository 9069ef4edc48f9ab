/*
 * Creates SaveUserDataUseCase objects from an IUserRepository provider.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata keeps one instance per component. The factory itself holds no
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaveUserDataUseCase_Factory implements Factory<SaveUserDataUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public SaveUserDataUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SaveUserDataUseCase get() {
    // The repository is resolved at call time, not when create() runs.
    return newInstance(userRepositoryProvider.get());
  }

  public static SaveUserDataUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new SaveUserDataUseCase_Factory(userRepositoryProvider);
  }

  // Builds the use case from a repository the caller already holds.
  public static SaveUserDataUseCase newInstance(IUserRepository userRepository) {
    return new SaveUserDataUseCase(userRepository);
  }
}
