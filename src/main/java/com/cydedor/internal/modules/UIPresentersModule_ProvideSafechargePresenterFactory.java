/*
 * Yields the payment presenter this factory is typed to, built from a login feature, a payment
 * feature, an application-settings feature and a market configuration. get() pulls one value from
 * each provider, left to right in that order, and passes them with the module to the static
 * provide method. That method calls the module's provider method and converts a null return into a
 * NullPointerException. No instance is cached, so every get() repeats the four lookups and the
 * module call.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SafechargeFeature;
import com.cydedor.ui.presenters.SafechargePresenter;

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
public final class UIPresentersModule_ProvideSafechargePresenterFactory implements Factory<SafechargePresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Named featureProvider, yet passed second, after the login feature. Its position in the call,
  // not its name, decides which module parameter it fills.
  private final Provider<SafechargeFeature> featureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public UIPresentersModule_ProvideSafechargePresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<SafechargeFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.featureProvider = featureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public SafechargePresenter get() {
    return provideSafechargePresenter(module, loginFeatureProvider.get(), featureProvider.get(), settingsFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideSafechargePresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> loginFeatureProvider,
      Provider<SafechargeFeature> featureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideSafechargePresenterFactory(module, loginFeatureProvider, featureProvider, settingsFeatureProvider, marketConfigProvider);
  }

  public static SafechargePresenter provideSafechargePresenter(UIPresentersModule instance,
      LoginFeature loginFeature, SafechargeFeature feature,
      ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
    // Directly callable with resolved objects, bypassing the providers. The null check on the
    // result still applies.
    return Preconditions.checkNotNullFromProvides(instance.provideSafechargePresenter(loginFeature, feature, settingsFeature, marketConfig));
  }
}
