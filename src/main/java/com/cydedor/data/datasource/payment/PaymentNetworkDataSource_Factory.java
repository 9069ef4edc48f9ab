/*
 * Creates PaymentNetworkDataSource objects from three providers: the Firebase API service, the
 * payment API service and the IO-qualified coroutine dispatcher. get resolves all three and passes
 * them to newInstance. create and the public constructor are two equivalent ways to set up the
 * factory.
 */
package com.cydedor.data.datasource.payment;

import com.cydedor.data.service.FirebaseApiService;
import com.cydedor.data.service.PaymentApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
public final class PaymentNetworkDataSource_Factory implements Factory<PaymentNetworkDataSource> {
  /**
   * Here the Firebase provider comes first, unlike the Lotto factory, where the external service
   * leads. The fields, constructor, create and newInstance all use this same parameter order.
   */
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  private final Provider<PaymentApiService> paymentApiServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public PaymentNetworkDataSource_Factory(Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.paymentApiServiceProvider = paymentApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public PaymentNetworkDataSource get() {
    // Each get call evaluates the providers in the order Firebase, payment, dispatcher and builds
    // a new data source. Swapping the two service arguments would not compile, because their types
    // differ.
    return newInstance(firebaseApiServiceProvider.get(), paymentApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static PaymentNetworkDataSource_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<PaymentApiService> paymentApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new PaymentNetworkDataSource_Factory(firebaseApiServiceProvider, paymentApiServiceProvider, ioDispatcherProvider);
  }

  public static PaymentNetworkDataSource newInstance(FirebaseApiService firebaseApiService,
      PaymentApiService paymentApiService, CoroutineDispatcher ioDispatcher) {
    // This is the only constructor call in the file. A change to the data source constructor
    // signature needs a matching change here and in get.
    return new PaymentNetworkDataSource(firebaseApiService, paymentApiService, ioDispatcher);
  }
}
