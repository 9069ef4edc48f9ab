/*
 * Builds GetQRCodeURLUseCase objects for Dagger. On each get() it pulls a repository from a stored
 * provider and passes it to the use case constructor through newInstance. create wraps a provider
 * in a factory, and newInstance is the construction step that get() shares.
 */
package com.cydedor.data.usecase.qrcode;

import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The Singleton scope is only recorded as metadata, and this class keeps no instance, so two get()
 * calls on the same factory return two different objects.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetQRCodeURLUseCase_Factory implements Factory<GetQRCodeURLUseCase> {
  private final Provider<IQRCodeURLRepository> qrCodeRepositoryProvider;

  public GetQRCodeURLUseCase_Factory(Provider<IQRCodeURLRepository> qrCodeRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
  }

  @Override
  public GetQRCodeURLUseCase get() {
    // Nothing is cached here, so each call asks the provider again and returns a new use case.
    return newInstance(qrCodeRepositoryProvider.get());
  }

  public static GetQRCodeURLUseCase_Factory create(
      Provider<IQRCodeURLRepository> qrCodeRepositoryProvider) {
    return new GetQRCodeURLUseCase_Factory(qrCodeRepositoryProvider);
  }

  public static GetQRCodeURLUseCase newInstance(IQRCodeURLRepository qrCodeRepository) {
    return new GetQRCodeURLUseCase(qrCodeRepository);
  }
}
