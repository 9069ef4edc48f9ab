/*
 * Builds GetSafeLcMemberIdUseCase objects that need only a GetUserDataUseCase. get reads the
 * single provider and passes its value to newInstance, which calls the constructor.
 */
package com.cydedor.data.usecase.usersettings.edit;

import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is recorded for the binding, but get constructs a new use case on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSafeLcMemberIdUseCase_Factory implements Factory<GetSafeLcMemberIdUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetSafeLcMemberIdUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetSafeLcMemberIdUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static GetSafeLcMemberIdUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetSafeLcMemberIdUseCase_Factory(getUserDataUseCaseProvider);
  }

  /**
   * Direct construction for callers that already have the user data use case.
   */
  public static GetSafeLcMemberIdUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new GetSafeLcMemberIdUseCase(getUserDataUseCase);
  }
}
