/*
 * Builds GetGreekTomboResultsUseCase objects for Dagger from one injected
 * GreekTomboRepositoryInterface, reading the stored Provider on each get and passing its value to
 * newInstance.
 */
package com.cydedor.data.usecase.numbers.greekTombo;

import com.cydedor.data.repository.numbers.greekTombo.GreekTomboRepositoryInterface;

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
public final class GetGreekTomboResultsUseCase_Factory implements Factory<GetGreekTomboResultsUseCase> {
  private final Provider<GreekTomboRepositoryInterface> repositoryProvider;

  public GetGreekTomboResultsUseCase_Factory(
      Provider<GreekTomboRepositoryInterface> repositoryProvider) {
    // The provider is stored without a null check. A null provider fails only later, with a
    // NullPointerException when get runs.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGreekTomboResultsUseCase get() {
    // Each call asks the provider again and returns a new use case, since nothing is cached in
    // this class.
    return newInstance(repositoryProvider.get());
  }

  public static GetGreekTomboResultsUseCase_Factory create(
      Provider<GreekTomboRepositoryInterface> repositoryProvider) {
    return new GetGreekTomboResultsUseCase_Factory(repositoryProvider);
  }

  public static GetGreekTomboResultsUseCase newInstance(
      GreekTomboRepositoryInterface repository) {
    return new GetGreekTomboResultsUseCase(repository);
  }
}
