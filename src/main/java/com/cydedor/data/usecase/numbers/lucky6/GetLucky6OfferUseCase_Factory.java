/*
 * Builds GetLucky6OfferUseCase objects for Dagger from a GetLocaleCodeUseCase and a
 * Lucky6RepositoryInterface. Both Providers are stored once, and get resolves them, locale use
 * case first, then passes the values to newInstance, which calls the use case constructor.
 */
package com.cydedor.data.usecase.numbers.lucky6;

import com.cydedor.data.repository.numbers.lucky6.Lucky6RepositoryInterface;
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No instance is kept, so each get constructs a new use case even though ScopeMetadata records the
 * Singleton scope.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetLucky6OfferUseCase_Factory implements Factory<GetLucky6OfferUseCase> {
  private final Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider;

  private final Provider<Lucky6RepositoryInterface> lucky6RepoProvider;

  public GetLucky6OfferUseCase_Factory(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    this.getLocaleCodeUseCaseProvider = getLocaleCodeUseCaseProvider;
    this.lucky6RepoProvider = lucky6RepoProvider;
  }

  @Override
  public GetLucky6OfferUseCase get() {
    return newInstance(getLocaleCodeUseCaseProvider.get(), lucky6RepoProvider.get());
  }

  public static GetLucky6OfferUseCase_Factory create(
      Provider<GetLocaleCodeUseCase> getLocaleCodeUseCaseProvider,
      Provider<Lucky6RepositoryInterface> lucky6RepoProvider) {
    return new GetLucky6OfferUseCase_Factory(getLocaleCodeUseCaseProvider, lucky6RepoProvider);
  }

  // Argument order, locale use case then repository, follows the use case constructor. The two
  // types differ, so a swapped call fails to compile.
  public static GetLucky6OfferUseCase newInstance(GetLocaleCodeUseCase getLocaleCodeUseCase,
      Lucky6RepositoryInterface lucky6Repo) {
    return new GetLucky6OfferUseCase(getLocaleCodeUseCase, lucky6Repo);
  }
}
