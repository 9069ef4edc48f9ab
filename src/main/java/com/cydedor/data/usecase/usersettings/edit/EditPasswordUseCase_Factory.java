/*
 * Builds EditPasswordUseCase objects with a GetUserDataUseCase and a
 * UserSettingsRepositoryInterface. The stored providers are read only inside get, which passes
 * their values to newInstance. create is a static shortcut for the constructor and does nothing
 * else.
 */
package com.cydedor.data.usecase.usersettings.edit;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope named here describes the binding only; get returns a new use case on every call, never
 * a cached one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EditPasswordUseCase_Factory implements Factory<EditPasswordUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public EditPasswordUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public EditPasswordUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static EditPasswordUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new EditPasswordUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Argument order follows the use case constructor, user data use case first and repository
   * second; a change there must be matched here and in get.
   */
  public static EditPasswordUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new EditPasswordUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
