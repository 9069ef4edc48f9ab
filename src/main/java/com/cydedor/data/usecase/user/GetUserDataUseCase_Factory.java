/*
 * Creates GetUserDataUseCase objects from an IUserRepository provider.
 */
package com.cydedor.data.usecase.user;

import com.cydedor.data.repository.user.IUserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The empty scope metadata marks this binding as unscoped. The component therefore calls get() for
 * every injection point, and each consumer receives its own instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {
  private final Provider<IUserRepository> userRepositoryProvider;

  public GetUserDataUseCase_Factory(Provider<IUserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetUserDataUseCase get() {
    // The repository is resolved on each call, and its sharing depends on the repository binding's
    // own scope.
    return newInstance(userRepositoryProvider.get());
  }

  public static GetUserDataUseCase_Factory create(
      Provider<IUserRepository> userRepositoryProvider) {
    return new GetUserDataUseCase_Factory(userRepositoryProvider);
  }

  public static GetUserDataUseCase newInstance(IUserRepository userRepository) {
    return new GetUserDataUseCase(userRepository);
  }
}
