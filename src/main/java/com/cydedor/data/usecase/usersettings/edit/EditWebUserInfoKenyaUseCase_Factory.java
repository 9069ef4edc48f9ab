/*
 * Supplies EditWebUserInfoKenyaUseCase objects from a GetUserDataUseCase and a
 * UserSettingsRepositoryInterface. The constructor or create records the two providers. get
 * resolves them and hands them to newInstance, which constructs the use case.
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
 * Unlike the neighbouring factories, this scope metadata names no scope, so nothing here marks the
 * binding as a singleton. In either case get builds a new instance each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditWebUserInfoKenyaUseCase_Factory implements Factory<EditWebUserInfoKenyaUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public EditWebUserInfoKenyaUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public EditWebUserInfoKenyaUseCase get() {
    // Each call reads both providers afresh and returns a distinct object.
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static EditWebUserInfoKenyaUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new EditWebUserInfoKenyaUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * A plain constructor call; the arguments pass through without any checks here.
   */
  public static EditWebUserInfoKenyaUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new EditWebUserInfoKenyaUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
