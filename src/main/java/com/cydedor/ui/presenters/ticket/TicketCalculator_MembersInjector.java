/*
 * Dagger members injector for TicketCalculator. It holds one provider each for the pay-in tax,
 * payout tax and bonus rules. On injectMembers it pulls a value from each provider and writes it
 * straight into the calculator's fields through the static inject methods, which is why those
 * fields can't be private.
 */
package com.cydedor.ui.presenters.ticket;

import com.cydedor.ui.presenters.ticket.rules.BonusCalculationRule;
import com.cydedor.ui.presenters.ticket.rules.TaxInRule;
import com.cydedor.ui.presenters.ticket.rules.TaxOutRule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TicketCalculator_MembersInjector implements MembersInjector<TicketCalculator> {
  private final Provider<TaxInRule> inRuleProvider;

  private final Provider<TaxOutRule> outRuleProvider;

  private final Provider<BonusCalculationRule> bonusCalculationRuleProvider;

  public TicketCalculator_MembersInjector(Provider<TaxInRule> inRuleProvider,
      Provider<TaxOutRule> outRuleProvider,
      Provider<BonusCalculationRule> bonusCalculationRuleProvider) {
    this.inRuleProvider = inRuleProvider;
    this.outRuleProvider = outRuleProvider;
    this.bonusCalculationRuleProvider = bonusCalculationRuleProvider;
  }

  @Override
  public void injectMembers(TicketCalculator instance) {
    // Each provider's get is called once per injected instance, in pay-in, payout, bonus order.
    injectInRule(instance, inRuleProvider.get());
    injectOutRule(instance, outRuleProvider.get());
    injectBonusCalculationRule(instance, bonusCalculationRuleProvider.get());
  }

  // Records which TicketCalculator field this method writes.
  @InjectedFieldSignature("com.cydedor.ui.presenters.ticket.TicketCalculator.inRule")
  public static void injectInRule(TicketCalculator instance, TaxInRule inRule) {
    instance.inRule = inRule;
  }

  @InjectedFieldSignature("com.cydedor.ui.presenters.ticket.TicketCalculator.outRule")
  public static void injectOutRule(TicketCalculator instance, TaxOutRule outRule) {
    instance.outRule = outRule;
  }

  @InjectedFieldSignature(
      "com.cydedor.ui.presenters.ticket.TicketCalculator.bonusCalculationRule"
  )
  public static void injectBonusCalculationRule(
      TicketCalculator instance, BonusCalculationRule bonusCalculationRule) {
    instance.bonusCalculationRule = bonusCalculationRule;
  }
}
