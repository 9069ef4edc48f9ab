/*
 * Builds PayinFeature objects for Dagger dependency injection from four providers, one for each
 * constructor argument. The component obtains the factory through create, and each get() call then
 * asks every provider for a value and hands all four to newInstance, which calls the PayinFeature
 * constructor directly. The scope and qualifier annotations are only metadata for the Dagger
 * processor; the factory keeps no instance, so it returns a new PayinFeature on every get() and
 * does no caching for the global scope.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PayinFeature_Factory implements Factory<PayinFeature> {
  // The providers are stored here and queried only inside get(), so dependencies are resolved when
  // a PayinFeature is requested, not when the factory is built.
  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyRepository> moneyRepositoryProvider;

  public PayinFeature_Factory(
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyRepository> moneyRepositoryProvider) {
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
  }

  @Override
  public PayinFeature get() {
    return newInstance(applicationSettingsFeatureProvider.get(), loginFeatureProvider.get(), marketConfigProvider.get(), moneyRepositoryProvider.get());
  }

  public static PayinFeature_Factory create(
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyRepository> moneyRepositoryProvider) {
    return new PayinFeature_Factory(applicationSettingsFeatureProvider, loginFeatureProvider, marketConfigProvider, moneyRepositoryProvider);
  }

  // The argument order follows the PayinFeature constructor: settings, login, market config,
  // repository. It can also be called directly when the four objects are already at hand, without
  // any providers.
  public static PayinFeature newInstance(ApplicationSettingsFeature applicationSettingsFeature,
      LoginFeature loginFeature, MarketConfig marketConfig, MoneyRepository moneyRepository) {
    return new PayinFeature(applicationSettingsFeature, loginFeature, marketConfig, moneyRepository);
  }
}
