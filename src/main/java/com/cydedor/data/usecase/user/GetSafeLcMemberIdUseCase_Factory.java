/*
 * Builds GetSafeLcMemberIdUseCase from a GetUserDataUseCase supplied by a Provider.
 */
package com.cydedor.data.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetSafeLcMemberIdUseCase_Factory implements Factory<GetSafeLcMemberIdUseCase> {
  // GetUserDataUseCase has empty scope metadata on its own factory, so this provider may hand out
  // a new instance whenever get() resolves it.
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetSafeLcMemberIdUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetSafeLcMemberIdUseCase get() {
    // The dependency is resolved at call time, and the Singleton scope keeps the result for the
    // component.
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static GetSafeLcMemberIdUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetSafeLcMemberIdUseCase_Factory(getUserDataUseCaseProvider);
  }

  public static GetSafeLcMemberIdUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new GetSafeLcMemberIdUseCase(getUserDataUseCase);
  }
}
