/*
 * Supplies GetBusinessUnitsUseCase for Dagger. Its only dependency is the payment repository,
 * resolved from the stored provider each time get() runs.
 */
package com.cydedor.data.usecase.payment;

import com.cydedor.data.repository.payment.PaymentRepositoryInterface;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetBusinessUnitsUseCase_Factory implements Factory<GetBusinessUnitsUseCase> {
  /**
   * Typed as PaymentRepositoryInterface despite the shorter field name.
   */
  private final Provider<PaymentRepositoryInterface> repositoryProvider;

  public GetBusinessUnitsUseCase_Factory(Provider<PaymentRepositoryInterface> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetBusinessUnitsUseCase get() {
    // Makes one provider lookup and builds one new use case per call, and nothing is cached here.
    return newInstance(repositoryProvider.get());
  }

  public static GetBusinessUnitsUseCase_Factory create(
      Provider<PaymentRepositoryInterface> repositoryProvider) {
    return new GetBusinessUnitsUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that takes the repository directly and skips the provider.
   */
  public static GetBusinessUnitsUseCase newInstance(PaymentRepositoryInterface repository) {
    return new GetBusinessUnitsUseCase(repository);
  }
}
