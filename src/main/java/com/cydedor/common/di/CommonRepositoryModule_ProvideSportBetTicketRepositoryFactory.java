/*
 * Supplies a SportBetTicketRepository that CommonRepositoryModule.provideSportBetTicketRepository
 * builds from a UserDataProvider and a SportBetTicketDataProvider. Unlike the lotto and
 * registration factories, the user source comes first here, matching the module method's parameter
 * order. get() resolves both Providers on each call, and the static helper rejects a null result.
 * ScopeMetadata is empty and no instance is kept.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.data.repository.sources.entities.SportBetTicketDataProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRepositoryModule_ProvideSportBetTicketRepositoryFactory implements Factory<SportBetTicketRepository> {
  private final CommonRepositoryModule module;

  private final Provider<UserDataProvider> userDataProvider;

  private final Provider<SportBetTicketDataProvider> dataProvider;

  public CommonRepositoryModule_ProvideSportBetTicketRepositoryFactory(
      CommonRepositoryModule module, Provider<UserDataProvider> userDataProvider,
      Provider<SportBetTicketDataProvider> dataProvider) {
    this.module = module;
    this.userDataProvider = userDataProvider;
    this.dataProvider = dataProvider;
  }

  @Override
  public SportBetTicketRepository get() {
    // Resolution runs in argument order, user source before ticket source, so a failure in the
    // user Provider stops the call first.
    return provideSportBetTicketRepository(module, userDataProvider.get(), dataProvider.get());
  }

  public static SportBetTicketRepository provideSportBetTicketRepository(
      CommonRepositoryModule instance, UserDataProvider userDataProvider,
      SportBetTicketDataProvider dataProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideSportBetTicketRepository(userDataProvider, dataProvider));
  }
}
