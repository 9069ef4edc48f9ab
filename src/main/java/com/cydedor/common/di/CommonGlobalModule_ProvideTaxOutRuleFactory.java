package com.cydedor.common.di;

import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideTaxOutRuleFactory implements Factory<TaxOutRule> {
  /**
   * Forwards the market config to the module and rejects a null rule.
   */
  public static TaxOutRule provideTaxOutRule(
      CommonGlobalModule instance, MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxOutRule(marketConfig));
  }
}
