/*
 * Supplies the payment repository for injection. get() resolves a market config and a payment
 * network data source, then lets RepositoryProvidesModule.INSTANCE build the repository from them.
 * A null result from the module causes an exception. create is the static way to build this
 * factory from the two providers.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.payment.PaymentNetworkDataSource;
import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata for the component. The factory itself keeps no instance between
 * get() calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory implements Factory<PaymentRepositoryInterface> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory(
      Provider<MarketConfig> marketConfigProvider,
      Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.paymentNetworkDataSourceProvider = paymentNetworkDataSourceProvider;
  }

  @Override
  public PaymentRepositoryInterface get() {
    // The market config is resolved before the payment data source, matching the module method's
    // parameter order. Both are resolved again on every call.
    return providePaymentRepository$data_bosnaRelease(marketConfigProvider.get(), paymentNetworkDataSourceProvider.get());
  }

  public static RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory create(
      Provider<MarketConfig> marketConfigProvider,
      Provider<PaymentNetworkDataSource> paymentNetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvidePaymentRepository$data_bosnaReleaseFactory(marketConfigProvider, paymentNetworkDataSourceProvider);
  }

  public static PaymentRepositoryInterface providePaymentRepository$data_bosnaRelease(
      MarketConfig marketConfig, PaymentNetworkDataSource paymentNetworkDataSource) {
    // Throws a NullPointerException if the module returns null, so a missing repository fails here
    // rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.providePaymentRepository$data_bosnaRelease(marketConfig, paymentNetworkDataSource));
  }
}
