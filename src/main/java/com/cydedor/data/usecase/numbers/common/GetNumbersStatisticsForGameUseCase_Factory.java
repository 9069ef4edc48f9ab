/*
 * Produces the game statistics use case, whose only dependency is a numbers repository obtained
 * from a provider. create wraps the provider, get resolves it and calls newInstance, and
 * newInstance runs the constructor.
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
public final class GetNumbersStatisticsForGameUseCase_Factory implements Factory<GetNumbersStatisticsForGameUseCase> {
  private final Provider<NumbersRepositoryInterface> numbersRepositoryProvider;

  public GetNumbersStatisticsForGameUseCase_Factory(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    this.numbersRepositoryProvider = numbersRepositoryProvider;
  }

  @Override
  public GetNumbersStatisticsForGameUseCase get() {
    // The repository is fetched from the provider on each call rather than once at construction,
    // so the factory can exist before the repository is resolved; each call yields a new use case.
    return newInstance(numbersRepositoryProvider.get());
  }

  public static GetNumbersStatisticsForGameUseCase_Factory create(
      Provider<NumbersRepositoryInterface> numbersRepositoryProvider) {
    return new GetNumbersStatisticsForGameUseCase_Factory(numbersRepositoryProvider);
  }

  public static GetNumbersStatisticsForGameUseCase newInstance(
      NumbersRepositoryInterface numbersRepository) {
    return new GetNumbersStatisticsForGameUseCase(numbersRepository);
  }
}
