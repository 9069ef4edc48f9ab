/*
 * Dagger factory for the TaxInRule binding. On each get() it resolves the
 * ApplicationSettingsFeature and MarketConfig providers, then passes both to the static
 * provideTaxInRule, which calls the module method and rejects a null result with
 * NullPointerException. The module method switches on the config's language id, so the rule class
 * returned depends on the config available when get() runs.
 */
package com.cydedor.internal.modules;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;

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
public final class CalculatorsModule_ProvideTaxInRuleFactory implements Factory<TaxInRule> {
  private final CalculatorsModule module;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<MarketConfig> configProvider;

  public CalculatorsModule_ProvideTaxInRuleFactory(
      CalculatorsModule module,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<MarketConfig> configProvider) {
    this.module = module;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TaxInRule get() {
    // Provider order matches the module method's parameter order: settings first, then config.
    return provideTaxInRule(module, applicationSettingsFeatureProvider.get(), configProvider.get());
  }

  // Static entry point equivalent to the constructor. The factory keeps no instance cache and
  // leaves GlobalScope caching to its holder.
  public static CalculatorsModule_ProvideTaxInRuleFactory create(CalculatorsModule module,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<MarketConfig> configProvider) {
    return new CalculatorsModule_ProvideTaxInRuleFactory(module, applicationSettingsFeatureProvider, configProvider);
  }

  public static TaxInRule provideTaxInRule(CalculatorsModule instance,
      ApplicationSettingsFeature applicationSettingsFeature, MarketConfig config) {
    return Preconditions.checkNotNullFromProvides(instance.provideTaxInRule(applicationSettingsFeature, config));
  }
}
