/*
 * Supplies the verification repository to dependency injection from a single network data source
 * provider, resolving it only when get() is called and leaving construction to the module object.
 */
package com.cydedor.data.di.data.repository;

import com.cydedor.data.datasource.verification.VerificationNetworkDataSource;
import com.cydedor.data.repository.verification.IVerificationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory implements Factory<IVerificationRepository> {
  // This is the only dependency, and it is held as a provider, so the data source is not requested
  // until get() runs and is requested again on each call.
  private final Provider<VerificationNetworkDataSource> verificationNetworkDataSourceProvider;

  public RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory(
      Provider<VerificationNetworkDataSource> verificationNetworkDataSourceProvider) {
    this.verificationNetworkDataSourceProvider = verificationNetworkDataSourceProvider;
  }

  @Override
  public IVerificationRepository get() {
    return provideVerificationRepository$data_bosnaRelease(verificationNetworkDataSourceProvider.get());
  }

  // Has the same effect as the constructor and lets wiring code build the factory through a static
  // call.
  public static RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory create(
      Provider<VerificationNetworkDataSource> verificationNetworkDataSourceProvider) {
    return new RepositoryProvidesModule_ProvideVerificationRepository$data_bosnaReleaseFactory(verificationNetworkDataSourceProvider);
  }

  public static IVerificationRepository provideVerificationRepository$data_bosnaRelease(
      VerificationNetworkDataSource verificationNetworkDataSource) {
    // A null from the module becomes a NullPointerException here, so callers of get() can rely on
    // getting a non-null repository.
    return Preconditions.checkNotNullFromProvides(RepositoryProvidesModule.INSTANCE.provideVerificationRepository$data_bosnaRelease(verificationNetworkDataSource));
  }
}
