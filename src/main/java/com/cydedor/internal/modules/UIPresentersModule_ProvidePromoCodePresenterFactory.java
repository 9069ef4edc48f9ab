/*
 * Supplies the promo-code presenter by resolving a market configuration, a login feature and an
 * application-settings feature from injected providers and passing them, in that order, to the
 * module's factory method. get() does the resolution on every call. The static provide method lets
 * a caller that already holds the three objects skip the providers. Either path ends in a null
 * check on what the module returns.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.PromoCodePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UIPresentersModule_ProvidePromoCodePresenterFactory implements Factory<PromoCodePresenter> {
  private final UIPresentersModule module;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  public UIPresentersModule_ProvidePromoCodePresenterFactory(UIPresentersModule module,
      Provider<MarketConfig> marketConfigProvider, Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
  }

  @Override
  public PromoCodePresenter get() {
    // Each invocation makes three provider lookups and one module call, and no instance is kept
    // here. Two calls therefore yield whatever the module and providers return each time.
    return providePromoCodePresenter(module, marketConfigProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get());
  }

  public static UIPresentersModule_ProvidePromoCodePresenterFactory create(
      UIPresentersModule module, Provider<MarketConfig> marketConfigProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider) {
    return new UIPresentersModule_ProvidePromoCodePresenterFactory(module, marketConfigProvider, loginFeatureProvider, settingsFeatureProvider);
  }

  public static PromoCodePresenter providePromoCodePresenter(UIPresentersModule instance,
      MarketConfig marketConfig, LoginFeature loginFeature,
      ApplicationSettingsFeature settingsFeature) {
    // If the module method returns null, the check throws a NullPointerException instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providePromoCodePresenter(marketConfig, loginFeature, settingsFeature));
  }
}
