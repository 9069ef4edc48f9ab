/*
 * Creates EditWebUserInfoGermaniaUseCase objects. Like the other edit factories, it keeps a
 * provider for GetUserDataUseCase and one for UserSettingsRepositoryInterface. Each get call
 * resolves both and passes them to newInstance, which calls the use case constructor. Nothing is
 * cached or shared between calls.
 */
package com.cydedor.data.usecase.usersettings.edit;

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
public final class EditWebUserInfoGermaniaUseCase_Factory implements Factory<EditWebUserInfoGermaniaUseCase> {
  /**
   * Queried once per get call; the factory never keeps the returned value.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public EditWebUserInfoGermaniaUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public EditWebUserInfoGermaniaUseCase get() {
    // Java evaluates arguments left to right, so the user data provider is always asked before the
    // repository provider.
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static EditWebUserInfoGermaniaUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new EditWebUserInfoGermaniaUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Also usable directly with ready instances, bypassing the provider lookup.
   */
  public static EditWebUserInfoGermaniaUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new EditWebUserInfoGermaniaUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
