/*
 * Wraps a list flow so that every collection routes its emissions through OfferExpandingCollector
 * before they reach the downstream collector.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferExpandingFlow(private val flow: Flow<List<OfferItem>>, private val model: SportSectionsViewModel): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(OfferExpandingCollector(collector, model))
    }
}
