/*
 * Dagger factory for TaxInRule. get() resolves an ApplicationSettingsFeature and a MarketConfig
 * from their providers and passes both to CommonGlobalModule.provideTaxInRule. That method picks
 * the rule by groupation id: GermaniaTaxInRule for 8, KenijaTaxInRule for 10, otherwise the base
 * TaxInRule.
 */
package com.cydedor.common.di;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped by metadata, so a new rule object is built on every get() call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideTaxInRuleFactory implements Factory<TaxInRule> {
  private final CommonGlobalModule module;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<MarketConfig> marketConfigProvider;

  public CommonGlobalModule_ProvideTaxInRuleFactory(CommonGlobalModule module, Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public TaxInRule get() {
    // Both providers are resolved on every call, the settings feature first, in the argument order
    // the module method expects.
    return provideTaxInRule(module, applicationSettingsFeatureProvider.get(), marketConfigProvider.get());
  }

  public static CommonGlobalModule_ProvideTaxInRuleFactory create(CommonGlobalModule module, Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider, Provider<MarketConfig> marketConfigProvider) {
    return new CommonGlobalModule_ProvideTaxInRuleFactory(module, applicationSettingsFeatureProvider, marketConfigProvider);
  }

  public static TaxInRule provideTaxInRule(
      CommonGlobalModule instance,
      ApplicationSettingsFeature applicationSettingsFeature,
      MarketConfig marketConfig) {
    // Throws instead of returning null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTaxInRule(applicationSettingsFeature, marketConfig));
  }
}
