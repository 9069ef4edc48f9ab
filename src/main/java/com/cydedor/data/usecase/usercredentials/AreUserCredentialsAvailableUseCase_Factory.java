/*
 * Supplies AreUserCredentialsAvailableUseCase to Dagger from one provider of a credentials
 * repository typed SingleResultRepository<Unit, UserCredentialsData>. Each get() resolves that
 * provider and passes the repository to the constructor, and newInstance performs the same
 * construction from a repository already in hand.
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
 * Scope is recorded as Singleton, yet get() still builds a new instance on each call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AreUserCredentialsAvailableUseCase_Factory implements Factory<AreUserCredentialsAvailableUseCase> {
  /**
   * The full generic type, with kotlin Unit as the first argument, must match a binding in the
   * graph exactly for this provider to be supplied.
   */
  private final Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider;

  public AreUserCredentialsAvailableUseCase_Factory(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    this.userCredentialsRepositoryProvider = userCredentialsRepositoryProvider;
  }

  @Override
  public AreUserCredentialsAvailableUseCase get() {
    return newInstance(userCredentialsRepositoryProvider.get());
  }

  public static AreUserCredentialsAvailableUseCase_Factory create(
      Provider<SingleResultRepository<Unit, UserCredentialsData>> userCredentialsRepositoryProvider) {
    return new AreUserCredentialsAvailableUseCase_Factory(userCredentialsRepositoryProvider);
  }

  public static AreUserCredentialsAvailableUseCase newInstance(
      SingleResultRepository<Unit, UserCredentialsData> userCredentialsRepository) {
    return new AreUserCredentialsAvailableUseCase(userCredentialsRepository);
  }
}
