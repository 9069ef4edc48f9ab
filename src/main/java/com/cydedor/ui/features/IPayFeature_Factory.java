/*
 * Builds IPayFeature instances for dependency injection by taking one value from each of four
 * providers and passing them to the IPayFeature constructor. The factory keeps no built instance
 * of its own, so any reuse of one IPayFeature under the declared global scope has to come from the
 * component that holds this factory.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.internal.executor.ApplicationExecutor;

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
    "rawtypes"
})
public final class IPayFeature_Factory implements Factory<IPayFeature> {
  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyRepository> moneyRepositoryProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public IPayFeature_Factory(Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.marketConfigProvider = marketConfigProvider;
    this.moneyRepositoryProvider = moneyRepositoryProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public IPayFeature get() {
    // Each call asks every provider for a value and constructs a new IPayFeature, with the
    // arguments in the same order as the newInstance parameters.
    return newInstance(marketConfigProvider.get(), moneyRepositoryProvider.get(), applicationExecutorProvider.get(), settingsFeatureProvider.get()
        );
  }

  public static IPayFeature_Factory create(Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyRepository> moneyRepositoryProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    // Only stores the providers; none of them is resolved until get() is called.
    return new IPayFeature_Factory(marketConfigProvider, moneyRepositoryProvider, applicationExecutorProvider, settingsFeatureProvider);
  }

  public static IPayFeature newInstance(MarketConfig marketConfig,
      MoneyRepository moneyRepository, ApplicationExecutor applicationExecutor,
      ApplicationSettingsFeature settingsFeature) {
    // Direct constructor call, for when all four dependencies are already in hand without
    // providers.
    return new IPayFeature(marketConfig, moneyRepository, applicationExecutor, settingsFeature);
  }
}
