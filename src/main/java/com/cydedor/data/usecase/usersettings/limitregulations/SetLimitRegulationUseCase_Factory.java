/*
 * Produces SetLimitRegulationUseCase instances for Dagger using providers of user data, the locale
 * code and the user-settings repository. The constructor or create() stores the providers without
 * fetching any values yet. get() then pulls one value from each and passes them through
 * newInstance() to the use case constructor.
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
 * The Singleton scope is kept only as metadata here. Because no instance is stored, every get()
 * call constructs a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SetLimitRegulationUseCase_Factory implements Factory<SetLimitRegulationUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public SetLimitRegulationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetLimitRegulationUseCase get() {
    // Each provider is asked once per call, left to right. If one throws, no use case is built.
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static SetLimitRegulationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new SetLimitRegulationUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Builds the use case straight from ready objects, bypassing the providers. The argument order
   * matches get().
   */
  public static SetLimitRegulationUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new SetLimitRegulationUseCase(getUserDataUseCase, getLocaleCodeUseCase, userSettingsRepository);
  }
}
