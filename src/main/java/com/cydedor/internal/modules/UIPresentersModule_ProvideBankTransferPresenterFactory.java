/*
 * Assembles a BankTransferPresenter from five dependencies: the bank transfer, start-application,
 * login and settings features, plus a MarketConfig. The factory stores one provider for each
 * dependency and resolves all of them on get before delegating to the module's provision method.
 * Nothing is resolved while the factory is built, so a provider that fails only surfaces when a
 * presenter is first requested.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.BankTransferFeature;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.StartApplicationFeature;
import com.cydedor.ui.presenters.BankTransferPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBankTransferPresenterFactory implements Factory<BankTransferPresenter> {
  private final UIPresentersModule module;

  private final Provider<BankTransferFeature> featureProvider;

  private final Provider<StartApplicationFeature> startApplicationFeatureProvider;

  private final Provider<LoginFeature> loginFeatureProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Supplies the market configuration, which is resolved last, after the four features.
   */
  private final Provider<MarketConfig> configProvider;

  public UIPresentersModule_ProvideBankTransferPresenterFactory(UIPresentersModule module,
      Provider<BankTransferFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> configProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.startApplicationFeatureProvider = startApplicationFeatureProvider;
    this.loginFeatureProvider = loginFeatureProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.configProvider = configProvider;
  }

  /**
   * Resolves the five providers in parameter order (bank transfer, start application, login,
   * settings, market config) and then calls the module. If any provider throws, later providers
   * are not queried and no presenter is built.
   */
  @Override
  public BankTransferPresenter get() {
    return provideBankTransferPresenter(module, featureProvider.get(), startApplicationFeatureProvider.get(), loginFeatureProvider.get(), settingsFeatureProvider.get(), configProvider.get());
  }

  /**
   * Passes the six arguments straight to the constructor in the same order, so no provider is
   * resolved here.
   */
  public static UIPresentersModule_ProvideBankTransferPresenterFactory create(
      UIPresentersModule module, Provider<BankTransferFeature> featureProvider,
      Provider<StartApplicationFeature> startApplicationFeatureProvider,
      Provider<LoginFeature> loginFeatureProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<MarketConfig> configProvider) {
    return new UIPresentersModule_ProvideBankTransferPresenterFactory(module, featureProvider, startApplicationFeatureProvider, loginFeatureProvider, settingsFeatureProvider, configProvider);
  }

  /**
   * Uses the same null check as get. A null result from the module raises a NullPointerException
   * here rather than reaching a caller.
   */
  public static BankTransferPresenter provideBankTransferPresenter(UIPresentersModule module,
      BankTransferFeature bankTransferFeature,
      StartApplicationFeature startApplicationFeature, LoginFeature loginFeature,
      ApplicationSettingsFeature settingsFeature, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(module.provideBankTransferPresenter(bankTransferFeature, startApplicationFeature, loginFeature, settingsFeature, marketConfig));
  }
}
