/*
 * Supplies a UserSupportPresenter by resolving an ApplicationSettingsFeature, a LoginFeature and a
 * MarketConfig from their providers. It forwards them, with the stored module, to the module's
 * provideUserSupportPresenter. Building the factory only stores references. Each get() resolves
 * all three values again and calls the module once, and a null presenter from the module is
 * rejected with an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.UserSupportPresenter;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UIPresentersModule_ProvideUserSupportPresenterFactory implements Factory<UserSupportPresenter> {
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  // The parameter order here (settings, login, market config) differs from that of the user
  // verification factory; each follows its own module method's signature.
  public UIPresentersModule_ProvideUserSupportPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public UserSupportPresenter get() {
    // Providers are queried left to right; if one throws, the later ones and the module are not
    // reached.
    return provideUserSupportPresenter(module, settingsFeatureProvider.get(), loginFeatureProvider.get(), marketConfigProvider.get());
  }

  public static UIPresentersModule_ProvideUserSupportPresenterFactory create(
      UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider) {
    return new UIPresentersModule_ProvideUserSupportPresenterFactory(module, settingsFeatureProvider, loginFeatureProvider, marketConfigProvider);
  }

  // Throws NullPointerException if the module returns null, so get() never hands out a null
  // presenter.
  public static UserSupportPresenter provideUserSupportPresenter(UIPresentersModule instance,
      ApplicationSettingsFeature settingsFeature, LoginFeature loginFeature,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserSupportPresenter(settingsFeature, loginFeature, marketConfig));
  }
}
