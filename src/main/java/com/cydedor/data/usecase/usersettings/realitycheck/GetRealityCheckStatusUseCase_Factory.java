/*
 * Supplies GetRealityCheckStatusUseCase instances for Dagger from a GetUserDataUseCase provider
 * and a user-settings repository provider. create() and the constructor only store them. get()
 * fetches one value from each and passes both through newInstance() to the use case constructor,
 * user data first.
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
 * Singleton is only scope metadata here. get() stores nothing, so each call yields a new use case
 * rather than a shared one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetRealityCheckStatusUseCase_Factory implements Factory<GetRealityCheckStatusUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public GetRealityCheckStatusUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetRealityCheckStatusUseCase get() {
    // The user-data provider is asked before the repository provider. A null provider fails here
    // with NullPointerException rather than when the factory is constructed.
    return newInstance(getUserDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetRealityCheckStatusUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new GetRealityCheckStatusUseCase_Factory(getUserDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static GetRealityCheckStatusUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new GetRealityCheckStatusUseCase(getUserDataUseCase, userSettingsRepository);
  }
}
