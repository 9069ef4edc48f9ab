/*
 * Dagger factory for the BonusCalculationRule binding. It keeps the module and the providers for
 * MarketConfig and ObjectParser. On each get() it resolves both providers, then passes the values
 * to the static helper, which calls the module method and throws NullPointerException on a null
 * result. It does no caching; the GlobalScope recorded in ScopeMetadata is applied by whatever
 * holds the factory.
 */
package com.cydedor.internal.modules;

import com.cydedor.data.parser.ObjectParser;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;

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
public final class BonusCalculatorModule_ProvideBonusCalculationRuleFactory implements Factory<BonusCalculationRule> {
  private final BonusCalculatorModule module;

  private final Provider<MarketConfig> configProvider;

  private final Provider<ObjectParser> objectParserProvider;

  public BonusCalculatorModule_ProvideBonusCalculationRuleFactory(
      BonusCalculatorModule module,
      Provider<MarketConfig> configProvider,
      Provider<ObjectParser> objectParserProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.objectParserProvider = objectParserProvider;
  }

  @Override
  public BonusCalculationRule get() {
    // Providers are resolved here on every call, not at construction, so a rule receives the
    // config and parser that are current when get() runs.
    return provideBonusCalculationRule(module, configProvider.get(), objectParserProvider.get());
  }

  // Static entry point equivalent to the constructor.
  public static BonusCalculatorModule_ProvideBonusCalculationRuleFactory create(
      BonusCalculatorModule module,
      Provider<MarketConfig> configProvider,
      Provider<ObjectParser> objectParserProvider) {
    return new BonusCalculatorModule_ProvideBonusCalculationRuleFactory(module, configProvider, objectParserProvider);
  }

  public static BonusCalculationRule provideBonusCalculationRule(BonusCalculatorModule instance,
      MarketConfig config, ObjectParser objectParser) {
    return Preconditions.checkNotNullFromProvides(instance.provideBonusCalculationRule(config, objectParser));
  }
}
