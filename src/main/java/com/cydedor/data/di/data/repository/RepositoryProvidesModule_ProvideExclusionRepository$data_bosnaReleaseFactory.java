/*
 * Supplies the exclusion repository for injection, wiring an exclusion network data source
 * together with four mappers: self-exclusion request and response mappers and restore-account
 * request and response mappers. The five providers are stored at construction and resolved only
 * inside get(), in the order the module method takes them. RepositoryProvidesModule.INSTANCE then
 * builds the repository from the resolved values, and a null result becomes a
 * NullPointerException. The factory keeps no instance, so single-instance behaviour under the
 * Singleton scope does not come from this class.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.exclusion.network.ExclusionNetworkDataSource;
import com.cydedor.data.repository.exclusion.IExclusionRepository;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountRequestMapper;
import com.cydedor.data.repository.exclusion.restore.RestoreAccountResponseMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionRequestMapper;
import com.cydedor.data.repository.exclusion.update.SelfExclusionResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory implements Factory<IExclusionRepository> {
  private final Provider<ExclusionNetworkDataSource> exclusionNetworkDataSourceProvider;

  /**
   * The two self-exclusion mappers and the two restore-account mappers each have their own type,
   * so each provider can only be bound to its own mapper and the request and response mappers
   * cannot be swapped.
   */
  private final Provider<SelfExclusionRequestMapper> selfExclusionRequestMapperProvider;

  private final Provider<SelfExclusionResponseMapper> selfExclusionResponseMapperProvider;

  private final Provider<RestoreAccountRequestMapper> restoreAccountRequestMapperProvider;

  private final Provider<RestoreAccountResponseMapper> restoreAccountResponseMapperProvider;

  public RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory(
      Provider<ExclusionNetworkDataSource> exclusionNetworkDataSourceProvider,
      Provider<SelfExclusionRequestMapper> selfExclusionRequestMapperProvider,
      Provider<SelfExclusionResponseMapper> selfExclusionResponseMapperProvider,
      Provider<RestoreAccountRequestMapper> restoreAccountRequestMapperProvider,
      Provider<RestoreAccountResponseMapper> restoreAccountResponseMapperProvider) {
    this.exclusionNetworkDataSourceProvider = exclusionNetworkDataSourceProvider;
    this.selfExclusionRequestMapperProvider = selfExclusionRequestMapperProvider;
    this.selfExclusionResponseMapperProvider = selfExclusionResponseMapperProvider;
    this.restoreAccountRequestMapperProvider = restoreAccountRequestMapperProvider;
    this.restoreAccountResponseMapperProvider = restoreAccountResponseMapperProvider;
  }

  @Override
  public IExclusionRepository get() {
    // Resolution runs left to right: the network source, then the self-exclusion request and
    // response mappers, then the restore-account request and response mappers. Every call resolves
    // all five again and builds a new repository.
    return provideExclusionRepository$data_bosnaRelease(exclusionNetworkDataSourceProvider.get(), selfExclusionRequestMapperProvider.get(), selfExclusionResponseMapperProvider.get(), restoreAccountRequestMapperProvider.get(), restoreAccountResponseMapperProvider.get());
  }

  /**
   * Equivalent to the constructor; all five providers are stored as given, without null checks.
   */
  public static RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory create(
      Provider<ExclusionNetworkDataSource> exclusionNetworkDataSourceProvider,
      Provider<SelfExclusionRequestMapper> selfExclusionRequestMapperProvider,
      Provider<SelfExclusionResponseMapper> selfExclusionResponseMapperProvider,
      Provider<RestoreAccountRequestMapper> restoreAccountRequestMapperProvider,
      Provider<RestoreAccountResponseMapper> restoreAccountResponseMapperProvider) {
    return new RepositoryProvidesModule_ProvideExclusionRepository$data_bosnaReleaseFactory(exclusionNetworkDataSourceProvider, selfExclusionRequestMapperProvider, selfExclusionResponseMapperProvider, restoreAccountRequestMapperProvider, restoreAccountResponseMapperProvider);
  }

  /**
   * Callable directly with already-built dependencies; the arguments are passed to the module
   * unchanged and in the same order.
   */
  public static IExclusionRepository provideExclusionRepository$data_bosnaRelease(
      ExclusionNetworkDataSource exclusionNetworkDataSource,
      SelfExclusionRequestMapper selfExclusionRequestMapper,
      SelfExclusionResponseMapper selfExclusionResponseMapper,
      RestoreAccountRequestMapper restoreAccountRequestMapper,
      RestoreAccountResponseMapper restoreAccountResponseMapper) {
    // Throws a NullPointerException if the module returns null, so a missing repository fails at
    // injection time rather than at first use.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideExclusionRepository$data_bosnaRelease(exclusionNetworkDataSource, selfExclusionRequestMapper, selfExclusionResponseMapper, restoreAccountRequestMapper, restoreAccountResponseMapper));
  }
}
