/*
 * Supplies ChangePasswordUseCase objects for Dagger from a stored password repository provider.
 * The repository is looked up only when get() runs, and the scope metadata marks the binding as
 * Singleton.
 */
package com.cydedor.data.usecase.password.change;

import com.cydedor.data.repository.password.IPasswordRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ChangePasswordUseCase_Factory implements Factory<ChangePasswordUseCase> {
  /**
   * Kept unresolved: the constructor never calls it, so a null provider fails only at get().
   */
  private final Provider<IPasswordRepository> passwordRepositoryProvider;

  public ChangePasswordUseCase_Factory(Provider<IPasswordRepository> passwordRepositoryProvider) {
    this.passwordRepositoryProvider = passwordRepositoryProvider;
  }

  @Override
  public ChangePasswordUseCase get() {
    // Builds a new use case on every call, because this class keeps no instance.
    return newInstance(passwordRepositoryProvider.get());
  }

  public static ChangePasswordUseCase_Factory create(
      Provider<IPasswordRepository> passwordRepositoryProvider) {
    return new ChangePasswordUseCase_Factory(passwordRepositoryProvider);
  }

  public static ChangePasswordUseCase newInstance(IPasswordRepository passwordRepository) {
    return new ChangePasswordUseCase(passwordRepository);
  }
}
