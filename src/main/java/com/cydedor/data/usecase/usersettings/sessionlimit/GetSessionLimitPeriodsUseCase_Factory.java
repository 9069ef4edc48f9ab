/*
 * Supplies GetSessionLimitPeriodsUseCase objects by resolving the stored settings repository
 * provider on each get() call and handing the result to newInstance.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSessionLimitPeriodsUseCase_Factory implements Factory<GetSessionLimitPeriodsUseCase> {
  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public GetSessionLimitPeriodsUseCase_Factory(
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  /**
   * Each call resolves the provider again and builds a new use case; nothing is cached in this
   * class despite the singleton scope metadata.
   */
  @Override
  public GetSessionLimitPeriodsUseCase get() {
    return newInstance(userSettingsRepositoryProvider.get());
  }

  public static GetSessionLimitPeriodsUseCase_Factory create(
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new GetSessionLimitPeriodsUseCase_Factory(userSettingsRepositoryProvider);
  }

  /**
   * Static path that skips providers, for callers that already hold a repository; get() routes
   * through it, so both ways build the object identically.
   */
  public static GetSessionLimitPeriodsUseCase newInstance(
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new GetSessionLimitPeriodsUseCase(userSettingsRepository);
  }
}
