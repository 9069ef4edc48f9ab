/*
 * Dagger factory for TicketManager that resolves a BonusCalculator and a TicketDataCalculator on
 * each get() and hands both to LiveBetModule.provideTicketManager. It keeps nothing between calls,
 * so reuse within @LiveBetScope must come from a wrapping provider.
 */
package com.cydedor.internal.livebet;

import com.cydedor.livebet.TicketManager;
import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveBetModule_ProvideTicketManagerFactory implements Factory<TicketManager> {
  private final LiveBetModule module;
  private final Provider<BonusCalculator> bonusCalculatorProvider;
  private final Provider<TicketDataCalculator> ticketDataCalculatorProvider;

  public LiveBetModule_ProvideTicketManagerFactory(LiveBetModule module, Provider<BonusCalculator> bonusCalculatorProvider, Provider<TicketDataCalculator> ticketDataCalculatorProvider) {
    assert module != null;
    this.module = module;
    assert bonusCalculatorProvider != null;
    this.bonusCalculatorProvider = bonusCalculatorProvider;
    assert ticketDataCalculatorProvider != null;
    this.ticketDataCalculatorProvider = ticketDataCalculatorProvider;
  }

  @Override
  public TicketManager get() {
    // The BonusCalculator is resolved first, which may create its WebView, before the ticket data
    // calculator is chosen from resources.
    return Preconditions.checkNotNull(
        module.provideTicketManager(bonusCalculatorProvider.get(), ticketDataCalculatorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TicketManager> create(LiveBetModule module, Provider<BonusCalculator> bonusCalculatorProvider, Provider<TicketDataCalculator> ticketDataCalculatorProvider) {
    return new LiveBetModule_ProvideTicketManagerFactory(module, bonusCalculatorProvider, ticketDataCalculatorProvider);
  }
}
