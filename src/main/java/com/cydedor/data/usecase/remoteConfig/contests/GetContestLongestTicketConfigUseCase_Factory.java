/*
 * Supplies GetContestLongestTicketConfigUseCase instances for Dagger. The stored remote config
 * repository provider is resolved in get(), and the repository is passed to newInstance, which
 * calls the use case constructor.
 */
package com.cydedor.data.usecase.remoteConfig.contests;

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
public final class GetContestLongestTicketConfigUseCase_Factory implements Factory<GetContestLongestTicketConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetContestLongestTicketConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetContestLongestTicketConfigUseCase get() {
    // Because the provider is resolved here rather than in the constructor, it is asked again on
    // every call, and a new use case is returned each time.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetContestLongestTicketConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetContestLongestTicketConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  // Lets callers build the use case straight from a repository without going through a provider.
  public static GetContestLongestTicketConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetContestLongestTicketConfigUseCase(remoteConfigRepository);
  }
}
