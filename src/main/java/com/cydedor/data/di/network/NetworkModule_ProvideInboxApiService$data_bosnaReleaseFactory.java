/*
 * Produces the InboxExternalApiService under the InboxApiService qualifier, which the Inbox
 * Retrofit factory in this package also records. The Retrofit comes from the stored provider and
 * is passed to NetworkModule.INSTANCE.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.InboxExternalApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.InboxApiService")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory implements Factory<InboxExternalApiService> {
  // Queried at each get() and never in the constructor, so building this factory does not create
  // any Retrofit.
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxExternalApiService get() {
    return provideInboxApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideInboxApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static InboxExternalApiService provideInboxApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // A null result from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInboxApiService$data_bosnaRelease(retrofit));
  }
}
