/*
 * Supplies GetSessionTokenUseCase instances to Dagger, each built around a GetUserDataUseCase
 * taken from the stored provider. get() resolves that dependency at call time and passes
 * construction to newInstance(), which can also be called directly with a ready dependency.
 */
package com.cydedor.data.usecase.session;

import com.cydedor.data.usecase.user.GetUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSessionTokenUseCase_Factory implements Factory<GetSessionTokenUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public GetSessionTokenUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public GetSessionTokenUseCase get() {
    // The provider is only dereferenced here, so a null provider fails with a NullPointerException
    // on this call, not in the constructor.
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static GetSessionTokenUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new GetSessionTokenUseCase_Factory(getUserDataUseCaseProvider);
  }

  public static GetSessionTokenUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new GetSessionTokenUseCase(getUserDataUseCase);
  }
}
