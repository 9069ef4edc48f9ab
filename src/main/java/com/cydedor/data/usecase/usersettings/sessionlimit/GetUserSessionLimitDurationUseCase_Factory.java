/*
 * Creates GetUserSessionLimitDurationUseCase objects whose only dependency, the user data use
 * case, is taken from a provider at each get() call.
 */
package com.cydedor.data.usecase.usersettings.sessionlimit;

import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetUserSessionLimitDurationUseCase_Factory implements Factory<GetUserSessionLimitDurationUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetUserSessionLimitDurationUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  /**
   * A new use case is built per call; whether the provider returns the same user data use case
   * each time depends on how that provider is bound.
   */
  @Override
  public GetUserSessionLimitDurationUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static GetUserSessionLimitDurationUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetUserSessionLimitDurationUseCase_Factory(getUserDataUseCaseProvider);
  }

  /**
   * Direct constructor call, used by get() and open to callers that already hold the dependency.
   */
  public static GetUserSessionLimitDurationUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new GetUserSessionLimitDurationUseCase(getUserDataUseCase);
  }
}
