/*
 * A Dagger factory for BankTransferFeature. It holds one Provider for each constructor dependency
 * and asks every Provider for a fresh value each time get is called. The static create method
 * builds the factory, and newInstance calls the feature's constructor directly with arguments the
 * caller already has.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Records that the binding belongs to GlobalScope. Dagger uses this metadata when it decides
 * whether to reuse instances; the factory class itself does no caching.
 */
@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
public final class BankTransferFeature_Factory implements Factory<BankTransferFeature> {
  private final Provider<MoneyRepository> moneyRepoProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public BankTransferFeature_Factory(Provider<MoneyRepository> moneyRepoProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.moneyRepoProvider = moneyRepoProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.userRepoProvider = userRepoProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  /**
   * Resolves the four dependencies in constructor order (money repository, executor, user
   * repository, settings) and passes them to newInstance.
   */
  @Override
  public BankTransferFeature get() {
    return newInstance(
        moneyRepoProvider.get(),
        applicationExecutorProvider.get(),
        userRepoProvider.get(),
        settingsFeatureProvider.get());
  }

  /**
   * Only stores the Providers. None of them is asked for a value until get is called.
   */
  public static BankTransferFeature_Factory create(
      Provider<MoneyRepository> moneyRepoProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<UserRepository> userRepoProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new BankTransferFeature_Factory(
        moneyRepoProvider, applicationExecutorProvider, userRepoProvider, settingsFeatureProvider);
  }

  /** Proxies {@link BankTransferFeature#BankTransferFeature}. */
  public static BankTransferFeature newInstance(MoneyRepository moneyRepo,
      ApplicationExecutor applicationExecutor,
      UserRepository userRepo,
      ApplicationSettingsFeature settingsFeature) {
    return new BankTransferFeature(moneyRepo, applicationExecutor, userRepo, settingsFeature);
  }
}
