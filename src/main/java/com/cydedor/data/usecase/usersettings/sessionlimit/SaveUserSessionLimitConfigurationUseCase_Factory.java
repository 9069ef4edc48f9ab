/*
 * Provides SaveUserSessionLimitConfigurationUseCase objects by combining a user data use case with
 * IUserRepository, rather than the settings repository interface used by the periods and set
 * factories. Each get() resolves both providers and delegates to newInstance.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit;

import com.cydedor.data.repository.user.IUserRepository;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveUserSessionLimitConfigurationUseCase_Factory implements Factory<SaveUserSessionLimitConfigurationUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  public SaveUserSessionLimitConfigurationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Providers are resolved left to right, user data first, so a provider that throws stops the
   * build before the repository is requested.
   */
  @Override
  public SaveUserSessionLimitConfigurationUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userRepositoryProvider.get());
  }

  public static SaveUserSessionLimitConfigurationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<IUserRepository> userRepositoryProvider) {
    return new SaveUserSessionLimitConfigurationUseCase_Factory(getUserDataUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Builds the use case directly from ready instances; get() goes through here too, so any change
   * to construction belongs in this method.
   */
  public static SaveUserSessionLimitConfigurationUseCase newInstance(
      GetUserDataUseCase getUserDataUseCase, IUserRepository userRepository) {
    return new SaveUserSessionLimitConfigurationUseCase(getUserDataUseCase, userRepository);
  }
}
