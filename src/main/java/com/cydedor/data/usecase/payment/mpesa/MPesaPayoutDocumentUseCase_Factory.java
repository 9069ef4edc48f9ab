/*
 * Supplies MPesaPayoutDocumentUseCase objects to Dagger from one PaymentRepositoryInterface
 * provider. The constructor or create stores the provider without resolving it, and get resolves
 * it and passes the repository to newInstance.
 */
package com.cydedor.data.usecase.payment.mpesa;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;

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
public final class MPesaPayoutDocumentUseCase_Factory implements Factory<MPesaPayoutDocumentUseCase> {
  private final Provider<PaymentRepositoryInterface> paymentRepositoryProvider;

  public MPesaPayoutDocumentUseCase_Factory(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
  }

  // Fetches the repository from the provider on every call and builds a new use case each time. A
  // null provider fails with a NullPointerException only here, not when the factory is
  // constructed.
  @Override
  public MPesaPayoutDocumentUseCase get() {
    return newInstance(paymentRepositoryProvider.get());
  }

  public static MPesaPayoutDocumentUseCase_Factory create(
      Provider<PaymentRepositoryInterface> paymentRepositoryProvider) {
    return new MPesaPayoutDocumentUseCase_Factory(paymentRepositoryProvider);
  }

  public static MPesaPayoutDocumentUseCase newInstance(PaymentRepositoryInterface paymentRepository) {
    return new MPesaPayoutDocumentUseCase(paymentRepository);
  }
}
