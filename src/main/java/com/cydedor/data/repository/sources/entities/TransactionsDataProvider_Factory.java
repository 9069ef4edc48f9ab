package com.cydedor.data.repository.sources.entities;

import com.cydedor.data.database.entities.CasinoTransactionSqlProvider;
import com.cydedor.data.database.entities.TransactionSqlProvider;
import com.cydedor.data.repository.sources.DefaultSourceStrategy;
import com.cydedor.data.service.ExternalApiWrapper;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * Builds TransactionsDataProvider from five providers, in the constructor's order: API wrapper,
 * account store, casino store, source strategy, user provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TransactionsDataProvider_Factory implements Factory<TransactionsDataProvider> {
  private final Provider<ExternalApiWrapper> externalApiWrapperProvider;

  private final Provider<TransactionSqlProvider> transactionSqlProviderProvider;

  private final Provider<CasinoTransactionSqlProvider> casinoTransactionSqlProviderProvider;

  private final Provider<DefaultSourceStrategy> sourceStrategyProvider;

  private final Provider<UserDataProvider> userDataProviderProvider;

  public TransactionsDataProvider_Factory(Provider<ExternalApiWrapper> externalApiWrapperProvider, Provider<TransactionSqlProvider> transactionSqlProviderProvider, Provider<CasinoTransactionSqlProvider> casinoTransactionSqlProviderProvider, Provider<DefaultSourceStrategy> sourceStrategyProvider, Provider<UserDataProvider> userDataProviderProvider) {
    this.externalApiWrapperProvider = externalApiWrapperProvider;
    this.transactionSqlProviderProvider = transactionSqlProviderProvider;
    this.casinoTransactionSqlProviderProvider = casinoTransactionSqlProviderProvider;
    this.sourceStrategyProvider = sourceStrategyProvider;
    this.userDataProviderProvider = userDataProviderProvider;
  }

  @Override
  public TransactionsDataProvider get() {
    // Each call asks every provider again and returns a new TransactionsDataProvider. Whether the
    // parts are shared depends on the providers' scopes.
    return newInstance(externalApiWrapperProvider.get(), transactionSqlProviderProvider.get(), casinoTransactionSqlProviderProvider.get(), sourceStrategyProvider.get(), userDataProviderProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static TransactionsDataProvider_Factory create(Provider<ExternalApiWrapper> externalApiWrapperProvider, Provider<TransactionSqlProvider> transactionSqlProviderProvider, Provider<CasinoTransactionSqlProvider> casinoTransactionSqlProviderProvider, Provider<DefaultSourceStrategy> sourceStrategyProvider, Provider<UserDataProvider> userDataProviderProvider) {
    return new TransactionsDataProvider_Factory(externalApiWrapperProvider, transactionSqlProviderProvider, casinoTransactionSqlProviderProvider, sourceStrategyProvider, userDataProviderProvider);
  }

  /**
   * Builds straight from ready values, with no providers involved. The argument order must match
   * the constructor's.
   */
  public static TransactionsDataProvider newInstance(ExternalApiWrapper externalApiWrapper, TransactionSqlProvider transactionSqlProvider, CasinoTransactionSqlProvider casinoTransactionSqlProvider, DefaultSourceStrategy sourceStrategy, UserDataProvider userDataProvider) {
    return new TransactionsDataProvider(externalApiWrapper, transactionSqlProvider, casinoTransactionSqlProvider, sourceStrategy, userDataProvider);
  }
}
