/*
 * Dagger factory for the TaxOutRule binding, which needs only the MarketConfig provider. Each
 * get() reads the config at that moment and hands it to the static provideTaxOutRule. That method
 * calls the module method and throws NullPointerException if it returns null, and no scope caching
 * happens here.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GlobalScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalculatorsModule_ProvideTaxOutRuleFactory implements Factory<TaxOutRule> {
  private final CalculatorsModule module;

  private final Provider<MarketConfig> configProvider;

  public CalculatorsModule_ProvideTaxOutRuleFactory(CalculatorsModule module,
      Provider<MarketConfig> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public TaxOutRule get() {
    // Each call re-runs the module's language-id switch, so keeping a single rule for GlobalScope
    // depends on the holder of this factory.
    return provideTaxOutRule(module, configProvider.get());
  }

  public static CalculatorsModule_ProvideTaxOutRuleFactory create(CalculatorsModule module,
      Provider<MarketConfig> configProvider) {
    return new CalculatorsModule_ProvideTaxOutRuleFactory(module, configProvider);
  }

  public static TaxOutRule provideTaxOutRule(CalculatorsModule instance, MarketConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxOutRule(config));
  }
}
