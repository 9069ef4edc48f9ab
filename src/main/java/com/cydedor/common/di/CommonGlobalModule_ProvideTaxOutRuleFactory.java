/*
 * Dagger factory for TaxOutRule. get() reads the MarketConfig from its provider and passes it to
 * CommonGlobalModule.provideTaxOutRule, which maps groupation ids 2, 6, 8 and 10 to their own
 * rules and any other id to the base TaxOutRule.
 */
package com.cydedor.common.di;

import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped metadata, so each get() reruns the selection and creates a new rule.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideTaxOutRuleFactory implements Factory<TaxOutRule> {
  private final CommonGlobalModule module;

  private final Provider<MarketConfig> marketConfigProvider;

  public CommonGlobalModule_ProvideTaxOutRuleFactory(CommonGlobalModule module, Provider<MarketConfig> marketConfigProvider) {
    this.module = module;
    this.marketConfigProvider = marketConfigProvider;
  }

  @Override
  public TaxOutRule get() {
    return provideTaxOutRule(module, marketConfigProvider.get());
  }

  public static CommonGlobalModule_ProvideTaxOutRuleFactory create(CommonGlobalModule module, Provider<MarketConfig> marketConfigProvider) {
    return new CommonGlobalModule_ProvideTaxOutRuleFactory(module, marketConfigProvider);
  }

  public static TaxOutRule provideTaxOutRule(
      CommonGlobalModule instance, MarketConfig marketConfig) {
    // A null rule from the module makes this throw.
    return Preconditions.checkNotNullFromProvides(instance.provideTaxOutRule(marketConfig));
  }
}
