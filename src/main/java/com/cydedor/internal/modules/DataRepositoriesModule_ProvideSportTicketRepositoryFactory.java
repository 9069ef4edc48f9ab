/*
 * Supplies a SportTicketRepository straight from
 * DataRepositoriesModule.provideSportTicketRepository, which takes no dependencies. The factory
 * therefore stores only the module, and get() calls the static method.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.SportTicketRepository;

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
public final class DataRepositoriesModule_ProvideSportTicketRepositoryFactory implements Factory<SportTicketRepository> {
  private final DataRepositoriesModule module;

  public DataRepositoriesModule_ProvideSportTicketRepositoryFactory(
      DataRepositoriesModule module) {
    this.module = module;
  }

  @Override
  public SportTicketRepository get() {
    // Calls the module on every invocation; nothing is cached here despite the Singleton scope
    // metadata.
    return provideSportTicketRepository(module);
  }

  public static DataRepositoriesModule_ProvideSportTicketRepositoryFactory create(
      DataRepositoriesModule module) {
    return new DataRepositoriesModule_ProvideSportTicketRepositoryFactory(module);
  }

  public static SportTicketRepository provideSportTicketRepository(DataRepositoriesModule module) {
    // A null from the module is turned into a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideSportTicketRepository());
  }
}
