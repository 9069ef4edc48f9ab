/*
 * Builds MozzAppShareTicketUseCase objects for Dagger from a single IMozzAppRepository provider:
 * create wraps the provider in a factory, and each get call reads the provider and hands the value
 * to newInstance.
 */
package com.cydedor.data.usecase.mozzApp;

import com.cydedor.data.repository.mozzApp.IMozzAppRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MozzAppShareTicketUseCase_Factory implements Factory<MozzAppShareTicketUseCase> {
  private final Provider<IMozzAppRepository> mozzAppRepositoryProvider;

  public MozzAppShareTicketUseCase_Factory(
      Provider<IMozzAppRepository> mozzAppRepositoryProvider) {
    this.mozzAppRepositoryProvider = mozzAppRepositoryProvider;
  }

  @Override
  public MozzAppShareTicketUseCase get() {
    // Nothing is cached here, so each call constructs a new use case, and whether the repository
    // is shared depends only on what the provider returns.
    return newInstance(mozzAppRepositoryProvider.get());
  }

  public static MozzAppShareTicketUseCase_Factory create(
      Provider<IMozzAppRepository> mozzAppRepositoryProvider) {
    return new MozzAppShareTicketUseCase_Factory(mozzAppRepositoryProvider);
  }

  public static MozzAppShareTicketUseCase newInstance(IMozzAppRepository mozzAppRepository) {
    return new MozzAppShareTicketUseCase(mozzAppRepository);
  }
}
