/*
 * Assembles SetSessionLimitUseCase from three dependencies: user data, a locale code use case and
 * the user settings repository. The three providers are held as fields and resolved in that fixed
 * order on every get() call. The results are passed to newInstance and from there to the use case
 * constructor.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SetSessionLimitUseCase_Factory implements Factory<SetSessionLimitUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public SetSessionLimitUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Java evaluates the three provider calls left to right, so if the locale code provider throws,
   * the repository provider is never asked.
   */
  @Override
  public SetSessionLimitUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  /**
   * Static entry that takes providers in the same order as the constructor; because the three
   * provider types differ, the compiler rejects a swapped argument.
   */
  public static SetSessionLimitUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new SetSessionLimitUseCase_Factory(getUserDataUseCaseProvider, getLocaleCodeUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Builds one use case from already resolved dependencies, skipping any provider lookup.
   */
  public static SetSessionLimitUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new SetSessionLimitUseCase(getUserDataUseCase, getLocaleCodeUseCase, userSettingsRepository);
  }
}
