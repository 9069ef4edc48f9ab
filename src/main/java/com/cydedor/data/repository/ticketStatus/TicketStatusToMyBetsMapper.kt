/*
 * Sends a ticket status record to one of five injected detail mappers, chosen by the ticket's
 * type. The currency and all feature flags are passed through unchanged. Types with no matching
 * mapper give null. Every delegate gets the same argument list, so adding a flag means changing
 * the shared mapper interface and every call here. The only state held is the five mappers.
 */
package com.cydedor.data.repository.ticketStatus

import com.cydedor.data.repository.mybets.mapper.GeneralBetSlipDetailsMapper
import com.cydedor.data.repository.mybets.models.betSlipDetails.BetSlipDetails
import com.cydedor.data.repository.mybets.models.enums.TicketType

/**
 * All five delegates share one mapper type, so only their constructor position decides which
 * ticket types each one serves.
 */
class TicketStatusToMyBetsMapper(
    private val sportMapper: GeneralBetSlipDetailsMapper<TicketStatusData>,
    private val liveMapper: GeneralBetSlipDetailsMapper<TicketStatusData>,
    private val lottoMapper: GeneralBetSlipDetailsMapper<TicketStatusData>,
    private val luckyMapper: GeneralBetSlipDetailsMapper<TicketStatusData>,
    private val virtualMapper: GeneralBetSlipDetailsMapper<TicketStatusData>
) {

    /**
     * Arguments reach the chosen delegate in exactly this order; since most are Booleans, swapping
     * two at a call site still compiles.
     */
    fun map(
        input: TicketStatusData,
        extCurrency: String,
        taxInVisible: Boolean,
        taxOutVisible: Boolean,
        isMozzAppEnabled: Boolean,
        simulateEnabled: Boolean,
        qrCodeEnabled: Boolean,
        sharecodeEnabled: Boolean,
        cancelBetEnabled: Boolean,
        isUserLoggedIn: Boolean
    ): BetSlipDetails? {
        // This when is an expression with no else branch, so every TicketType value must appear in
        // some branch for this to compile.
        return when (input.ticketType) {
            TicketType.UBER_SPORT_BETTING, TicketType.SPORT_BETTING -> {
                 sportMapper.map(
                     input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled,
                     simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn)
            }

            TicketType.LIVEBET -> {
                liveMapper.map(
                    input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled,
                    simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn
                )
            }

            TicketType.LUCKY6 -> luckyMapper.map(
                input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled,
                simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn
            )

            TicketType.LOTTO -> lottoMapper.map(
                input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled,
                simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn)
            TicketType.VFL -> virtualMapper.map(
                input, extCurrency, taxInVisible, taxOutVisible, isMozzAppEnabled,
                simulateEnabled, qrCodeEnabled, sharecodeEnabled, cancelBetEnabled, isUserLoggedIn)
            // These types return null without calling any mapper, so callers must handle a missing
            // result.
            TicketType.NULL, TicketType.SIMULAZZIA, TicketType.FTP -> null
        }
    }
}
