/*
 * Supplies a VirtualGamesPresenter by resolving four dependencies from their providers: an
 * ApplicationSettingsFeature, a MarketConfig, a PreferenceWrapper and a LoginFeature. It forwards
 * them, with the stored module, to the module's provideVirtualGamesPresenter. Building the factory
 * only stores references. Each get() queries all four providers once and calls the module once,
 * and a null result from the module is rejected with an exception.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.presenters.VirtualGamesPresenter;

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
public final class UIPresentersModule_ProvideVirtualGamesPresenterFactory implements Factory<VirtualGamesPresenter> {
  // Module instance the provide call is made on; it stays the same across calls.
  private final UIPresentersModule module;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  // Only stores references; a null provider fails later, at its get() call.
  public UIPresentersModule_ProvideVirtualGamesPresenterFactory(UIPresentersModule module,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LoginFeature> loginFeatureProvider) {
    this.module = module;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.loginFeatureProvider = loginFeatureProvider;
  }

  @Override
  public VirtualGamesPresenter get() {
    // The four providers are queried left to right, settings first and login last; an exception
    // from one stops the rest and the module call.
    return provideVirtualGamesPresenter(module, settingsFeatureProvider.get(), marketConfigProvider.get(), preferenceWrapperProvider.get(), loginFeatureProvider.get());
  }

  // Same as the constructor, with the same argument order.
  public static UIPresentersModule_ProvideVirtualGamesPresenterFactory create(
      UIPresentersModule module, Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<LoginFeature> loginFeatureProvider) {
    return new UIPresentersModule_ProvideVirtualGamesPresenterFactory(module, settingsFeatureProvider, marketConfigProvider, preferenceWrapperProvider, loginFeatureProvider);
  }

  // Lets callers that already hold resolved values bypass the providers; throws
  // NullPointerException if the module returns null.
  public static VirtualGamesPresenter provideVirtualGamesPresenter(UIPresentersModule instance,
      ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig,
      PreferenceWrapper preferenceWrapper, LoginFeature loginFeature) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualGamesPresenter(settingsFeature, marketConfig, preferenceWrapper, loginFeature));
  }
}
