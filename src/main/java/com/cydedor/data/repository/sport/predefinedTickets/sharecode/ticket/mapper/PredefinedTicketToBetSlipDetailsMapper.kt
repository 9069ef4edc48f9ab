/*
 * Turns predefined ticket data into bet slip details by picking one of two injected
 * GeneralBetSlipDetailsMapper instances from the ticket type. The currency and every feature flag
 * are forwarded to the chosen mapper unchanged.
 */
package com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.mapper

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.sport.predefinedTickets.sharecode.ticket.PredefinedTicketData
import com.cydedor.data.service.model.sport.predefinedTickets.PredefinedTicketType

class PredefinedTicketToBetSlipDetailsMapper(
    private val mapper: GeneralBetSlipDetailsMapper<PredefinedTicketData>,
    private val fastTicketMapper: GeneralBetSlipDetailsMapper<PredefinedTicketData>,
) {
    fun map(
        input: PredefinedTicketData,
        extCurrency: String,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
        isMozzAppEnabled: Boolean,
        simulateEnabled: Boolean,
        qrCodeEnabled: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isUserLoggedIn: Boolean
    ): BetSlipDetails {
        // This when has no else branch, so every PredefinedTicketType value must be listed for it
        // to compile, and adding a type forces a choice of mapper here.
        return when (input.predefinedTicketType) {
            PredefinedTicketType.STANDARD,
            PredefinedTicketType.MILLIONARE,
            PredefinedTicketType.SHARECODE,
            PredefinedTicketType.FANTASY
                ->  mapper.map(input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled, simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn)
            // QUICK alone goes to fastTicketMapper; the other four types share mapper.
            PredefinedTicketType.QUICK -> fastTicketMapper.map(input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled, simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn)
        }
    }
}
