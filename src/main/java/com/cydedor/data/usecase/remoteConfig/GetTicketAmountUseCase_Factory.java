/*
 * Supplies GetTicketAmountUseCase instances for Dagger: get() asks the stored remote config
 * repository provider for a repository and hands it to newInstance, which invokes the use case
 * constructor.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTicketAmountUseCase_Factory implements Factory<GetTicketAmountUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetTicketAmountUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetTicketAmountUseCase get() {
    // Each call builds a fresh use case. The singleton scope annotation above is metadata only,
    // and this method does no caching.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetTicketAmountUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetTicketAmountUseCase_Factory(remoteConfigRepositoryProvider);
  }

  // Lets callers skip the provider when they already have the repository.
  public static GetTicketAmountUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetTicketAmountUseCase(remoteConfigRepository);
  }
}
