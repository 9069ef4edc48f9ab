/*
 * Supplies the use case that reads a saved web view height, built around a numbers repository
 * pulled from a provider. create builds the factory, get resolves the repository and delegates to
 * newInstance, and newInstance calls the constructor.
 */
package com.cydedor.data.usecase.numbers.common;

import com.cydedor.data.repository.numbers.common.NumbersRepositoryInterface;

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
public final class GetWebViewSavedHeightUseCase_Factory implements Factory<GetWebViewSavedHeightUseCase> {
  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public GetWebViewSavedHeightUseCase_Factory(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public GetWebViewSavedHeightUseCase get() {
    // Nothing is cached here: two calls produce two distinct use case objects, each given whatever
    // repository the provider returns at that moment.
    return newInstance(numbersRepositoryProvider.get());
  }

  public static GetWebViewSavedHeightUseCase_Factory create(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new GetWebViewSavedHeightUseCase_Factory(numbersRepositoryProvider);
  }

  public static GetWebViewSavedHeightUseCase newInstance(
      NumbersRepositoryInterface numbersRepository) {
    return new GetWebViewSavedHeightUseCase(numbersRepository);
  }
}
