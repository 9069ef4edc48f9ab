/*
 * Dagger factory for JackpotMillionaireRepository, which takes a network data source, a local data
 * source, a rules response mapper and a ticket response mapper. The four Providers are stored at
 * construction and resolved only inside get(), once each per call, in the order the repository's
 * constructor expects. newInstance is the direct constructor call that get() uses, and create is
 * the static way to build the factory from the four providers. The factory keeps no instance, so
 * each get() yields a new repository.
 */
package com.cydedor.data.repository.jackpotmillionaire;

import com.cydedor.data.datasource.jackpotmillionaire.local.JackpotMillionaireLocalDataSource;
import com.cydedor.data.datasource.jackpotmillionaire.network.JackpotMillionaireNetworkDataSource;
import com.cydedor.data.repository.jackpotmillionaire.data.JackpotMillionaireTicketResponseMapper;
import com.cydedor.data.repository.jackpotmillionaire.data.rules.JackpotMillionaireRulesResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class JackpotMillionaireRepository_Factory implements Factory<JackpotMillionaireRepository> {
  // Providers are kept instead of their values, so each dependency is fetched only when get()
  // runs.
  private final Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider;

  private final Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider;

  private final Provider<JackpotMillionaireRulesResponseMapper> jackpotMillionaireRulesResponseMapperProvider;

  private final Provider<JackpotMillionaireTicketResponseMapper> jackpotMillionaireTicketResponseMapperProvider;

  public JackpotMillionaireRepository_Factory(
      Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider,
      Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider,
      Provider<JackpotMillionaireRulesResponseMapper> jackpotMillionaireRulesResponseMapperProvider,
      Provider<JackpotMillionaireTicketResponseMapper> jackpotMillionaireTicketResponseMapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
    this.jackpotMillionaireRulesResponseMapperProvider = jackpotMillionaireRulesResponseMapperProvider;
    this.jackpotMillionaireTicketResponseMapperProvider = jackpotMillionaireTicketResponseMapperProvider;
  }

  @Override
  public JackpotMillionaireRepository get() {
    // Arguments go in constructor order: network source, local source, rules mapper, ticket
    // mapper.
    return newInstance(networkDataSourceProvider.get(), localDataSourceProvider.get(), jackpotMillionaireRulesResponseMapperProvider.get(), jackpotMillionaireTicketResponseMapperProvider.get());
  }

  public static JackpotMillionaireRepository_Factory create(
      Provider<JackpotMillionaireNetworkDataSource> networkDataSourceProvider,
      Provider<JackpotMillionaireLocalDataSource> localDataSourceProvider,
      Provider<JackpotMillionaireRulesResponseMapper> jackpotMillionaireRulesResponseMapperProvider,
      Provider<JackpotMillionaireTicketResponseMapper> jackpotMillionaireTicketResponseMapperProvider) {
    // Only stores the four providers; nothing is resolved until get() is called.
    return new JackpotMillionaireRepository_Factory(networkDataSourceProvider, localDataSourceProvider, jackpotMillionaireRulesResponseMapperProvider, jackpotMillionaireTicketResponseMapperProvider);
  }

  public static JackpotMillionaireRepository newInstance(
      JackpotMillionaireNetworkDataSource networkDataSource,
      JackpotMillionaireLocalDataSource localDataSource,
      JackpotMillionaireRulesResponseMapper jackpotMillionaireRulesResponseMapper,
      JackpotMillionaireTicketResponseMapper jackpotMillionaireTicketResponseMapper) {
    // Passes its arguments straight to the constructor, so any checks on them belong to the
    // repository itself.
    return new JackpotMillionaireRepository(networkDataSource, localDataSource, jackpotMillionaireRulesResponseMapper, jackpotMillionaireTicketResponseMapper);
  }
}
