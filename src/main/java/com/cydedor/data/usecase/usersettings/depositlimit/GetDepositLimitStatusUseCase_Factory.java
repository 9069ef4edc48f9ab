/*
 * Supplies GetDepositLimitStatusUseCase instances to the injection graph. The constructor or
 * create stores the two providers once. Each get call then asks both providers for their current
 * value and hands the pair to newInstance, which runs the use case constructor.
 */
package com.cydedor.data.usecase.usersettings.depositlimit;

import com.cydedor.data.repository.usersettings.UserSettingsRepositoryInterface;
import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here. get keeps no cached instance, so any reuse of one use
 * case must come from whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetDepositLimitStatusUseCase_Factory implements Factory<GetDepositLimitStatusUseCase> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public GetDepositLimitStatusUseCase_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public GetDepositLimitStatusUseCase get() {
    // Both providers are queried on every call, so dependencies are resolved when a use case is
    // requested, not when the factory is built.
    return newInstance(userDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static GetDepositLimitStatusUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new GetDepositLimitStatusUseCase_Factory(userDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  public static GetDepositLimitStatusUseCase newInstance(GetUserDataUseCase userDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new GetDepositLimitStatusUseCase(userDataUseCase, userSettingsRepository);
  }
}
