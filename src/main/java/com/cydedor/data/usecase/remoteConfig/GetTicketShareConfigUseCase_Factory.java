/*
 * Supplies GetTicketShareConfigUseCase instances for Dagger from one remote config repository
 * provider: get() resolves the provider and passes the repository to newInstance, which calls the
 * use case constructor.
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
public final class GetTicketShareConfigUseCase_Factory implements Factory<GetTicketShareConfigUseCase> {
  // Stays a provider rather than a repository, so resolution is put off until each get() call.
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetTicketShareConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetTicketShareConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  // Equivalent to the public constructor; either path just stores the provider for later get()
  // calls.
  public static GetTicketShareConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetTicketShareConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetTicketShareConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetTicketShareConfigUseCase(remoteConfigRepository);
  }
}
