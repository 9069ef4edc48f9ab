/*
 * Supplies TaxAndBonusCalculationRule instances for dependency injection. The factory keeps a
 * Provider of the repository; get() asks that provider for a repository on each call and passes it
 * to newInstance, which calls the constructor. Every get() therefore builds a new rule object.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.repository.entities.TicketCalculationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class TaxAndBonusCalculationRule_Factory implements Factory<TaxAndBonusCalculationRule> {
    private final Provider<TicketCalculationRepository> ticketCalculationRepositoryProvider;

    public TaxAndBonusCalculationRule_Factory(
            Provider<TicketCalculationRepository> ticketCalculationRepositoryProvider) {
        this.ticketCalculationRepositoryProvider = ticketCalculationRepositoryProvider;
    }

    @Override
    public TaxAndBonusCalculationRule get() {
        return newInstance(ticketCalculationRepositoryProvider.get());
    }

    // create is a static shortcut for the constructor. newInstance builds a rule from an already
    // obtained repository without going through any provider.
    public static TaxAndBonusCalculationRule_Factory create(
            Provider<TicketCalculationRepository> ticketCalculationRepositoryProvider) {
        return new TaxAndBonusCalculationRule_Factory(ticketCalculationRepositoryProvider);
    }

    public static TaxAndBonusCalculationRule newInstance(
            TicketCalculationRepository ticketCalculationRepository) {
        return new TaxAndBonusCalculationRule(ticketCalculationRepository);
    }
}
