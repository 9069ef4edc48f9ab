/*
 * Supplies VirtualOfferFeature instances for a Dagger component from five providers, one for each
 * constructor argument. Each get() call asks every provider for a value and passes the values to
 * newInstance, which calls the constructor directly. The create method only wraps the providers
 * and does not resolve them. The scope annotation records GlobalScope, but this class caches
 * nothing itself, so every get() builds a new object.
 */
package com.cydedor.ui.features;

import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.cache.VirtualEventsCache;
import com.cydedor.data.repository.entities.VirtualRepository;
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
public final class VirtualOfferFeature_Factory implements Factory<VirtualOfferFeature> {
  // Providers are held instead of values, so the dependencies are resolved only when get() runs,
  // not when the factory is built.
  private final Provider<VirtualRepository> repoProvider;

  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<VirtualEventsCache> virtualEventsCacheProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  public VirtualOfferFeature_Factory(Provider<VirtualRepository> repoProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<VirtualEventsCache> virtualEventsCacheProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    this.repoProvider = repoProvider;
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.virtualEventsCacheProvider = virtualEventsCacheProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.localeSettingsProvider = localeSettingsProvider;
  }

  @Override
  public VirtualOfferFeature get() {
    // The arguments must follow the constructor's order: repository, executor, cache, market
    // config, then locale settings.
    return newInstance(repoProvider.get(), applicationExecutorProvider.get(), virtualEventsCacheProvider.get(), marketConfigProvider.get(), localeSettingsProvider.get());
  }

  // Static alternative to the constructor. No provider is queried here.
  public static VirtualOfferFeature_Factory create(Provider<VirtualRepository> repoProvider,
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<VirtualEventsCache> virtualEventsCacheProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<LocaleSettings> localeSettingsProvider) {
    return new VirtualOfferFeature_Factory(repoProvider, applicationExecutorProvider, virtualEventsCacheProvider, marketConfigProvider, localeSettingsProvider);
  }

  // Builds an instance from values that are already resolved, without any providers. get() goes
  // through here, so both paths construct the object the same way.
  public static VirtualOfferFeature newInstance(VirtualRepository repo,
      ApplicationExecutor applicationExecutor, VirtualEventsCache virtualEventsCache,
      MarketConfig marketConfig, LocaleSettings localeSettings) {
    return new VirtualOfferFeature(repo, applicationExecutor, virtualEventsCache, marketConfig, localeSettings);
  }
}
