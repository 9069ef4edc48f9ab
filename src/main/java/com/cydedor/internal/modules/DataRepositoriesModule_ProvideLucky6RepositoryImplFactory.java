/*
 * Builds a Lucky6Repository from three dependencies by calling
 * DataRepositoriesModule.provideLucky6RepositoryImpl. The factory holds the module and three
 * Providers. get() resolves the Providers as game data, tickets, then user data, and passes the
 * values through the static method, which performs the module call and the null check. create() is
 * an equivalent shortcut for the constructor.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataRepositoriesModule_ProvideLucky6RepositoryImplFactory implements Factory<Lucky6Repository> {
  private final DataRepositoriesModule module;

  // Supplies Lucky6DataProvider values; it is the first argument handed to the module.
  private final Provider<Lucky6DataProvider> dataProvider;

  private final Provider<TicketsDataProvider> ticketsDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public DataRepositoriesModule_ProvideLucky6RepositoryImplFactory(DataRepositoriesModule module,
      Provider<Lucky6DataProvider> dataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.ticketsDataProvider = ticketsDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public Lucky6Repository get() {
    // The arguments are evaluated left to right, so the Provider calls happen in this order before
    // the module runs. An exception from an earlier Provider skips the later ones and the module.
    // Nothing is cached between calls.
    return provideLucky6RepositoryImpl(module, dataProvider.get(), ticketsDataProvider.get(), userDataProvider.get());
  }

  public static DataRepositoriesModule_ProvideLucky6RepositoryImplFactory create(
      DataRepositoriesModule module, Provider<Lucky6DataProvider> dataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    return new DataRepositoriesModule_ProvideLucky6RepositoryImplFactory(module, dataProvider, ticketsDataProvider, userDataProvider);
  }

  public static Lucky6Repository provideLucky6RepositoryImpl(DataRepositoriesModule module,
      Lucky6DataProvider dataProvider, TicketsDataProvider ticketsDataProvider,
      UserDataProvider userDataProvider) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException; otherwise
    // the repository is returned as is.
    return Preconditions.checkNotNullFromProvides(module.provideLucky6RepositoryImpl(dataProvider, ticketsDataProvider, userDataProvider));
  }
}
