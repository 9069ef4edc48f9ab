package com.cydedor.sportbet.ui.home.viewmodels

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferExpandingFlow(private val flow: Flow<List<Any?>>, private val model: SportSectionsViewModel): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collection wraps the downstream collector, so every upstream list is expanded on
        // its way through.
        flow.collect(OfferExpandingCollector(collector, model))
    }
}
