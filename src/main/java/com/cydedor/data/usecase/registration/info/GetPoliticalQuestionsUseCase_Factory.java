/*
 * Assembles GetPoliticalQuestionsUseCase for Dagger from a registration repository and a
 * GetLocaleCodeUseCase, so one use case is injected into another. Both arrive as Providers, which
 * the constructor and create() only store. get() resolves them in that order and passes the
 * results to newInstance(), which does the actual construction.
 */
package com.cydedor.data.usecase.registration.info;

import com.cydedor.data.repository.registration.IRegistrationRepository;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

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
public final class GetPoliticalQuestionsUseCase_Factory implements Factory<GetPoliticalQuestionsUseCase> {
  private final Provider<IRegistrationRepository> repositoryProvider;

  // This holds a provider of another use case rather than the object itself, so the
  // GetLocaleCodeUseCase is obtained only when get() is called.
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetPoliticalQuestionsUseCase_Factory(Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetPoliticalQuestionsUseCase get() {
    // The repository provider is queried before the locale-code provider. Each call creates a new
    // GetPoliticalQuestionsUseCase.
    return newInstance(repositoryProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetPoliticalQuestionsUseCase_Factory create(
      Provider<IRegistrationRepository> repositoryProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetPoliticalQuestionsUseCase_Factory(repositoryProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetPoliticalQuestionsUseCase newInstance(IRegistrationRepository repository,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    return new GetPoliticalQuestionsUseCase(repository, getLocaleCodeUseCase);
  }
}
