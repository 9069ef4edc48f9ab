/*
 * Builds GetAVoucherCodeUseCase objects for Dagger from three providers: payment config data, safe
 * member id and payment repository. The constructor only stores the providers, and each get() call
 * resolves all three in that order and passes the results to newInstance, which calls the use case
 * constructor. The factory keeps no built instance, so every get() yields a new object, and the
 * singleton scope recorded in the metadata has to be applied by whatever wraps this factory.
 */
package com.cydedor.data.usecase.payment.vouchers;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.payment.GetPaymentConfigDataUseCase;
import com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetAVoucherCodeUseCase_Factory implements Factory<GetAVoucherCodeUseCase> {
  /**
   * Providers are stored unresolved, so no dependency is created until get() runs.
   */
  private final Provider<GetPaymentConfigDataUseCase> paymentConfigDataUseCaseProvider;

  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> repositoryProvider;

  public GetAVoucherCodeUseCase_Factory(
      Provider<GetPaymentConfigDataUseCase> paymentConfigDataUseCaseProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<PaymentRepositoryInterface> repositoryProvider) {
    this.paymentConfigDataUseCaseProvider = paymentConfigDataUseCaseProvider;
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAVoucherCodeUseCase get() {
    // Java evaluates the arguments left to right, so config data is obtained before the member id
    // and the repository.
    return newInstance(paymentConfigDataUseCaseProvider.get(), getSafeLcMemberIdUseCaseProvider.get(), repositoryProvider.get());
  }

  public static GetAVoucherCodeUseCase_Factory create(
      Provider<GetPaymentConfigDataUseCase> paymentConfigDataUseCaseProvider,
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<PaymentRepositoryInterface> repositoryProvider) {
    return new GetAVoucherCodeUseCase_Factory(paymentConfigDataUseCaseProvider, getSafeLcMemberIdUseCaseProvider, repositoryProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the use case without any provider.
   */
  public static GetAVoucherCodeUseCase newInstance(
      GetPaymentConfigDataUseCase paymentConfigDataUseCase,
      GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase,
      PaymentRepositoryInterface repository) {
    return new GetAVoucherCodeUseCase(paymentConfigDataUseCase, getSafeLcMemberIdUseCase, repository);
  }
}
