/*
 * Supplies the voucher use case built in newInstance from a member id use case and a payment
 * repository. create and the constructor keep the two providers, and get() resolves them in field
 * order and passes them on. The singleton scope is recorded only as metadata, and this class keeps
 * no instance between get() calls.
 */
package com.cydedor.data.usecase.payment.vouchers;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;
import com.cydedor.data.usecase.user.GetSafeLcMemberIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GlovoVoucherUseCase_Factory implements Factory<GlovoVoucherUseCase> {
  private final Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider;

  private final Provider<PaymentRepositoryInterface> paymentRepositoryInterfaceProvider;

  public GlovoVoucherUseCase_Factory(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryInterfaceProvider) {
    this.getSafeLcMemberIdUseCaseProvider = getSafeLcMemberIdUseCaseProvider;
    this.paymentRepositoryInterfaceProvider = paymentRepositoryInterfaceProvider;
  }

  @Override
  public GlovoVoucherUseCase get() {
    // Both providers are asked on every call, so if they are themselves unscoped, each use case
    // gets its own dependencies.
    return newInstance(getSafeLcMemberIdUseCaseProvider.get(), paymentRepositoryInterfaceProvider.get());
  }

  public static GlovoVoucherUseCase_Factory create(
      Provider<GetSafeLcMemberIdUseCase> getSafeLcMemberIdUseCaseProvider,
      Provider<PaymentRepositoryInterface> paymentRepositoryInterfaceProvider) {
    return new GlovoVoucherUseCase_Factory(getSafeLcMemberIdUseCaseProvider, paymentRepositoryInterfaceProvider);
  }

  /**
   * Static, so it needs no factory object; get() routes through it, which keeps construction in
   * one place.
   */
  public static GlovoVoucherUseCase newInstance(GetSafeLcMemberIdUseCase getSafeLcMemberIdUseCase,
      PaymentRepositoryInterface paymentRepositoryInterface) {
    return new GlovoVoucherUseCase(getSafeLcMemberIdUseCase, paymentRepositoryInterface);
  }
}
