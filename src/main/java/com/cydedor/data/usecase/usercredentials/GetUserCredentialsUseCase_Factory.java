/*
 * Supplies GetUserCredentialsUseCase to Dagger, resolving the Unit-keyed UserCredentialsData
 * repository provider on every get() and handing the repository to the constructor. create builds
 * the factory from that provider, and newInstance builds the use case directly.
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
 * Recorded as Singleton, but nothing in this class caches, so every get() constructs a new
 * instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetUserCredentialsUseCase_Factory implements Factory<GetUserCredentialsUseCase> {
  private final Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider;

  public GetUserCredentialsUseCase_Factory(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public GetUserCredentialsUseCase get() {
    // Whatever the provider yields, including a repository it reuses across calls, is passed
    // straight to the constructor.
    return newInstance(userCredentialsRepositoryProvider.get());
  }

  public static GetUserCredentialsUseCase_Factory create(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    return new GetUserCredentialsUseCase_Factory(userCredentialsRepositoryProvider);
  }

  public static GetUserCredentialsUseCase newInstance(
      SingleResultRepository<Unit, UserCredentialsData> userCredentialsRepository) {
    return new GetUserCredentialsUseCase(userCredentialsRepository);
  }
}
