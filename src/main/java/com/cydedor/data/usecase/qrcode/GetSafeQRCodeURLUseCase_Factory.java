package com.cydedor.data.usecase.qrcode;

import com.cydedor.data.repository.qrcode.IQRCodeURLRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetSafeQRCodeURLUseCase_Factory implements Factory<GetSafeQRCodeURLUseCase> {
  private final Provider<IQRCodeURLRepository> qrCodeRepositoryProvider;

  private final Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider;

  public GetSafeQRCodeURLUseCase_Factory(Provider<IQRCodeURLRepository> qrCodeRepositoryProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider) {
    this.qrCodeRepositoryProvider = qrCodeRepositoryProvider;
    this.isQRCodeAvailableUseCaseProvider = isQRCodeAvailableUseCaseProvider;
  }

  @Override
  public GetSafeQRCodeURLUseCase get() {
    // Java evaluates arguments left to right, so the repository provider is asked first and the
    // availability use case provider second. Each call yields a fresh use case, since this factory
    // caches nothing.
    return newInstance(qrCodeRepositoryProvider.get(), isQRCodeAvailableUseCaseProvider.get());
  }

  public static GetSafeQRCodeURLUseCase_Factory create(
      Provider<IQRCodeURLRepository> qrCodeRepositoryProvider,
      Provider<IsQRCodeAvailableUseCase> isQRCodeAvailableUseCaseProvider) {
    return new GetSafeQRCodeURLUseCase_Factory(qrCodeRepositoryProvider, isQRCodeAvailableUseCaseProvider);
  }

  public static GetSafeQRCodeURLUseCase newInstance(IQRCodeURLRepository qrCodeRepository,
      IsQRCodeAvailableUseCase isQRCodeAvailableUseCase) {
    return new GetSafeQRCodeURLUseCase(qrCodeRepository, isQRCodeAvailableUseCase);
  }
}
