/*
 * Builds ObserveAppMenuConfigUseCase instances for Dagger from an app menu config repository, a
 * remote config repository and an ObserveExternalChecksUseCase. get() resolves the three providers
 * in that order and hands the results to newInstance, which forwards them unchanged to the
 * constructor. ObserveExternalChecksUseCase sits in this same package and so needs no import. Its
 * own factory, below, supplies it from three further use cases, so a get() here can trigger that
 * wider build.
 */
package com.cydedor.data.usecase.appmenuconfig;

import com.cydedor.data.repository.appmenuconfig.repository.IAppMenuConfigRepository;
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ObserveAppMenuConfigUseCase_Factory implements Factory<ObserveAppMenuConfigUseCase> {
  private final Provider<IAppMenuConfigRepository> repositoryProvider;

  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  // When this provider is backed by ObserveExternalChecksUseCase_Factory, each call resolves that
  // factory's three providers too.
  private final Provider<ObserveExternalChecksUseCase> observeExternalChecksUseCaseProvider;

  public ObserveAppMenuConfigUseCase_Factory(
      Provider<IAppMenuConfigRepository> repositoryProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ObserveExternalChecksUseCase> observeExternalChecksUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.observeExternalChecksUseCaseProvider = observeExternalChecksUseCaseProvider;
  }

  @Override
  public ObserveAppMenuConfigUseCase get() {
    // Left-to-right evaluation resolves the menu repository first and the external checks last. A
    // failure in any provider aborts the whole call before the constructor runs.
    return newInstance(repositoryProvider.get(), remoteConfigRepositoryProvider.get(), observeExternalChecksUseCaseProvider.get());
  }

  public static ObserveAppMenuConfigUseCase_Factory create(
      Provider<IAppMenuConfigRepository> repositoryProvider,
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<ObserveExternalChecksUseCase> observeExternalChecksUseCaseProvider) {
    return new ObserveAppMenuConfigUseCase_Factory(repositoryProvider, remoteConfigRepositoryProvider, observeExternalChecksUseCaseProvider);
  }

  // Static builder for callers that already hold all three dependencies; it does no provider
  // lookups.
  public static ObserveAppMenuConfigUseCase newInstance(IAppMenuConfigRepository repository,
      IRemoteConfigRepository remoteConfigRepository,
      ObserveExternalChecksUseCase observeExternalChecksUseCase) {
    return new ObserveAppMenuConfigUseCase(repository, remoteConfigRepository, observeExternalChecksUseCase);
  }
}
