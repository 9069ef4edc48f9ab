/*
 * Builds IsClubActivatedUseCase from a GetUserDataUseCase obtained through a Provider.
 */
package com.cydedor.data.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope metadata keeps one IsClubActivatedUseCase per component. The unscoped
 * GetUserDataUseCase it receives is created for it when get() first runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsClubActivatedUseCase_Factory implements Factory<IsClubActivatedUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  public IsClubActivatedUseCase_Factory(Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
  }

  @Override
  public IsClubActivatedUseCase get() {
    return newInstance(getUserDataUseCaseProvider.get());
  }

  public static IsClubActivatedUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider) {
    return new IsClubActivatedUseCase_Factory(getUserDataUseCaseProvider);
  }

  // Builds the use case from an already resolved user data use case, without going through the
  // provider.
  public static IsClubActivatedUseCase newInstance(GetUserDataUseCase getUserDataUseCase) {
    return new IsClubActivatedUseCase(getUserDataUseCase);
  }
}
