/*
 * Yields the FirebaseApiService under the FirebaseApiServiceAnnotation qualifier by passing a
 * Retrofit to NetworkModule.INSTANCE. The Firebase Retrofit factory in this package records that
 * same qualifier name.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.FirebaseApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.FirebaseApiServiceAnnotation")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory implements Factory<FirebaseApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirebaseApiService get() {
    // The provider is asked for its Retrofit on each call, and this class stores neither the
    // Retrofit nor the service it returns.
    return provideFirebaseApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Allocates a new factory on each call because each factory holds a provider, unlike the
    // field-less interceptor factories.
    return new NetworkModule_ProvideFirebaseApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static FirebaseApiService provideFirebaseApiService$data_bosnaRelease(
      Retrofit retrofit) {
    // Rejects a null from the module with NullPointerException rather than letting it pass to the
    // caller.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideFirebaseApiService$data_bosnaRelease(retrofit));
  }
}
