/*
 * Builds LiveBetDraftTicketFeature objects by taking one value from each of four providers and
 * passing them to the feature's constructor in a fixed order: settings, preferences, tax-out rule,
 * tax-in rule. The providers are stored when the factory is built, and none is called until get()
 * runs. Each call to get() asks every provider again, so whether the feature receives shared or
 * fresh dependencies depends on how each provider is bound. The scope metadata names LiveBetScope,
 * which Dagger reads when it wires the component.
 */
package com.cydedor.livebet.offer.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.support.PreferenceWrapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.LiveBetScope")
@QualifierMetadata
@DaggerGenerated
public final class LiveBetDraftTicketFeature_Factory implements Factory<LiveBetDraftTicketFeature> {
  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<PreferenceWrapper> preferenceWrapperProvider;

  private final Provider<TaxOutRule> taxOutRuleProvider;

  private final Provider<TaxInRule> taxInRuleProvider;

  public LiveBetDraftTicketFeature_Factory(
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<TaxOutRule> taxOutRuleProvider,
      Provider<TaxInRule> taxInRuleProvider) {
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    this.preferenceWrapperProvider = preferenceWrapperProvider;
    this.taxOutRuleProvider = taxOutRuleProvider;
    this.taxInRuleProvider = taxInRuleProvider;
  }

  @Override
  public LiveBetDraftTicketFeature get() {
    // TaxOutRule and TaxInRule are distinct types, so passing the two rules in the wrong order
    // fails to compile rather than mixing them up silently.
    return newInstance(applicationSettingsFeatureProvider.get(), preferenceWrapperProvider.get(), taxOutRuleProvider.get(), taxInRuleProvider.get());
  }

  /**
   * Only wraps the providers it is given; no provider is called here, so building the factory
   * resolves none of its dependencies.
   */
  public static LiveBetDraftTicketFeature_Factory create(
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<PreferenceWrapper> preferenceWrapperProvider, Provider<TaxOutRule> taxOutRuleProvider,
      Provider<TaxInRule> taxInRuleProvider) {
    return new LiveBetDraftTicketFeature_Factory(applicationSettingsFeatureProvider, preferenceWrapperProvider, taxOutRuleProvider, taxInRuleProvider);
  }

  /**
   * Lets a caller that already holds the four instances build the feature without providers; get()
   * also goes through here, so both paths share one constructor call.
   */
  public static LiveBetDraftTicketFeature newInstance(
      ApplicationSettingsFeature applicationSettingsFeature, PreferenceWrapper preferenceWrapper,
      TaxOutRule taxOutRule, TaxInRule taxInRule) {
    return new LiveBetDraftTicketFeature(applicationSettingsFeature, preferenceWrapper, taxOutRule, taxInRule);
  }
}
