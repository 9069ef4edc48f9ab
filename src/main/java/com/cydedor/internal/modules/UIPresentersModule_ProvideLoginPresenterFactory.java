/*
 * Supplies LoginPresenter objects to a Dagger graph through
 * UIPresentersModule.provideLoginPresenter. It needs the most dependencies of these factories:
 * LoginFeature, MarketConfig, ApplicationSettingsFeature, SelfExclusionFeature, PreferenceWrapper,
 * CasinoFeature and RegisterFeature. The graph supplies the module and seven matching providers
 * once, through create or the constructor. Each get() then reads all seven providers in that
 * order. The static helper forwards the values to the module and throws NullPointerException if it
 * returns null. Nothing is cached, so each call reaches the module again.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.ui.features.CasinoFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.RegisterFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.presenters.LoginPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideLoginPresenterFactory implements Factory<LoginPresenter> {
  private final UIPresentersModule module;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<SelfExclusionFeature> selfExclusionFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<CasinoFeature> casinoFeatureProvider;

  private final Provider<RegisterFeature> registerFeatureProvider;

  /**
   * Only assigns the eight references; no provider is called until get(). The seven provider types
   * are all distinct, so passing one in the wrong position fails to compile.
   */
  public UIPresentersModule_ProvideLoginPresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<SelfExclusionFeature> selfExclusionFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<RegisterFeature> registerFeatureProvider) {
    this.module = module;
    this.loginFeatureProvider = loginFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.selfExclusionFeatureProvider = selfExclusionFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.casinoFeatureProvider = casinoFeatureProvider;
    this.registerFeatureProvider = registerFeatureProvider;
  }

  @Override
  public LoginPresenter get() {
    // Seven lookups precede the single module call. An exception from preferenceWrapperProvider,
    // for example, leaves casinoFeatureProvider and registerFeatureProvider unread and the module
    // uncalled.
    return provideLoginPresenter(module, loginFeatureProvider.get(), marketConfigProvider.get(), applicationSettingsFeatureProvider.get(), selfExclusionFeatureProvider.get(), preferenceWrapperProvider.get(), casinoFeatureProvider.get(), registerFeatureProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static UIPresentersModule_ProvideLoginPresenterFactory create(UIPresentersModule module,
      Provider<LoginFeature> loginFeatureProvider, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<SelfExclusionFeature> selfExclusionFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<CasinoFeature> casinoFeatureProvider,
      Provider<RegisterFeature> registerFeatureProvider) {
    return new UIPresentersModule_ProvideLoginPresenterFactory(module, loginFeatureProvider, marketConfigProvider, applicationSettingsFeatureProvider, selfExclusionFeatureProvider, preferenceWrapperProvider, casinoFeatureProvider, registerFeatureProvider);
  }

  public static LoginPresenter provideLoginPresenter(UIPresentersModule instance,
      LoginFeature loginFeature, MarketConfig marketConfig,
      ApplicationSettingsFeature applicationSettingsFeature, SelfExclusionFeature selfExclusionFeature,
      PreferenceWrapper preferenceWrapper, CasinoFeature casinoFeature,
      RegisterFeature registerFeature) {
    // Static form for callers that already hold all seven values; it applies the same non-null
    // check as get().
    return Preconditions.checkNotNullFromProvides(instance.provideLoginPresenter(loginFeature, marketConfig, applicationSettingsFeature, selfExclusionFeature, preferenceWrapper, casinoFeature, registerFeature));
  }
}
