/*
 * Supplies GetLimitRegulationsUseCase instances for Dagger from four providers: user data, locale
 * code, LoginForcedOmegaUseCase and the user-settings repository. Building the factory through the
 * constructor or create() only stores the providers, and nothing is fetched until get(). get()
 * asks each provider once and passes the results to newInstance(), which forwards them unchanged
 * and in the same order to the use case constructor.
 */
package com.cydedor.data.usecase.usersettings.limitregulations;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.casino.LoginForcedOmegaUseCase;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton appears only as scope metadata. This factory holds no built instance, so each get()
 * call returns a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLimitRegulationsUseCase_Factory implements Factory<GetLimitRegulationsUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  /**
   * Holds the LoginForcedOmegaUseCase provider; its value goes into the third constructor
   * argument.
   */
  private final Provider<LoginForcedOmegaUseCase> loginOmegaUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public GetLimitRegulationsUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<LoginForcedOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.loginOmegaUseCaseProvider = loginOmegaUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetLimitRegulationsUseCase get() {
    // Providers are called left to right, once each. If one throws, the build stops before the use
    // case constructor runs.
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), loginOmegaUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetLimitRegulationsUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<LoginForcedOmegaUseCase> loginOmegaUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new GetLimitRegulationsUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, loginOmegaUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Lets callers build the use case from objects they already hold, without going through any
   * providers.
   */
  public static GetLimitRegulationsUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase, LoginForcedOmegaUseCase loginOmegaUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new GetLimitRegulationsUseCase(getUserDataUseCase, getLocaleCodeUseCase, loginOmegaUseCase, userSettingsRepository);
  }
}
