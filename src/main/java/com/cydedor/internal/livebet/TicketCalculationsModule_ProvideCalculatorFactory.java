/*
 * Supplies a TicketDataCalculator to the dependency graph: get pulls a Context from the held
 * provider on each call and hands it to TicketCalculationsModule.provideCalculator, so each call
 * yields whatever that module method returns, with no caching here.
 */
package com.cydedor.internal.livebet;

import android.content.Context;

import com.cydedor.livebet.ticket.calculation.TicketDataCalculator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TicketCalculationsModule_ProvideCalculatorFactory implements Factory<TicketDataCalculator> {
    private final TicketCalculationsModule module;

    private final Provider<Context> contextProvider;

    public TicketCalculationsModule_ProvideCalculatorFactory(
            TicketCalculationsModule module, Provider<Context> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public TicketDataCalculator get() {
        // A null from provideCalculator fails here with a NullPointerException carrying this
        // message instead of reaching injected fields.
        return Preconditions.checkNotNull(
                module.provideCalculator(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TicketDataCalculator> create(
            TicketCalculationsModule module, Provider<Context> contextProvider) {
        return new TicketCalculationsModule_ProvideCalculatorFactory(module, contextProvider);
    }
}
