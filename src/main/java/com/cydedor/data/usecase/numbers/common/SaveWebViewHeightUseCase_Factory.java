/*
 * Provides the use case that stores a web view height, whose sole dependency is a numbers
 * repository. create or the constructor keeps the provider in a final field, and get resolves it
 * on demand and passes it to newInstance, which constructs the use case.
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
public final class SaveWebViewHeightUseCase_Factory implements Factory<SaveWebViewHeightUseCase> {
  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public SaveWebViewHeightUseCase_Factory(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public SaveWebViewHeightUseCase get() {
    // Every call constructs a separate instance; the scope annotation above does not make this
    // method return the same object twice.
    return newInstance(numbersRepositoryProvider.get());
  }

  public static SaveWebViewHeightUseCase_Factory create(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new SaveWebViewHeightUseCase_Factory(numbersRepositoryProvider);
  }

  public static SaveWebViewHeightUseCase newInstance(NumbersRepositoryInterface numbersRepository) {
    return new SaveWebViewHeightUseCase(numbersRepository);
  }
}
