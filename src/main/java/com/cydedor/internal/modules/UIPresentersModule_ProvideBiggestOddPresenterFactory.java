/*
 * Produces a BiggestOddPresenter from a MarketConfig, the application settings feature and a
 * BiggestOddFeature, each looked up through its provider when get runs. The module's provision
 * method does the construction, and its result is checked for null before it is returned.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.BiggestOddFeature;
import com.cydedor.ui.presenters.BiggestOddPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideBiggestOddPresenterFactory implements Factory<BiggestOddPresenter> {
  private final UIPresentersModule module;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  /**
   * Supplies the BiggestOddFeature, which is the third and last argument of the module method.
   */
  private final Provider<BiggestOddFeature> featureProvider;

  public UIPresentersModule_ProvideBiggestOddPresenterFactory(UIPresentersModule module,
      Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<BiggestOddFeature> featureProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.featureProvider = featureProvider;
  }

  /**
   * Provider lookups run in parameter order, market config first and the biggest-odd feature last,
   * once per call. No instance is cached here.
   */
  @Override
  public BiggestOddPresenter get() {
    return provideBiggestOddPresenter(module, marketConfigProvider.get(), settingsFeatureProvider.get(), featureProvider.get());
  }

  public static UIPresentersModule_ProvideBiggestOddPresenterFactory create(
      UIPresentersModule module, Provider<MarketConfig> marketConfigProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<BiggestOddFeature> featureProvider) {
    return new UIPresentersModule_ProvideBiggestOddPresenterFactory(module, marketConfigProvider, settingsFeatureProvider, featureProvider);
  }

  /**
   * Can be called without a factory instance. It passes the three values straight to the module
   * and throws a NullPointerException on a null result.
   */
  public static BiggestOddPresenter provideBiggestOddPresenter(UIPresentersModule module,
      MarketConfig marketConfig, ApplicationSettingsFeature settingsFeature,
      BiggestOddFeature biggestOddFeature) {
    return Preconditions.checkNotNullFromProvides(module.provideBiggestOddPresenter(marketConfig, settingsFeature, biggestOddFeature));
  }
}
