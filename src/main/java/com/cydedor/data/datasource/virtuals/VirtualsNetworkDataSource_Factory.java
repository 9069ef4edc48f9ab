/*
 * Builds VirtualsNetworkDataSource objects for Dagger from two providers: an API service and an
 * IoDispatcher-qualified coroutine dispatcher. create keeps the providers, get resolves one value
 * from each, and newInstance runs the constructor with the service first and the dispatcher
 * second.
 */
package com.cydedor.data.datasource.virtuals;

import com.cydedor.data.service.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.coroutine.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VirtualsNetworkDataSource_Factory implements Factory<VirtualsNetworkDataSource> {
  // Resolved on every get call, so this factory holds providers only and never a service instance.
  private final Provider<FirebaseApiService> firebaseApiServiceProvider;

  // The IoDispatcher-qualified dispatcher, always handed to the constructor as its second
  // argument.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public VirtualsNetworkDataSource_Factory(Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.firebaseApiServiceProvider = firebaseApiServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public VirtualsNetworkDataSource get() {
    return newInstance(firebaseApiServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static VirtualsNetworkDataSource_Factory create(
      Provider<FirebaseApiService> firebaseApiServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VirtualsNetworkDataSource_Factory(firebaseApiServiceProvider, ioDispatcherProvider);
  }

  // Lets callers that already hold both values construct the data source without any provider.
  public static VirtualsNetworkDataSource newInstance(FirebaseApiService firebaseApiService,
      CoroutineDispatcher ioDispatcher) {
    return new VirtualsNetworkDataSource(firebaseApiService, ioDispatcher);
  }
}
