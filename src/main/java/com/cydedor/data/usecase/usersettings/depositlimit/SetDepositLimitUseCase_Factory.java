/*
 * Supplies SetDepositLimitUseCase instances from the same two dependencies as the deposit limit
 * status factory: a GetUserDataUseCase and a UserSettingsRepositoryInterface, each read from its
 * provider. create and the constructor only store the providers. get does the work by resolving
 * both and passing them to newInstance.
 */
package com.cydedor.data.usecase.usersettings.depositlimit;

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
public final class SetDepositLimitUseCase_Factory implements Factory<SetDepositLimitUseCase> {
  private final Provider<GetUserDataUseCase> userDataUseCaseProvider;

  private final Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider;

  public SetDepositLimitUseCase_Factory(Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.userSettingsRepositoryProvider = userSettingsRepositoryProvider;
  }

  @Override
  public SetDepositLimitUseCase get() {
    // Each call returns a new object; the singleton scope noted above the class is not enforced by
    // any caching here.
    return newInstance(userDataUseCaseProvider.get(), userSettingsRepositoryProvider.get());
  }

  public static SetDepositLimitUseCase_Factory create(
      Provider<GetUserDataUseCase> userDataUseCaseProvider,
      Provider<UserSettingsRepositoryInterface> userSettingsRepositoryProvider) {
    return new SetDepositLimitUseCase_Factory(userDataUseCaseProvider, userSettingsRepositoryProvider);
  }

  /**
   * Lets callers who already hold both dependencies build the use case directly, skipping the
   * providers entirely.
   */
  public static SetDepositLimitUseCase newInstance(GetUserDataUseCase userDataUseCase,
      UserSettingsRepositoryInterface userSettingsRepository) {
    return new SetDepositLimitUseCase(userDataUseCase, userSettingsRepository);
  }
}
