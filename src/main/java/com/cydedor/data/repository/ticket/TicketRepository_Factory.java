/*
 * Builds TicketRepository for Dagger from three providers: a ticket network data source, a jackpot
 * pay-in response mapper and a jackpot pay-in request mapper. The providers are stored at
 * construction, and each get call pulls one value from each and passes them to newInstance, which
 * calls the repository constructor. Nothing is cached in this factory, so any sharing depends on
 * how the providers are scoped.
 */
package com.cydedor.data.repository.ticket;

import com.cydedor.data.datasource.ticket.network.TicketNetworkDataSource;
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketRequestMapper;
import com.cydedor.data.repository.ticket.data.PayInJackpotTicketResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketRepository_Factory implements Factory<TicketRepository> {
  private final Provider<TicketNetworkDataSource> networkDataSourceProvider;

  private final Provider<PayInJackpotTicketResponseMapper> payInJackpotTicketResponseMapperProvider;

  private final Provider<PayInJackpotTicketRequestMapper> payInJackpotTicketRequestMapperProvider;

  public TicketRepository_Factory(Provider<TicketNetworkDataSource> networkDataSourceProvider,
      Provider<PayInJackpotTicketResponseMapper> payInJackpotTicketResponseMapperProvider,
      Provider<PayInJackpotTicketRequestMapper> payInJackpotTicketRequestMapperProvider) {
    this.networkDataSourceProvider = networkDataSourceProvider;
    this.payInJackpotTicketResponseMapperProvider = payInJackpotTicketResponseMapperProvider;
    this.payInJackpotTicketRequestMapperProvider = payInJackpotTicketRequestMapperProvider;
  }

  @Override
  public TicketRepository get() {
    // Argument order follows the TicketRepository constructor: data source, then response mapper,
    // then request mapper; the three types differ, so a mismatch fails to compile instead of
    // miswiring.
    return newInstance(networkDataSourceProvider.get(), payInJackpotTicketResponseMapperProvider.get(), payInJackpotTicketRequestMapperProvider.get());
  }

  public static TicketRepository_Factory create(
      Provider<TicketNetworkDataSource> networkDataSourceProvider,
      Provider<PayInJackpotTicketResponseMapper> payInJackpotTicketResponseMapperProvider,
      Provider<PayInJackpotTicketRequestMapper> payInJackpotTicketRequestMapperProvider) {
    return new TicketRepository_Factory(networkDataSourceProvider, payInJackpotTicketResponseMapperProvider, payInJackpotTicketRequestMapperProvider);
  }

  /**
   * Static path for callers that already hold the dependencies and want to bypass the providers.
   */
  public static TicketRepository newInstance(TicketNetworkDataSource networkDataSource,
      PayInJackpotTicketResponseMapper payInJackpotTicketResponseMapper,
      PayInJackpotTicketRequestMapper payInJackpotTicketRequestMapper) {
    return new TicketRepository(networkDataSource, payInJackpotTicketResponseMapper, payInJackpotTicketRequestMapper);
  }
}
