package com.cydedor.data.usecase.qrcode;

import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory for IsQRCodeAvailableUseCase; the singleton scope is enforced by the component,
 * and each get() here builds a fresh instance.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class IsQRCodeAvailableUseCase_Factory implements Factory<IsQRCodeAvailableUseCase> {
  private final Provider<IQRCodeURLRepository> qrCodeRepositoryProvider;

  public IsQRCodeAvailableUseCase_Factory(Provider<IQRCodeURLRepository> qrCodeRepositoryProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
  }

  @Override
  public IsQRCodeAvailableUseCase get() {
    // Resolves the repository lazily, so a failure in its binding surfaces only when this use case
    // is first requested.
    return newInstance(qrCodeRepositoryProvider.get());
  }

  public static IsQRCodeAvailableUseCase_Factory create(
      Provider<IQRCodeURLRepository> qrCodeRepositoryProvider) {
    return new IsQRCodeAvailableUseCase_Factory(qrCodeRepositoryProvider);
  }

  public static IsQRCodeAvailableUseCase newInstance(IQRCodeURLRepository qrCodeRepository) {
    return new IsQRCodeAvailableUseCase(qrCodeRepository);
  }
}
