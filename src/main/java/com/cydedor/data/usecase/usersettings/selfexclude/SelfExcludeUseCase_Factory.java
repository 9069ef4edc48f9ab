/*
 * Builds SelfExcludeUseCase objects for the dependency graph. The two providers passed to create
 * or the constructor are stored, and each get() call asks both for a value. It then passes them to
 * newInstance, user data use case first and settings repository second, and newInstance calls the
 * use case constructor.
 */
package com.cydedor.data.usecase.usersettings.selfexclude;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SelfExcludeUseCase_Factory implements Factory<SelfExcludeUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public SelfExcludeUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * No instance is kept here, so every call constructs a new use case. The singleton scope
   * recorded on the class takes effect only if the holder of this factory caches its result.
   */
  @Override
  public SelfExcludeUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static SelfExcludeUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new SelfExcludeUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static SelfExcludeUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new SelfExcludeUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
