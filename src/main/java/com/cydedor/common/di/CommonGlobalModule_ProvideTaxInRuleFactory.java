package com.cydedor.common.di;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.data.support.MarketConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonGlobalModule_ProvideTaxInRuleFactory implements Factory<TaxInRule> {
  /**
   * Forwards both arguments to the module; the result must not be null.
   */
  public static TaxInRule provideTaxInRule(
      CommonGlobalModule instance,
      ApplicationSettingsFeature applicationSettingsFeature,
      MarketConfig marketConfig) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTaxInRule(applicationSettingsFeature, marketConfig));
  }
}
