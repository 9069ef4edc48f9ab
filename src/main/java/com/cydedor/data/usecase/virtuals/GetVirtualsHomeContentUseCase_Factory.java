/*
 * Builds GetVirtualsHomeContentUseCase objects: get() takes the IVirtualsRepository from its
 * single provider and passes it to newInstance, which calls the constructor.
 */
package com.cydedor.data.usecase.virtuals;

import com.cydedor.data.repository.virtuals.IVirtualsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetVirtualsHomeContentUseCase_Factory implements Factory<GetVirtualsHomeContentUseCase> {
  /**
   * Resolved on every get() call rather than once when the factory is constructed.
   */
  private final Provider<IVirtualsRepository> virtualsRepositoryProvider;

  public GetVirtualsHomeContentUseCase_Factory(
      Provider<IVirtualsRepository> virtualsRepositoryProvider) {
    this.virtualsRepositoryProvider = virtualsRepositoryProvider;
  }

  @Override
  public GetVirtualsHomeContentUseCase get() {
    // One provider lookup and one constructor call per invocation; the result is never stored
    // here.
    return newInstance(virtualsRepositoryProvider.get());
  }

  public static GetVirtualsHomeContentUseCase_Factory create(
      Provider<IVirtualsRepository> virtualsRepositoryProvider) {
    return new GetVirtualsHomeContentUseCase_Factory(virtualsRepositoryProvider);
  }

  /**
   * Builds the use case from an already obtained repository, skipping the provider.
   */
  public static GetVirtualsHomeContentUseCase newInstance(IVirtualsRepository virtualsRepository) {
    return new GetVirtualsHomeContentUseCase(virtualsRepository);
  }
}
