/*
 * Supplies UpdateIsClubActivatedUseCase to Dagger, resolving one GetUserDataUseCase and one
 * SaveUserDataUseCase from the stored providers on each get() and passing them to the constructor
 * in that order. create wraps providers into a factory, while newInstance builds the use case
 * directly from ready dependencies.
 */
package com.cydedor.data.usecase.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; get() itself still constructs a new use case every time
 * it runs.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateIsClubActivatedUseCase_Factory implements Factory<UpdateIsClubActivatedUseCase> {
  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  private final Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider;

  public UpdateIsClubActivatedUseCase_Factory(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.saveUserDataUseCaseProvider = saveUserDataUseCaseProvider;
  }

  @Override
  public UpdateIsClubActivatedUseCase get() {
    // Both dependencies are resolved on every call, the read use case before the save one, so any
    // reuse of them depends on the providers passed in.
    return newInstance(getUserDataUseCaseProvider.get(), saveUserDataUseCaseProvider.get());
  }

  public static UpdateIsClubActivatedUseCase_Factory create(
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<SaveUserDataUseCase> saveUserDataUseCaseProvider) {
    return new UpdateIsClubActivatedUseCase_Factory(getUserDataUseCaseProvider, saveUserDataUseCaseProvider);
  }

  public static UpdateIsClubActivatedUseCase newInstance(GetUserDataUseCase getUserDataUseCase,
      SaveUserDataUseCase saveUserDataUseCase) {
    return new UpdateIsClubActivatedUseCase(getUserDataUseCase, saveUserDataUseCase);
  }
}
