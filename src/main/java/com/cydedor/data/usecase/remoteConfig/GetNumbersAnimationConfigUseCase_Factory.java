/*
 * Builds GetNumbersAnimationConfigUseCase objects for Dagger from two providers: a remote config
 * repository and a locale code use case. The constructor or create() stores the providers. Each
 * get() call then takes one value from each provider and hands them to newInstance, which calls
 * the use case constructor with the repository first and the locale use case second.
 */
package com.cydedor.data.usecase.remoteConfig;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The singleton scope is only recorded here as metadata. get() always constructs a new use case,
 * so any sharing must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetNumbersAnimationConfigUseCase_Factory implements Factory<GetNumbersAnimationConfigUseCase> {
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetLocaleCodeUseCase> localeCodeUseCaseProvider;

  public GetNumbersAnimationConfigUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetLocaleCodeUseCase> localeCodeUseCaseProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.localeCodeUseCaseProvider = localeCodeUseCaseProvider;
  }

  @Override
  public GetNumbersAnimationConfigUseCase get() {
    return newInstance(remoteConfigRepositoryProvider.get(), localeCodeUseCaseProvider.get());
  }

  public static GetNumbersAnimationConfigUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetLocaleCodeUseCase> localeCodeUseCaseProvider) {
    return new GetNumbersAnimationConfigUseCase_Factory(remoteConfigRepositoryProvider, localeCodeUseCaseProvider);
  }

  public static GetNumbersAnimationConfigUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository, GetLocaleCodeUseCase localeCodeUseCase) {
    return new GetNumbersAnimationConfigUseCase(remoteConfigRepository, localeCodeUseCase);
  }
}
