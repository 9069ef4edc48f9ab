/*
 * Wraps a list flow so that every collection runs its emissions through MarkSelectedCollector
 * before they reach the downstream collector.
 */
package com.cydedor.sportbet.ui.home.viewmodels

import com.cydedor.sportbet.ui.home.OfferItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MarkSelectedFlow(private val flow: Flow<List<OfferItem>>, private val model: SportSectionsViewModel): Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(MarkSelectedCollector(collector, model))
    }
}
