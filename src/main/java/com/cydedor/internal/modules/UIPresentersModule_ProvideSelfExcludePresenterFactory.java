/*
 * Builds a self-exclusion presenter for the injection graph by resolving five dependencies from
 * their providers and passing them, with the module, to the module's own provider method. get() is
 * the runtime path. The static provideSelfExcludePresenter does the delegation and the null check,
 * and it can also be called with values that are already resolved. Nothing is cached, so each
 * get() returns whatever the module yields for that call.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.features.LoginFeature;
import com.cydedor.ui.features.SelfExclusionFeature;
import com.cydedor.ui.features.TicketsFeature;
import com.cydedor.ui.presenters.SelfExcludePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UIPresentersModule_ProvideSelfExcludePresenterFactory implements Factory<SelfExcludePresenter> {
  private final UIPresentersModule module;

  /**
   * Supplies a LoginFeature despite the generic field name; it is the first argument handed to the
   * module.
   */
  private final Provider<LoginFeature> featureProvider;

  private final Provider<SelfExclusionFeature> selfExclusionFeatureProvider;

  private final Provider<TicketsFeature> ticketsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  private final Provider<MoneyInputFormat> moneyInputFormatProvider;

  public UIPresentersModule_ProvideSelfExcludePresenterFactory(UIPresentersModule module,
      Provider<LoginFeature> featureProvider,
      Provider<SelfExclusionFeature> selfExclusionFeatureProvider,
      Provider<TicketsFeature> ticketsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    this.module = module;
    this.featureProvider = featureProvider;
    this.selfExclusionFeatureProvider = selfExclusionFeatureProvider;
    this.ticketsFeatureProvider = ticketsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
    this.moneyInputFormatProvider = moneyInputFormatProvider;
  }

  @Override
  public SelfExcludePresenter get() {
    // Providers are asked once per call, left to right, so each presenter receives whatever
    // instances those providers hand out at that moment.
    return provideSelfExcludePresenter(module, featureProvider.get(), selfExclusionFeatureProvider.get(), ticketsFeatureProvider.get(), marketConfigProvider.get(), moneyInputFormatProvider.get());
  }

  /**
   * Only forwards to the constructor; no provider is resolved until get().
   */
  public static UIPresentersModule_ProvideSelfExcludePresenterFactory create(
      UIPresentersModule module, Provider<LoginFeature> featureProvider,
      Provider<SelfExclusionFeature> selfExclusionFeatureProvider,
      Provider<TicketsFeature> ticketsFeatureProvider,
      Provider<MarketConfig> marketConfigProvider,
      Provider<MoneyInputFormat> moneyInputFormatProvider) {
    return new UIPresentersModule_ProvideSelfExcludePresenterFactory(module, featureProvider, selfExclusionFeatureProvider, ticketsFeatureProvider, marketConfigProvider, moneyInputFormatProvider);
  }

  public static SelfExcludePresenter provideSelfExcludePresenter(UIPresentersModule instance,
      LoginFeature feature, SelfExclusionFeature selfExclusionFeature,
      TicketsFeature ticketsFeature, MarketConfig marketConfig,
      MoneyInputFormat moneyInputFormat) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideSelfExcludePresenter(feature, selfExclusionFeature, ticketsFeature, marketConfig, moneyInputFormat));
  }
}
