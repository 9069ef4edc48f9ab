/*
 * Supplies a Lucky6Repository by combining a Lucky6DataProvider, a TicketsDataProvider and a
 * UserDataProvider through CommonRepositoryModule.provideLucky6RepositoryImpl. ScopeMetadata
 * records CommonScope, but this class caches nothing: each get() resolves the three Providers anew
 * and calls the module again. The static create() builds the factory. The static
 * provideLucky6RepositoryImpl() gives a repository directly from instances that are already
 * resolved.
 */
package com.cydedor.common.di;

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

@ScopeMetadata("com.cydedor.scopes.CommonScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideLucky6RepositoryImplFactory implements Factory<Lucky6Repository> {
  private final CommonRepositoryModule module;

  // Source of the game data provider, which is passed to the module as its first argument.
  private final Provider<Lucky6DataProvider> dataProvider;

  private final Provider<TicketsDataProvider> ticketsDataProvider;

  private final Provider<UserDataProvider> userDataProvider;

  public CommonRepositoryModule_ProvideLucky6RepositoryImplFactory(
      CommonRepositoryModule module, Provider<Lucky6DataProvider> dataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
    this.ticketsDataProvider = ticketsDataProvider;
    this.userDataProvider = userDataProvider;
  }

  @Override
  public Lucky6Repository get() {
    // The three Providers are read in the module method's parameter order. Each has a distinct
    // type, so a swapped argument would not compile.
    return provideLucky6RepositoryImpl(module, dataProvider.get(), ticketsDataProvider.get(), userDataProvider.get());
  }

  public static CommonRepositoryModule_ProvideLucky6RepositoryImplFactory create(
      CommonRepositoryModule module, Provider<Lucky6DataProvider> dataProvider,
      Provider<TicketsDataProvider> ticketsDataProvider,
      Provider<UserDataProvider> userDataProvider) {
    // Equivalent to the public constructor. It neither checks nor resolves any Provider, so
    // resolution waits until get().
    return new CommonRepositoryModule_ProvideLucky6RepositoryImplFactory(module, dataProvider, ticketsDataProvider, userDataProvider);
  }

  public static Lucky6Repository provideLucky6RepositoryImpl(CommonRepositoryModule instance,
      Lucky6DataProvider dataProvider, TicketsDataProvider ticketsDataProvider,
      UserDataProvider userDataProvider) {
    // A null from the module method raises a NullPointerException here instead of being handed to
    // the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLucky6RepositoryImpl(dataProvider, ticketsDataProvider, userDataProvider));
  }
}
