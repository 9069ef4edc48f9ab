/*
 * A Dagger Factory that builds GreekTomboTicketFeature from four providers. Each call to get()
 * asks every provider for a value and passes the values to the constructor through newInstance.
 * create is the static entry point that wraps the providers. The scope metadata ties the feature
 * to GreekTomboScope, so the component decides how long one instance is reused.
 */
package com.cydedor.greektombo.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.GreekTomboScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GreekTomboTicketFeature_Factory implements Factory<GreekTomboTicketFeature> {
  // Providers are held instead of values, so the dependencies are resolved each time get() is
  // called rather than when the factory is built.
  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<TaxOutRule> taxOutRuleProvider;

  private final Provider<TaxInRule> taxInRuleProvider;

  public GreekTomboTicketFeature_Factory(
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<TaxOutRule> taxOutRuleProvider, Provider<TaxInRule> taxInRuleProvider) {
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.taxOutRuleProvider = taxOutRuleProvider;
    this.taxInRuleProvider = taxInRuleProvider;
  }

  @Override
  public GreekTomboTicketFeature get() {
    // The argument order must match the constructor: settings, preferences, then the tax-out rule
    // before the tax-in rule.
    return newInstance(settingsFeatureProvider.get(), preferenceWrapperProvider.get(), taxOutRuleProvider.get(), taxInRuleProvider.get());
  }

  public static GreekTomboTicketFeature_Factory create(
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider,
      Provider<TaxOutRule> taxOutRuleProvider, Provider<TaxInRule> taxInRuleProvider) {
    return new GreekTomboTicketFeature_Factory(settingsFeatureProvider, preferenceWrapperProvider, taxOutRuleProvider, taxInRuleProvider);
  }

  // Static, so a component can build the feature directly without a factory instance.
  public static GreekTomboTicketFeature newInstance(
      ApplicationSettingsFeature settingsFeature, PreferenceWrapper preferenceWrapper,
      TaxOutRule taxOutRule, TaxInRule taxInRule) {
    return new GreekTomboTicketFeature(settingsFeature, preferenceWrapper, taxOutRule, taxInRule);
  }
}
