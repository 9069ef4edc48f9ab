/*
 * Produces GetWebUserInfoUseCase objects from a GetUserDataUseCase and a
 * UserSettingsRepositoryInterface. The constructor and the static create store the two providers.
 * get resolves them when asked and gives both to newInstance, which builds the use case.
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
 * The scope is declared only as metadata; since get caches nothing, repeated calls return separate
 * use cases.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetWebUserInfoUseCase_Factory implements Factory<GetWebUserInfoUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public GetWebUserInfoUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetWebUserInfoUseCase get() {
    // Both dependencies are fetched at call time rather than stored, so the factory never holds a
    // value of its own between calls.
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetWebUserInfoUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new GetWebUserInfoUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Takes the user data use case first and the repository second, the same order as the fields and
   * get.
   */
  public static GetWebUserInfoUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new GetWebUserInfoUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
