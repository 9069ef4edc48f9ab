/*
 * Supplies the UserRepository kept by a DataRepositoriesModule. get forwards to the static
 * provideUserRepository, which reads the module's field through its provide method.
 * Preconditions.checkNotNullFromProvides rejects a null result with an exception. No value is
 * cached here; the module already returns the same instance every time.
 */
package com.cydedor.lucky6.internal.modules;

import com.cydedor.data.repository.entities.UserRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final DataRepositoriesModule module;

  public DataRepositoriesModule_ProvideUserRepositoryFactory(DataRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module);
  }

  public static DataRepositoriesModule_ProvideUserRepositoryFactory create(
      DataRepositoriesModule module) {
    return new DataRepositoriesModule_ProvideUserRepositoryFactory(module);
  }

  public static UserRepository provideUserRepository(DataRepositoriesModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository());
  }
}
