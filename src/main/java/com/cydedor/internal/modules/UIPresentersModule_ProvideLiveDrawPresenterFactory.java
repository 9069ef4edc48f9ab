/*
 * Supplies LiveDrawPresenter objects to a Dagger graph through
 * UIPresentersModule.provideLiveDrawPresenter. Its four dependencies are a LottoTicketFeature, an
 * ApplicationSettingsFeature, a LocaleSettings and a MarketConfig. Each get() reads them from
 * their providers in that order. The static helper passes them to the module and rejects a null
 * result with NullPointerException. The factory holds only the module and provider references
 * given at construction, so every call goes back to the module.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.settings.LocaleSettings;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LottoTicketFeature;
import com.cydedor.ui.presenters.LiveDrawPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideLiveDrawPresenterFactory implements Factory<LiveDrawPresenter> {
  private final UIPresentersModule module;

  private final Provider<LottoTicketFeature> ticketFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<LocaleSettings> localeSettingsProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideLiveDrawPresenterFactory(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.ticketFeatureProvider = ticketFeatureProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.localeSettingsProvider = localeSettingsProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public LiveDrawPresenter get() {
    // One call makes four lookups and one module call. If a lookup throws, the later providers are
    // not read and the module is not called.
    return provideLiveDrawPresenter(module, ticketFeatureProvider.get(), applicationSettingsFeatureProvider.get(), localeSettingsProvider.get(), marketConfigProvider.get());
  }

  /**
   * Same effect as the constructor: it stores the five references and resolves nothing.
   */
  public static UIPresentersModule_ProvideLiveDrawPresenterFactory create(UIPresentersModule module,
      Provider<LottoTicketFeature> ticketFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<LocaleSettings> localeSettingsProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideLiveDrawPresenterFactory(module, ticketFeatureProvider, applicationSettingsFeatureProvider, localeSettingsProvider, marketConfigProvider);
  }

  public static LiveDrawPresenter provideLiveDrawPresenter(UIPresentersModule instance,
      LottoTicketFeature ticketFeature,
      ApplicationSettingsFeature applicationSettingsFeature, LocaleSettings localeSettings,
      MarketConfig marketConfig) {
    // Static helper that enforces the non-null rule even when called without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideLiveDrawPresenter(ticketFeature, applicationSettingsFeature, localeSettings, marketConfig));
  }
}
