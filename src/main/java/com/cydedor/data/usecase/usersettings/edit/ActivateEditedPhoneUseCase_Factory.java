/*
 * Creates ActivateEditedPhoneUseCase objects from a GetUserDataUseCase and a
 * UserSettingsRepositoryInterface. Wiring code calls create, or the constructor, to keep the two
 * providers. Later get calls fetch one value from each and forward them, in constructor order, to
 * newInstance.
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
 * Singleton scope is metadata only: get keeps nothing between calls, so sharing a single instance
 * depends on the code that holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ActivateEditedPhoneUseCase_Factory implements Factory<ActivateEditedPhoneUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public ActivateEditedPhoneUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public ActivateEditedPhoneUseCase get() {
    // Provider values are read at call time, so a provider that yields a different object on each
    // get gives each use case different collaborators.
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static ActivateEditedPhoneUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new ActivateEditedPhoneUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static ActivateEditedPhoneUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new ActivateEditedPhoneUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
