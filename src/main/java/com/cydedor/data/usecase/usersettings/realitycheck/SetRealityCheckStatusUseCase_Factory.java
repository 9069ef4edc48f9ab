/*
 * Produces SetRealityCheckStatusUseCase instances for Dagger from providers of GetUserDataUseCase
 * and the user-settings repository. The providers are only stored when the factory is made through
 * the constructor or create(). get() pulls one value from each and forwards them via newInstance()
 * to the use case constructor.
 */
package com.cydedor.data.usecase.usersettings.realitycheck;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is recorded only as metadata. Because get() keeps no instance, each call
 * builds a fresh use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SetRealityCheckStatusUseCase_Factory implements Factory<SetRealityCheckStatusUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public SetRealityCheckStatusUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetRealityCheckStatusUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static SetRealityCheckStatusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new SetRealityCheckStatusUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies. It takes the
   * arguments in the same order as get().
   */
  public static SetRealityCheckStatusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new SetRealityCheckStatusUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
