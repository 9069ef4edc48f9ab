/*
 * Supplies the QuestApiService by asking a Retrofit provider for an instance and passing it to
 * NetworkModule's matching method. The qualifier recorded here is the same one recorded on the
 * quest Retrofit factory in this package. get() resolves the provider on every call and keeps
 * nothing between calls. The static create and provide methods give the factory or the service
 * without an existing instance.
 */
package com.cydedor.data.di.network;

import com.cydedor.data.service.QuestApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.cydedor.data.di.network.ExternalQuestApiService")
@DaggerGenerated
public final class NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory implements Factory<QuestApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public QuestApiService get() {
    return provideQuestApiService$data_bosnaRelease(retrofitProvider.get());
  }

  public static NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideQuestApiService$data_bosnaReleaseFactory(retrofitProvider);
  }

  public static QuestApiService provideQuestApiService$data_bosnaRelease(Retrofit retrofit) {
    // A null service from the module surfaces here as a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideQuestApiService$data_bosnaRelease(retrofit));
  }
}
