/*
 * Dagger factory for TicketCalculator that holds one provider for each constructor dependency. get
 * resolves both providers on every call and passes them to newInstance, so each call builds a new
 * TicketCalculator. create wraps providers into a factory, and newInstance calls the injected
 * constructor directly.
 */
package com.cydedor.data.ticket;

import com.cydedor.data.ticket.rules.TaxAndBonusCalculationRule;
import com.cydedor.data.ticket.rules.TicketPayoutLimitRule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TicketCalculator_Factory implements Factory<TicketCalculator> {
  private final Provider<TaxAndBonusCalculationRule> taxAndBonusCalculationRuleProvider;

  private final Provider<TicketPayoutLimitRule> ticketPayoutLimitRuleProvider;

  public TicketCalculator_Factory(Provider<TaxAndBonusCalculationRule> taxAndBonusCalculationRuleProvider,
      Provider<TicketPayoutLimitRule> ticketPayoutLimitRuleProvider) {
    this.taxAndBonusCalculationRuleProvider = taxAndBonusCalculationRuleProvider;
    this.ticketPayoutLimitRuleProvider = ticketPayoutLimitRuleProvider;
  }

  @Override
  public TicketCalculator get() {
    // Asks both providers again on each call. Whether the same rule instances come back depends on
    // how they are scoped.
    return newInstance(taxAndBonusCalculationRuleProvider.get(), ticketPayoutLimitRuleProvider.get());
  }

  public static TicketCalculator_Factory create(
      Provider<TaxAndBonusCalculationRule> taxAndBonusCalculationRuleProvider,
      Provider<TicketPayoutLimitRule> ticketPayoutLimitRuleProvider) {
    return new TicketCalculator_Factory(taxAndBonusCalculationRuleProvider, ticketPayoutLimitRuleProvider);
  }

  public static TicketCalculator newInstance(
      TaxAndBonusCalculationRule taxAndBonusCalculationRule,
      TicketPayoutLimitRule ticketPayoutLimitRule) {
    return new TicketCalculator(taxAndBonusCalculationRule, ticketPayoutLimitRule);
  }
}
