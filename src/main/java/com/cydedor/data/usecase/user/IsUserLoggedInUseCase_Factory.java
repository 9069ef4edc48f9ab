/*
 * Supplies IsUserLoggedInUseCase objects. Their only dependency is GetSessionTokenUseCase from the
 * session package, resolved through a Provider.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.usecase.session.GetSessionTokenUseCase;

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
public final class IsUserLoggedInUseCase_Factory implements Factory<IsUserLoggedInUseCase> {
  // The provider is stored untouched, so the session token use case is not created until get()
  // runs.
  private final Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider;

  public IsUserLoggedInUseCase_Factory(
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider) {
    this.getSessionTokenUseCaseProvider = getSessionTokenUseCaseProvider;
  }

  @Override
  public IsUserLoggedInUseCase get() {
    // One session token use case is resolved per call. The Singleton scope makes the component
    // call this once.
    return newInstance(getSessionTokenUseCaseProvider.get());
  }

  public static IsUserLoggedInUseCase_Factory create(
      Provider<GetSessionTokenUseCase> getSessionTokenUseCaseProvider) {
    return new IsUserLoggedInUseCase_Factory(getSessionTokenUseCaseProvider);
  }

  // Builds the use case from an already resolved session token use case.
  public static IsUserLoggedInUseCase newInstance(GetSessionTokenUseCase getSessionTokenUseCase) {
    return new IsUserLoggedInUseCase(getSessionTokenUseCase);
  }
}
