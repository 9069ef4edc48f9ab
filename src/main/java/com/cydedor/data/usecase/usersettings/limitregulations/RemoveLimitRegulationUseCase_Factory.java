/*
 * Supplies RemoveLimitRegulationUseCase instances for Dagger from providers of user data, the
 * locale code and the user-settings repository. The constructor and create() only keep the three
 * providers. get() asks each one once and hands the values to newInstance(), which passes them
 * straight to the use case constructor.
 */
package com.cydedor.data.usecase.usersettings.limitregulations;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded here only as scope metadata. get() caches nothing, so repeated calls build
 * separate use cases.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoveLimitRegulationUseCase_Factory implements Factory<RemoveLimitRegulationUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public RemoveLimitRegulationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public RemoveLimitRegulationUseCase get() {
    // The order of the three arguments must match the use case constructor: user data, then locale
    // code, then repository. Java evaluates them left to right.
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * This is a static route to the same object the public constructor builds, and it does no checks
   * on the providers. A null provider only fails later, inside get().
   */
  public static RemoveLimitRegulationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new RemoveLimitRegulationUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static RemoveLimitRegulationUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new RemoveLimitRegulationUseCase(getUserDataUseCase, getLocaleCodeUseCase, userSettingsRepository);
  }
}
