/*
 * Creates GetBonusConfigUseCase objects, whose one dependency is an IRemoteConfigRepository taken
 * from a stored Provider. get() resolves that provider on every call and passes the result to
 * newInstance. The Singleton scope is only declared in metadata, and no instance is cached here.
 */
package com.cydedor.data.usecase.bonus.active;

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
    "KotlinInternalInJava"
})
public final class GetBonusConfigUseCase_Factory implements Factory<GetBonusConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetBonusConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetBonusConfigUseCase get() {
    // A null provider passed at construction shows up only here, as a NullPointerException on the
    // first get().
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetBonusConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetBonusConfigUseCase_Factory(remoteConfigRepositoryProvider);
  }

  public static GetBonusConfigUseCase newInstance(IRemoteConfigRepository remoteConfigRepository) {
    return new GetBonusConfigUseCase(remoteConfigRepository);
  }
}
