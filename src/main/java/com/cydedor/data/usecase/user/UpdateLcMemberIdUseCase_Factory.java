/*
 * Supplies UpdateLcMemberIdUseCase to Dagger from a single IUserRepository provider, resolving it
 * on each get() and passing the result to the constructor; newInstance does the same from a
 * repository already in hand.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is metadata only; each get() call here returns a new use case.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UpdateLcMemberIdUseCase_Factory implements Factory<UpdateLcMemberIdUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public UpdateLcMemberIdUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UpdateLcMemberIdUseCase get() {
    // A null stored provider shows up here as a NullPointerException, since the constructor
    // accepts it unchecked.
    return newInstance(userRepositoryProvider.get());
  }

  public static UpdateLcMemberIdUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new UpdateLcMemberIdUseCase_Factory(userRepositoryProvider);
  }

  public static UpdateLcMemberIdUseCase newInstance(IUserRepository userRepository) {
    return new UpdateLcMemberIdUseCase(userRepository);
  }
}
