/*
 * Supplies GetLcMemberDataUseCase objects. Unlike its sibling factories, it takes the repository
 * provider first and the user data provider second, in the fields, constructor, create, get and
 * newInstance alike, matching the use case constructor. get resolves both and builds a new
 * instance per call.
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
public final class GetLcMemberDataUseCase_Factory implements Factory<GetLcMemberDataUseCase> {
  /**
   * First parameter everywhere in this class, so callers of create must pass the repository
   * provider before the user data provider.
   */
  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetLcMemberDataUseCase_Factory(
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetLcMemberDataUseCase get() {
    return newInstance(userSettingsRepositoryProvider.get(), getUserDataUseCaseProvider.get());
  }

  public static GetLcMemberDataUseCase_Factory create(
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetLcMemberDataUseCase_Factory(userSettingsRepositoryProvider, getUserDataUseCaseProvider);
  }

  /**
   * Keeps the repository-first order. Because the two parameter types differ, a swapped call fails
   * to compile rather than wiring the wrong dependency.
   */
  public static GetLcMemberDataUseCase newInstance(
      UserSettingsRepositoryInterface userSettingsRepository,
      GetUserDataUseCase getUserDataUseCase) {
    return new GetLcMemberDataUseCase(userSettingsRepository, getUserDataUseCase);
  }
}
