/*
 * Builds GetLanguageMenuDataUseCase objects for Dagger from two other use cases in this package,
 * one for market languages and one for the locale code, rather than from a repository. Both
 * providers are stored at construction and resolved on each get().
 */
package com.cydedor.data.usecase.localeSettings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetLanguageMenuDataUseCase_Factory implements Factory<GetLanguageMenuDataUseCase> {
  private final Provider<GetMarketLanguagesUseCase> getMarketLanguagesUseCaseProvider;

  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  public GetLanguageMenuDataUseCase_Factory(
      Provider<GetMarketLanguagesUseCase> getMarketLanguagesUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    this.getMarketLanguagesUseCaseProvider = getMarketLanguagesUseCaseProvider;
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
  }

  @Override
  public GetLanguageMenuDataUseCase get() {
    // The market languages provider is queried before the locale code provider. If either one
    // builds its use case on demand, that work happens here, once per call.
    return newInstance(getMarketLanguagesUseCaseProvider.get(), getLocaleCodeUseCaseProvider.get());
  }

  public static GetLanguageMenuDataUseCase_Factory create(
      Provider<GetMarketLanguagesUseCase> getMarketLanguagesUseCaseProvider,
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider) {
    return new GetLanguageMenuDataUseCase_Factory(getMarketLanguagesUseCaseProvider, getLocaleCodeUseCaseProvider);
  }

  public static GetLanguageMenuDataUseCase newInstance(
      GetMarketLanguagesUseCase getMarketLanguagesUseCase,
      GetLocaleCodeUseCase getLocaleCodeUseCase) {
    // Takes the two use cases as ready objects, so a caller can build the menu data use case
    // without any providers.
    return new GetLanguageMenuDataUseCase(getMarketLanguagesUseCase, getLocaleCodeUseCase);
  }
}
