/*
 * Builds GetPaymentConfigDataUseCase for Dagger on top of the remote-config repository interface,
 * not the payment repository used by the other payment factories.
 */
package com.cydedor.data.usecase.payment;

import com.cydedor.data.repository.remoteConfig.IRemoteConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class GetPaymentConfigDataUseCase_Factory implements Factory<GetPaymentConfigDataUseCase> {
  /**
   * The only dependency, resolved from this provider each time get() is called.
   */
  private final Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider;

  public GetPaymentConfigDataUseCase_Factory(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public GetPaymentConfigDataUseCase get() {
    // Returns a new use case on each call.
    return newInstance(remoteConfigRepositoryProvider.get());
  }

  public static GetPaymentConfigDataUseCase_Factory create(
      Provider<IRemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new GetPaymentConfigDataUseCase_Factory(remoteConfigRepositoryProvider);
  }

  /**
   * Direct construction path that takes a ready IRemoteConfigRepository, and get() delegates here.
   */
  public static GetPaymentConfigDataUseCase newInstance(
      IRemoteConfigRepository remoteConfigRepository) {
    return new GetPaymentConfigDataUseCase(remoteConfigRepository);
  }
}
