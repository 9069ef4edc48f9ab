/*
 * Supplies SaveUserCredentialsUseCase to Dagger by resolving the Unit-keyed UserCredentialsData
 * repository provider on every get() and passing the repository to the constructor. Its dependency
 * has the same type, with no qualifier, as the one the credential lookup and availability
 * factories use, so all three draw from the same binding.
 */
package com.cydedor.data.usecase.usercredentials;

import com.cydedor.data.repository.SingleResultRepository;
import com.cydedor.data.repository.usercredentials.UserCredentialsData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Unit;

/**
 * Singleton is kept as scope metadata only; get() itself does no caching.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SaveUserCredentialsUseCase_Factory implements Factory<SaveUserCredentialsUseCase> {
  private final Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider;

  public SaveUserCredentialsUseCase_Factory(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public SaveUserCredentialsUseCase get() {
    return newInstance(userCredentialsRepositoryProvider.get());
  }

  public static SaveUserCredentialsUseCase_Factory create(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    return new SaveUserCredentialsUseCase_Factory(userCredentialsRepositoryProvider);
  }

  /**
   * Usable without Dagger: pass a repository in and get back a use case wired to it.
   */
  public static SaveUserCredentialsUseCase newInstance(
      SingleResultRepository<Unit, UserCredentialsData> userCredentialsRepository) {
    return new SaveUserCredentialsUseCase(userCredentialsRepository);
  }
}
