/*
 * Builds pay-in requests for predefined tickets and loads the offer those tickets come from.
 * loadOffer clears the cached offer once if a preference flag asks for a reload, then fetches
 * tickets for the current locale language. playTicket turns the chosen ticket and amount into a
 * draft with createPredefinedTicketDraft. That method first copies the ticket's limits into rules
 * with setRulesForDraftTicket, then adds one row per match, derives quota and payout, applies
 * payout limits and finally applies country-specific tax. The draft is wrapped in a request with
 * odd-change checking turned off and passed to the data provider.
 */
package com.cydedor.common_data.network.predefinedTickets

import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.BaseBackend
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider
import com.cydedor.data.repository.sources.entities.UserDataProvider
import com.cydedor.data.support.PreferenceWrapper
import com.cydedor.data.ticket.rules.BosnaTaxOutRule
import com.cydedor.data.ticket.rules.GermaniaTaxOutRule
import com.cydedor.dto.PredefinedExternalWebTicket
import com.cydedor.dto.PredefinedOdd
import com.cydedor.dto.PredefinedTicket
import com.cydedor.dto.PredefinedTicketPayinRequest
import com.cydedor.models.milionare.PredefinedDraftTicket
import com.cydedor.models.milionare.rules.FixRowsRule
import com.cydedor.models.milionare.rules.FixedPayInRule
import com.cydedor.models.milionare.rules.FixedPayoutRule
import com.cydedor.models.milionare.rules.MaxPayinRule
import com.cydedor.models.milionare.rules.MaxPayoutRule
import com.cydedor.models.milionare.rules.MinPayinRule
import com.cydedor.models.milionare.rules.MinPayoutRule
import com.cydedor.models.payments.SportTicketPayInResponse

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PredefinedTicketsBackend @Inject constructor(
    httpInjector: ServiceContainer,
    dataProviderInjector: DependencyContainer
) :
    BaseBackend(dataProviderInjector, httpInjector) {


    /**
     * Read from application settings on every access, so it always reflects the current settings
     * object.
     */
    val currency: String
        get() = dataProviderInjector.applicationSettingsProvider.settings.currency




    private val predefinedTicketsDataProvider: PredefinedTicketsDataProvider
    private val userDataProvider: UserDataProvider
    val dataProviderInjector: DependencyContainer
    /**
     * Holds the reload flag that loadOffer reads and resets.
     */
    private val preferenceWrapper: PreferenceWrapper = httpInjector.preferences

    val minimalPayment: Double
        get() = dataProviderInjector.applicationSettingsProvider.settings.minimalPayinAmount


    init {
        this.userDataProvider = dataProviderInjector.userDataProvider
        this.predefinedTicketsDataProvider = dataProviderInjector.predefinedTicketsDataProvider
        // The constructor parameter is kept as a public property so other callers can reach the
        // same container.
        this.dataProviderInjector = dataProviderInjector
    }


    private fun clearOffer() {
        predefinedTicketsDataProvider.clearOffer()
    }


    private fun createPredefinedTicketDraft(
        newAmount: Double,
        predefinedTicket: PredefinedTicket
       ): PredefinedDraftTicket {

        val draftTicket = PredefinedDraftTicket()

        // Attaches the ticket's positive limits to the fresh draft before any of the limit checks
        // below run.
        setRulesForDraftTicket(draftTicket, predefinedTicket)

        if (draftTicket.hasMinPayin()) {
            draftTicket.setMinPayin()
        }

        if (draftTicket.hasMaxPayin()) {
            draftTicket.setMaxPayin()
        }
        draftTicket.predefinedTicketId = predefinedTicket.id

        // Each match is played with its first odd
        for (match in predefinedTicket.matches) {
            // Each match must carry at least one odd, since get(0) throws on an empty list and the
            // cast requires a PredefinedOdd.
            draftTicket.addRow(match, match.getOdds().get(0) as PredefinedOdd)
        }

        draftTicket.nearestMatchTime = predefinedTicket.getNearestMatchTime()

        // A fixed pay-in amount overrides the amount passed in, and payout below is computed from
        // the resulting amount.
        draftTicket.amount = if (draftTicket.hasFixedPayInAmount()) draftTicket.getFixedPayinAmount() else newAmount
        draftTicket.ticketType = predefinedTicket.ticketType.name

        // The total odd is set only when the ticket supplied a positive one; for example, amount
        // 10 with total odd 3.5 gives quota 3.5 and payout 35.
        if (draftTicket.getTotalOdd() > 0f) {
            draftTicket.quota = draftTicket.getTotalOdd()
            draftTicket.payout = draftTicket.amount * draftTicket.getTotalOdd()

            var subVal = 1.0
            for (row in draftTicket.getRows()) {
                subVal *= row.getBettingSubGameValue()
            }
            // Rounds the product to two decimals, so 2.468 becomes 2.47; it is stored only as
            // oldQuota, while quota stays the total odd.
            subVal = Math.round(subVal * 100) / 100.0

            draftTicket.oldQuota = subVal
        } else {
            // Without a total odd, quota is the unrounded product of the row values and payout is
            // amount times that product.
            var subVal = 1.0
            for (row in draftTicket.getRows()) {
                subVal *= row.getBettingSubGameValue()
            }

            draftTicket.quota = subVal
            draftTicket.payout = draftTicket.amount * subVal
        }


        // A fixed payout replaces the computed one and returns before the payout limits and
        // country tax, so win and the tax fields stay unset on this path.
        if (draftTicket.hasFixedPayOutAmount()) {
            draftTicket.payout = draftTicket.getFixedPayOutAmount()
            return draftTicket
        }


        if (draftTicket.hasMaxPayout()) {
            draftTicket.setMaxPayout()
        }

        if (draftTicket.hasMinPayout()) {
            draftTicket.setMinPayout()
        }


        // countryId is inherited from BaseBackend.
        when (countryId) {
            17 -> { // BOSNA
                // Tax is taken on the full payout; win keeps the gross value and payout becomes
                // the net amount, for example win 35 and payout 35 minus the tax.
                draftTicket.setTaxOut(BosnaTaxOutRule().getPayoutTaxBosna(draftTicket.payout))
                draftTicket.setWin(draftTicket.payout)
                draftTicket.payout = draftTicket.getWin() - draftTicket.getTaxOut()
            }
            41 -> { // GERMANY
                // Germany: 5% of the amount goes to taxIn and payout is built from the remaining
                // 95% times quota. For amount 10 and quota 3, taxIn is 0.5 and payout is 28.5. Tax
                // out is computed on the gain 28.5 - 9.5 = 19, win is 28.5 minus that tax, and
                // this payout overwrites any value set by the limits above.
                draftTicket.setTaxIn(draftTicket.amount * 0.05)
                draftTicket.payout = (draftTicket.amount * 0.95) * draftTicket.quota
                draftTicket.setTaxOut(GermaniaTaxOutRule.getPayoutTaxGermania(draftTicket.payout - (draftTicket.amount * 0.95)))
                draftTicket.setWin(draftTicket.payout - draftTicket.getTaxOut())
            }
            else -> draftTicket.setWin(draftTicket.payout)
        }
        return draftTicket
    }


    fun loadOffer(): ArrayList<PredefinedTicket>? {

        // Drop the cached offer once when a reload was requested
        if (preferenceWrapper.getBool("settings:reload_bonus_offer")) {
            preferenceWrapper.putBool("settings:reload_bonus_offer",false)
            clearOffer()
        }

        // The result may be null, and it is returned as is.
        val offer = predefinedTicketsDataProvider.getPredefinedTickets(localeSettings.locale.language)

        return offer
    }

    fun playTicket(newAmount: Double, predefinedTicket: PredefinedTicket) :SportTicketPayInResponse {
        val request = PredefinedTicketPayinRequest()
        // Odd changes are not checked for this pay-in.
        request.setCheckOddChange(false)
        request.setExternalWebTicket(PredefinedExternalWebTicket(createPredefinedTicketDraft(newAmount, predefinedTicket)))

        var responseBet = predefinedTicketsDataProvider.payIn(request)
        return  responseBet
    }



    private fun setRulesForDraftTicket(draftTicket: PredefinedDraftTicket?, ticket: PredefinedTicket) {
        // Returns without changes when rules already exist, so calling it again never adds them
        // twice.
        if (draftTicket == null || draftTicket.hasRules()) return

        // Each limit becomes a rule only when positive; zero or a negative value means no rule of
        // that kind.
        if (ticket.fixRows > 0) {
            draftTicket.addRule(FixRowsRule(ticket.fixRows))
        }
        if (ticket.maxPayInAmount > 0) {
            draftTicket.addRule(MaxPayinRule(ticket.maxPayInAmount))
        }
        if (ticket.minPayInAmount > 0) {
            draftTicket.addRule(MinPayinRule(ticket.minPayInAmount))
        }

        if (ticket.minPayOutAmount > 0) {
            draftTicket.addRule(MinPayoutRule(ticket.minPayOutAmount))
        }

        if (ticket.maxPayOutAmount > 0) {
            draftTicket.addRule(MaxPayoutRule(ticket.maxPayOutAmount))
        }

        if (ticket.fixedPayInAmount > 0) {
            draftTicket.addRule(FixedPayInRule(ticket.fixedPayInAmount))
        }

        if (ticket.fixedPayOutAmount > 0) {
            draftTicket.addRule(FixedPayoutRule(ticket.fixedPayOutAmount))
        }

        // If the ticket has no positive total odd, the draft keeps its own value, and
        // createPredefinedTicketDraft then falls back to the product of the row values.
        if (ticket.totalOdd > 0f)
            draftTicket.totalOdd = ticket.totalOdd
    }
}
