/*
 * Produces EditEmailUseCase objects for injection. The factory holds one provider for
 * GetUserDataUseCase and one for UserSettingsRepositoryInterface. get resolves both and passes
 * them to newInstance, the single place where the use case constructor is invoked.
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
public final class EditEmailUseCase_Factory implements Factory<EditEmailUseCase> {
  /**
   * Held as a provider, not a value, so the user data use case is not obtained until get runs.
   */
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public EditEmailUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public EditEmailUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Static route for wiring code; it resolves nothing and only stores the providers for later get
   * calls.
   */
  public static EditEmailUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new EditEmailUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static EditEmailUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new EditEmailUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
