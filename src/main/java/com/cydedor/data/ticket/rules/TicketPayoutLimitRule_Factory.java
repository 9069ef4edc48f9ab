/*
 * Supplies TicketPayoutLimitRule instances for dependency injection from two Providers, one for
 * the ticket limits repository and one for ApplicationSettings. get() pulls a value from each
 * provider on every call and hands both to newInstance, so each call yields a new rule.
 */
package com.cydedor.data.ticket.rules;

import com.cydedor.data.repository.entities.TicketLimitsRepository;
import com.cydedor.models.update.ApplicationSettings;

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
public final class TicketPayoutLimitRule_Factory implements Factory<TicketPayoutLimitRule> {
    private final Provider<TicketLimitsRepository> limitsRepositoryProvider;

    private final Provider<ApplicationSettings> remoteConfigProvider;

    public TicketPayoutLimitRule_Factory(Provider<TicketLimitsRepository> limitsRepositoryProvider,
                                         Provider<ApplicationSettings> remoteConfigProvider) {
        this.limitsRepositoryProvider = limitsRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public TicketPayoutLimitRule get() {
        // The providers are queried in order: the limits repository first, then the settings.
        return newInstance(limitsRepositoryProvider.get(), remoteConfigProvider.get());
    }

    // create only wraps the constructor. newInstance skips the providers and builds the rule from
    // values the caller already holds.
    public static TicketPayoutLimitRule_Factory create(
            Provider<TicketLimitsRepository> limitsRepositoryProvider,
            Provider<ApplicationSettings> remoteConfigProvider) {
        return new TicketPayoutLimitRule_Factory(limitsRepositoryProvider, remoteConfigProvider);
    }

    public static TicketPayoutLimitRule newInstance(
            TicketLimitsRepository limitsRepository, ApplicationSettings remoteConfig) {
        return new TicketPayoutLimitRule(limitsRepository, remoteConfig);
    }
}
