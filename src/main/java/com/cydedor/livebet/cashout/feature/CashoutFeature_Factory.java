/*
 * Implements Dagger's Factory for CashoutFeature, taking its CashoutTicketsProducer from a
 * Provider.
 */
package com.cydedor.livebet.cashout.feature;

import com.cydedor.livebet.offer.producers.CashoutTicketsProducer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashoutFeature_Factory implements Factory<CashoutFeature> {
    private final Provider<CashoutTicketsProducer> cashoutTicketsProducerProvider;

    public CashoutFeature_Factory(Provider<CashoutTicketsProducer> cashoutTicketsProducerProvider) {
        this.cashoutTicketsProducerProvider = cashoutTicketsProducerProvider;
    }

    /**
     * Builds a new CashoutFeature on every call, with whatever producer the provider returns at
     * that moment; any reuse is up to the provider or component.
     */
    @Override
    public CashoutFeature get() {
        return newInstance(cashoutTicketsProducerProvider.get());
    }

    public static CashoutFeature_Factory create(
            Provider<CashoutTicketsProducer> cashoutTicketsProducerProvider) {
        return new CashoutFeature_Factory(cashoutTicketsProducerProvider);
    }

    /**
     * Constructs directly, without a Provider, for callers that already hold a producer.
     */
    public static CashoutFeature newInstance(CashoutTicketsProducer cashoutTicketsProducer) {
        return new CashoutFeature(cashoutTicketsProducer);
    }
}
