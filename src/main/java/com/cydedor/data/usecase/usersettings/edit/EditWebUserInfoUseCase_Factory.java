/*
 * Builds EditWebUserInfoUseCase objects for injection from a GetUserDataUseCase and a
 * UserSettingsRepositoryInterface. The two provider references are set once and never reassigned.
 * get reads each one and forwards the pair to newInstance, the only place in this class that calls
 * the use case constructor.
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
 * Singleton scope is declared for the binding, yet get creates a new object per call, so sharing
 * depends on the code holding this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EditWebUserInfoUseCase_Factory implements Factory<EditWebUserInfoUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public EditWebUserInfoUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public EditWebUserInfoUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get.
   */
  public static EditWebUserInfoUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new EditWebUserInfoUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static EditWebUserInfoUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new EditWebUserInfoUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
