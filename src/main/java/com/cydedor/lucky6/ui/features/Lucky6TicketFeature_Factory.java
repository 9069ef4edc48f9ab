/*
 * Builds Lucky6TicketFeature objects from five Provider fields, one for each constructor
 * dependency. The constructor or create stores the providers, and each get() call reads every
 * provider and passes the values to newInstance. Because get() calls the constructor each time,
 * any reuse of one feature across calls has to be handled by whoever calls get().
 */
package com.cydedor.lucky6.ui.features;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.ticket.rules.TaxInRule;
import com.cydedor.common.ticket.rules.TaxOutRule;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.lucky6.internal.executor.ApplicationExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.cydedor.scopes.Lucky6Scope")
@QualifierMetadata
@DaggerGenerated
public final class Lucky6TicketFeature_Factory implements Factory<Lucky6TicketFeature> {
  private final Provider<ApplicationExecutor> applicationExecutorProvider;

  private final Provider<ApplicationSettingsFeature> settingsFeatureProvider;

  private final Provider<Lucky6Repository> lucky6RepositoryProvider;

  private final Provider<TaxOutRule> taxOutRuleProvider;

  private final Provider<TaxInRule> taxInRuleProvider;

  public Lucky6TicketFeature_Factory(
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<TaxOutRule> taxOutRuleProvider,
      Provider<TaxInRule> taxInRuleProvider) {
    this.applicationExecutorProvider = applicationExecutorProvider;
    this.settingsFeatureProvider = settingsFeatureProvider;
    this.lucky6RepositoryProvider = lucky6RepositoryProvider;
    this.taxOutRuleProvider = taxOutRuleProvider;
    this.taxInRuleProvider = taxInRuleProvider;
  }

  @Override
  public Lucky6TicketFeature get() {
    // Reads the providers in the order newInstance expects: executor, settings, repository,
    // tax-out rule, tax-in rule. This differs from the constructor's field order.
    return newInstance(applicationExecutorProvider.get(), settingsFeatureProvider.get(), lucky6RepositoryProvider.get(), taxOutRuleProvider.get(), taxInRuleProvider.get());
  }

  /**
   * Static shortcut to the constructor that keeps the same provider order, so callers need not use
   * new.
   */
  public static Lucky6TicketFeature_Factory create(
      Provider<ApplicationExecutor> applicationExecutorProvider,
      Provider<ApplicationSettingsFeature> settingsFeatureProvider,
      Provider<Lucky6Repository> lucky6RepositoryProvider,
      Provider<TaxOutRule> taxOutRuleProvider,
      Provider<TaxInRule> taxInRuleProvider) {
    return new Lucky6TicketFeature_Factory(applicationExecutorProvider, settingsFeatureProvider, lucky6RepositoryProvider, taxOutRuleProvider, taxInRuleProvider);
  }

  /**
   * Builds a feature straight from resolved dependencies, with no providers involved. The tax-out
   * rule comes before the tax-in rule, matching the feature's constructor.
   */
  public static Lucky6TicketFeature newInstance(ApplicationExecutor applicationExecutor,
      ApplicationSettingsFeature settingsFeature, Lucky6Repository lucky6Repository,
      TaxOutRule taxOutRule, TaxInRule taxInRule) {
    return new Lucky6TicketFeature(applicationExecutor, settingsFeature, lucky6Repository, taxOutRule, taxInRule);
  }
}
