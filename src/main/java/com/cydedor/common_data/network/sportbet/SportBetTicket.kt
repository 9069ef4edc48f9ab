/*
 * Keeps the user's sport bet slip (draft ticket) and exposes it, with its latest calculation
 * result, as state flows for observers. Nearly every mutating method follows one path: read the
 * draft from the user data repository, wrap it in a new DraftTicket, change it, publish it to the
 * flow and write it back to the repository. The repository therefore holds the draft between
 * calls, and the flow mirrors it for the UI. Odd changes reported by verification or pay-in
 * acknowledgements are first stored as pending "new" values on rows and only become current in
 * makeNewOddValuesCurrentValues. The same draft is also converted into the request or ticket
 * shapes used for paying in and for enumerating system combinations.
 */
package com.cydedor.common_data.network.sportbet

import android.text.TextUtils
import com.cydedor.common_data.di.DependencyContainer
import com.cydedor.common_data.di.ServiceContainer
import com.cydedor.common_data.network.changedValue
import com.cydedor.common_data.network.livebet.OddChange
import com.cydedor.common_data.network.livebet.OnlinePayinAckOddChangeInfoItem
import com.cydedor.common_data.network.livebet.update
import com.cydedor.common_data.settings.LocaleSettings
import com.cydedor.data.repository.entities.UserRepository
import com.cydedor.data.repository.implementations.ApplicationConfigRepositoryImpl
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.ticket.MathUtils
import com.cydedor.data.ticket.TicketCalculator
import com.cydedor.data.ticket.rules.SportTicketCalculationRule
import com.cydedor.dto.AcceptanceCheck
import com.cydedor.dto.BetSlipType
import com.cydedor.dto.ChangedMatch
import com.cydedor.dto.GeneralShareTicketResponse
import com.cydedor.dto.GlobalVoucher
import com.cydedor.dto.ShareRow
import com.cydedor.dto.TicketPayInRequest
import com.cydedor.dto.TicketPayInResponse
import com.cydedor.dto.VerificationResponse
import com.cydedor.dto.sportoffer.SportOffer
import com.cydedor.dto.tax.TaxRuleDto
import com.cydedor.models.bonus.PlayerPlayableBonusDTO
import com.cydedor.models.offer.Match
import com.cydedor.models.offer.Subgame
import com.cydedor.models.payments.SportTicketPayInResponse
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.DraftTicketSystem
import com.cydedor.models.tickets.ExternalWebTicket
import com.cydedor.models.tickets.MatchRow
import com.cydedor.models.tickets.MatchRowsCollection
import com.cydedor.models.update.ApplicationSettings
import com.cydedor.support.Ticket2
import com.cydedor.support.TicketIterator
import com.cydedor.support.TicketRow
import com.cydedor.support.TicketRowOdd
import com.cydedor.support.TicketSystem
import com.cydedor.support.TicketSystemCombinationGroup
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@Singleton
class SportBetTicket @Inject constructor(
    dataProviderInjector: DependencyContainer,
    httpInjector: ServiceContainer
) {

    /**
     * Supplies the locale whose lower-cased language code is sent with sport ticket pay-ins.
     */
    private val localeSettings = dataProviderInjector.commonSettings


    /**
     * Shared calculator taken from the dependency container in init; calculateResults sets its
     * ticket mode and rule before each calculate call.
     */
    val ticketCalculator: TicketCalculator

    /**
     * Built here rather than injected; it is the store every method reads the draft from and
     * persists it to.
     */
    private val userDataRepository = UserDataRepositoryImpl(
        dataProviderInjector.ticketsDataProvider,
        dataProviderInjector.transactionsDataProvider,
        dataProviderInjector.fastTicketDataProvider,
        dataProviderInjector.applicationSettingsProvider,
        httpInjector.preferences
    )

    /**
     * Seeded once from the persisted draft, so observers see the saved slip before any method
     * runs.
     */
    private val _draftTicket = MutableStateFlow(DraftTicket(userDataRepository.draftTicket))
    /**
     * Starts as an empty result and is replaced only by calculateResults.
     */
    private val _calculationResult = MutableStateFlow(CalculationResult())

    val draftTicket: StateFlow<DraftTicket> = _draftTicket
    val calculationResult: StateFlow<CalculationResult> = _calculationResult

    private val applicationConfigRepositoryImpl = ApplicationConfigRepositoryImpl(
        dataProviderInjector.moduleUpdateProvider,
        dataProviderInjector.applicationSettingsProvider
    )

    /**
     * Source of the tax rules passed into each calculation rule.
     */
    private val userRepository = dataProviderInjector.getUserRepository()

    init {
        ticketCalculator = dataProviderInjector.ticketCalculator
    }

    /**
     * Unwraps each draft system to its TicketSystem in order; an empty input gives an empty list.
     */
    private fun convertDraftSystems(systems: MutableList<DraftTicketSystem>): MutableList<TicketSystem> {
        val result: MutableList<TicketSystem> = mutableListOf()
        for (system in systems) {
            result.add(system.ticketSystem)
        }
        return result
    }

    /**
     * Builds the live pay-in request with one BetSlipRow per draft row, each carrying an event and
     * a chosen odd. Acceptance is always ACCEPT_ALL and the bet slip type is always
     * SPORTS_BETTING.
     */
    private fun convertRowsToTicketRequest(
        mergedDraftTicket: DraftTicket,
        voucher: GlobalVoucher?,
        freebetType: String?
    ): TicketPayInRequest {
        val rows = mergedDraftTicket.rows
        val acceptanceCheck = AcceptanceCheck.ACCEPT_ALL
        val request = TicketPayInRequest()
        val ticket = TicketPayInRequest.Ticket()

        val betslipRows = mutableListOf<TicketPayInRequest.BetSlipRow>()
        val mergedRows = rows.toList()
        mergedRows.forEach { row ->
            val betSlipRow = TicketPayInRequest.BetSlipRow()
            val odd = TicketPayInRequest.EventOfferOdd()
            val event = TicketPayInRequest.Event()
            // The match id fills the event id, the external id and the odd's event id alike.
            event.sportId = row.match.sportId.toInt()
            event.externalId = row.match.id.toLong()
            event.id = row.match.id.toLong()
            val participants = mutableListOf<TicketPayInRequest.Participant>()
            val homeParticipant = TicketPayInRequest.Participant()
            homeParticipant.sportId = row.match.sportId.toInt()
            homeParticipant.name = row.match.home
            val visitorParticipant = TicketPayInRequest.Participant()
            visitorParticipant.sportId = row.match.sportId.toInt()
            visitorParticipant.name = row.match.visitor
            // Home is added before visitor, so the participant order follows the match.
            participants.add(homeParticipant)
            participants.add(visitorParticipant)
            event.participants = participants
            odd.eventId = row.match.id.toLong()
            val eventBet = TicketPayInRequest.BetEvent()
            eventBet.id = row.bettingGameId
            eventBet.name = row.bettingGameName
            odd.betEvent = eventBet
            // The same betting odd id serves as both the odd id and the external odd id.
            odd.id = row.bettingOddId
            odd.externalOddId = row.bettingOddId
            odd.externalOddType = row.typeId.toString()
            odd.value = row.bettingSubGameValue
            odd.specialOddValue = row.bettingGameSpecialValue
            odd.gameId = row.bettingGameId

            betSlipRow.event = event
            betSlipRow.odd = odd
            betslipRows.add(betSlipRow)
        }
        ticket.betSlipRows = betslipRows
        ticket.acceptanceCheck = acceptanceCheck
        if (voucher != null) ticket.voucherId = voucher.id
        ticket.amount = mergedDraftTicket.amount
        ticket.betSlipType = BetSlipType.SPORTS_BETTING
        // Voucher funds are requested whenever a freebet type is given, even without a voucher.
        request.setUseVoucherFunds(freebetType != null)
        if (freebetType != null)
            request.setBonusType(freebetType)
        request.ticket = ticket
        // A risk code stored by updateChangedMatchesAndParameters is reused as the request uuid;
        // otherwise a fresh random uuid is made for this request.
        if (!TextUtils.isEmpty(mergedDraftTicket.riskUniqueCode))
            request.uuid = mergedDraftTicket.riskUniqueCode
        else
            request.uuid = UUID.randomUUID().toString()
        return request
    }

    /**
     * Converts the draft into the Ticket2 form that TicketIterator walks; returns null for a draft
     * without rows, which makes the combination calculation return null too.
     */
    private fun createTicket(draftTicket: DraftTicket): Ticket2? {
        if (draftTicket.rows.size < 1) {
            return null
        }
        val ticket = Ticket2()
        ticket.id = "10"
        ticket.amount = 20.00
        ticket.time = Date()

        val rows = ArrayList<TicketRow>()
        for (i in 0 until draftTicket.rows.size) {
            val row = draftTicket.rows[i]
            val ticketRow = TicketRow()
            ticketRow.match = row.match

            val odds = ArrayList<TicketRowOdd>()
            // Each row gets exactly one odd, with ids 0, 2, 4 and so on by row position.
            val odd = TicketRowOdd((i * 2).toLong())
            odd.bettingGameId = row.bettingGameId
            odd.bettingSubGameId = row.bettingSubGameId
            odd.oddValue = row.bettingSubGameValue
            odds.add(odd)
            ticketRow.odds = odds
            rows.add(ticketRow)
        }

        ticket.rows = rows
        ticket.systems = convertDraftSystems(draftTicket.systems)
        // Starts at zero; the iterator's generated tickets carry their own combination numbers,
        // which the caller sums.
        ticket.combinationNumber = 0
        return ticket
    }

    /**
     * Defaults to not forcing a network call, so calculations use whatever rules the repository
     * already has.
     */
    private fun getTaxRules(networkCall: Boolean = false): List<TaxRuleDto> {
        return userRepository.getTaxRules(networkCall)
    }

    /**
     * Appends a combination group to the first system only, after resetting that system's start
     * index and length from the current rows. With 3 fixed rows the start index becomes 4. If the
     * draft has no system, nothing is added but the draft is still published and saved.
     */
    fun addCombinationToSystem(ticketSystemCombinationGroup : TicketSystemCombinationGroup) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)

        draftTicket.systems.firstOrNull()?.ticketSystem?.let { ticketSystem ->
            ticketSystem.startIndex = fixesCount() + 1
            ticketSystem.length = ticketSizeWithFixedRows()
        }

        draftTicket.systems.firstOrNull()?.ticketSystem?.combinationGroups?.add(ticketSystemCombinationGroup)
        _draftTicket.update { draftTicket }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Toggles whether the row at index belongs to the system, then reorders rows and replaces the
     * systems with a single new one, so any earlier combinations are dropped.
     */
    fun addFixedRow(index: Int) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        val fixedRow = draftTicket.rows[index]
        fixedRow.isInSystem = !fixedRow.isInSystem
        fixedRow.rowIndex = if (fixedRow.isInSystem) index else -1

        if (draftTicket.rows.any { it.isInSystem }) {
            for (row in draftTicket.rows) {
                row.rowIndex = if (row.isInSystem) index else -1
            }
        }
        if (draftTicket.rows.size > 1) {
            // Rows outside the system have rowIndex -1, so this sort moves them ahead of system
            // rows.
            draftTicket.rows.sortBy { it.rowIndex }
        }
        draftTicket.systems = listOf(DraftTicketSystem())
        _draftTicket.update { draftTicket }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * The default argument is evaluated on each call, so without an explicit pair the system
     * combinations are recomputed from the persisted draft. Mode and rule must be set on the
     * shared calculator before calculate, since it keeps them between calls.
     */
    fun calculateResults(isSystem: Boolean = false, systemCombinationsAndQuotas: Pair<Long, List<Double>>? = calculateSystemCombinationsAndElementaryTickets()): CalculationResult {
        // The rule is built from the published draft, while the default combinations come from the
        // repository draft.
        val rule = SportTicketCalculationRule(_draftTicket.value, null, getTaxRules())
        if (isSystem) ticketCalculator.setSystemTicket() else ticketCalculator.setRegularTicket()
        rule.systemCombinationsAndQuotas = systemCombinationsAndQuotas
        ticketCalculator.setRule(rule)
        val result = ticketCalculator.calculate(_draftTicket.value.amount)
        _calculationResult.update { result }
        return result
    }

    /**
     * Returns the number of system combinations and the total odd of each generated elementary
     * ticket, or null for an empty draft or when enumeration throws.
     */
    fun calculateSystemCombinationsAndElementaryTickets(): Pair<Long, List<Double>>? {
        val draftTicket = userDataRepository.draftTicket
        val tkt = createTicket(draftTicket) ?: return null

        return try {
            var ticketIterator: TicketIterator? = null
            var systemCombinationsNum: Long = 0
            val elementaryTicketQuotas = mutableListOf<Double>()
            if (tkt.systems?.size != null && tkt.systems!!.isNotEmpty()) {
                if (tkt.systems!![0].combinationGroups != null && (tkt.systems!![0].combinationGroups ?: listOf()).isNotEmpty()) {
                    systemCombinationsNum = MathUtils.calculateNumberOfCombinations(tkt.systems!![0].combinationGroups)
                    // Enumeration runs only below 10000 combinations; at 10000 or more the raw
                    // count is returned with an empty quota list.
                    if (systemCombinationsNum < 10000) {
                        ticketIterator = TicketIterator(tkt)
                    }
                }
            }

            // When enumeration runs, the count becomes the sum of each generated ticket's
            // combination number, and an iterator with nothing to yield keeps the raw count.
            if (ticketIterator?.isValid == true) {
                var sysGenerTktsSum: Long = 0
                if (!ticketIterator.hasNext())
                    sysGenerTktsSum = systemCombinationsNum
                while (ticketIterator.hasNext()) {
                    val curTicket = ticketIterator.next()!!
                    // The quota is the product of each row's first odd, e.g. odds 1.5 and 2.0 give
                    // 3.0.
                    var combinationQuota = 1.0
                    for (row in curTicket.rows) {
                        combinationQuota *= row.odds[0].oddValue
                    }
                    sysGenerTktsSum += curTicket.combinationNumber
                    elementaryTicketQuotas.add(combinationQuota)
                }
                systemCombinationsNum = sysGenerTktsSum
            }
            Pair(systemCombinationsNum, elementaryTicketQuotas)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Empties the rows and resets the split to 0, keeping the amount and other draft fields.
     */
    fun clearRows() {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        draftTicket.rows = MatchRowsCollection()
        draftTicket.currentSplit = 0
        _draftTicket.update { DraftTicket(draftTicket) }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Resets only the systems; rows and amount stay as they were.
     */
    fun clearSystem() {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        draftTicket.resetSystems()
        _draftTicket.update { DraftTicket(draftTicket) }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Counts rows outside the system, e.g. 5 rows with 2 in the system give 3; a draft without
     * rows gives 0.
     */
    fun fixesCount(draftTicket: DraftTicket = userDataRepository.draftTicket): Int = if (draftTicket.rows.isEmpty()) 0 else draftTicket.rows.count { !it.isInSystem }

    fun getLastVerifiedTickets(): Array<VerificationResponse> = userDataRepository.lastVerifiedTicket

    /**
     * Asks the repository for the status by the ticket's uuid, takes the first pending response
     * and casts it.
     */
    fun getPendingTicketStatus(ticket: TicketPayInResponse): TicketPayInResponse? =
        userDataRepository.checkPendingStatus(ticket.uuid).pendingTicketPaymentsResponses[0] as TicketPayInResponse

    fun getRemoteConfiguration(): ApplicationSettings = applicationConfigRepositoryImpl.applicationSettings

    /**
     * True only when one row matches the match number, odd id, subgame id and subgame full id
     * together; a missing draft or row list gives false.
     */
    fun isBettingGameSelected(match: Match, subGame: Subgame): Boolean =
        userDataRepository.draftTicket?.rows?.let { rows ->
            var result = false
            for (i in rows.indices) {
                if (match.matchNumber.toLong() == rows[i].matchNumber && subGame.oddId == rows[i].bettingOddId &&
                    subGame.id == rows[i].bettingSubGameId &&
                    subGame.fullId == rows[i].bettingSubGameFullId) {
                    result = true
                    break
                }
            }
            result
        } ?: false

    /**
     * Promotes the pending values on each row to current ones, persists the result and passes the
     * final amount to the callback. A row with a pending special value takes only that change in
     * this pass, and its pending odd stays for a later call.
     */
    fun makeNewOddValuesCurrentValues(updateDisplayedAmount: (Double) -> Unit) {
        val draftTicket = userDataRepository.draftTicket
        val draftTicketCopy = DraftTicket(draftTicket)
        val rowsIterator = draftTicketCopy.rows.iterator()
        while (rowsIterator.hasNext()) {
            val row = rowsIterator.next()
            if (row.bettingGameSpecialValueNew != null) {
                row.bettingGameSpecialValue = row.bettingGameSpecialValueNew
                row.bettingGameSpecialValueNew = null
                continue
            }
            if (row.bettingSubGameValueNew != null || row.bettingSubGameValueFromVerification != null) {
                // A pending or verified odd of 0.0 removes the row from the copy instead of
                // applying it.
                if (row.bettingSubGameValueNew == 0.0 || row.bettingSubGameValueFromVerification == 0.0) {
                    rowsIterator.remove()
                } else {
                    row.bettingSubGameValue = row.changedValue()
                    row.bettingSubGameValueNew = null
                    row.bettingSubGameValueFromVerification = null
                }
            }
        }
        try {
            // Read from the draft as loaded, not from the copy; the first space-separated token is
            // parsed, so text starting with "12.5" sets the amount to 12.5.
            val changedAmountRaw = draftTicket.changedAmount
            if (!changedAmountRaw.isNullOrEmpty()) {
                val amount = changedAmountRaw.split(" ")[0]
                draftTicketCopy.amount = amount.toDouble()
                // changedAmount is cleared on the copy that gets persisted.
                draftTicketCopy.changedAmount = null
            }
        } catch (e: Exception) {
            // If parsing fails, the amount and changedAmount keep their earlier values and the
            // rows are still saved.
            e.printStackTrace()
        }
        _draftTicket.update { DraftTicket(draftTicketCopy) }
        userDataRepository.updateDraftTicket(draftTicketCopy)
        updateDisplayedAmount(draftTicketCopy.amount)
    }

    fun payInFastTicket(): String? = userDataRepository.payinFastTicket()

    /**
     * Uses the persisted draft without voucher or freebet, so voucher funds are not requested.
     */
    fun payInNewSportLiveTicket(): TicketPayInResponse? {
        val draftTicket = userDataRepository.draftTicket
        val resultTicketRequest = convertRowsToTicketRequest(draftTicket, null, null)
        return userDataRepository.payInLiveSportBetTicket(resultTicketRequest)
    }

    /**
     * Converts the persisted draft to the web ticket form and sends it with a fresh random uuid
     * for this call.
     */
    fun payInSportBetTicket(
        voucher: VouchersData?,
        freebet: PlayerPlayableBonusDTO?,
        fromVerification: Boolean = false
    ): SportTicketPayInResponse? =
        userDataRepository.payInSportTicket(
            ExternalWebTicket.convertDraftTicket(userDataRepository.draftTicket),
            localeSettings.locale.language.lowercase(),
            false, fromVerification, UUID.randomUUID().toString(), null, voucher, freebet)

    /**
     * Replaces the draft rows with the shared ticket's usable matches. Only matches with a telebet
     * match and at least one new odd are kept. If the response has no predefined ticket, the draft
     * is left untouched.
     */
    fun populateDraftWithShareCodeTicket(response: GeneralShareTicketResponse) {
        val shareTicketRows: ArrayList<ShareRow>? = response.let { r ->
            val filter = r.predefinedTicket?.matches?.let { matches ->
                val filtered = mutableListOf<ShareRow>()
                for (item in matches) {
                    if (item.telebetMatch != null && item.newOdds != null && item.newOdds.isNotEmpty()) {
                        filtered.add(item)
                    }
                }
                arrayListOf(*filtered.toTypedArray())
            }
            r.predefinedTicket?.let { filter }
        }

        shareTicketRows?.let {
            val ticketRows = MatchRowsCollection(ArrayList(shareTicketRows))
            // Rows are cleared and the amount set before toggling, so each toggle adds to an empty
            // slip rather than removing an existing row.
            clearRows()
            updateDraftTicketAmount(response.amount)
            for (row in ticketRows) {
                if (row.bettingGameSpecialValue == null && row.bettingGameSpecialValueNew != null) {
                    row.bettingGameSpecialValue = row.bettingGameSpecialValueNew
                }
                // Matches that are disabled or whose start time has passed are skipped.
                if (row.isEnabled && row.match.startTime.timeInMillis > System.currentTimeMillis())
                    toggleMatchRow(row)
            }
        }
    }

    /**
     * Removes the given group from the first system by equality; without a system, the draft is
     * still published and saved unchanged.
     */
    fun removeSystemCombination(ticketSystemCombinationGroup : TicketSystemCombinationGroup) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)

        draftTicket.systems.firstOrNull()?.ticketSystem?.let { ticketSystem ->
            ticketSystem.combinationGroups = ticketSystem.combinationGroups - ticketSystemCombinationGroup
        }

        _draftTicket.update { DraftTicket(draftTicket) }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Delegates the count to the draft's rowSizeWithoutFixes; addCombinationToSystem uses it as
     * the system length.
     */
    fun ticketSizeWithFixedRows(draftTicket: DraftTicket = userDataRepository.draftTicket): Int {
        return draftTicket.rowSizeWithoutFixes()
    }

    /**
     * Adds the row, replaces an existing one for the same match, or removes it when the same match
     * and subgame are already present. Every toggle resets the systems.
     */
    fun toggleMatchRow(matchRow: MatchRow, newToggleStamp: Boolean = false) {
        val ticket = DraftTicket(userDataRepository.draftTicket)

        // Drop the first other match that shares the toggled match's special type
        var index = 0
        val iterator = ticket.rows.iterator()
        while (iterator.hasNext()) {
            val row = iterator.next()
            // Only special types above zero conflict, and only between different matches; at most
            // one such row is removed.
            if (row.match.specialType > 0 && row.match.specialType == matchRow.match.specialType && row.match.id != matchRow.match.id) {
                ticket.rows.removeAt(index)
                break
            }
            ++index
        }

        if (ticket.rows.containsSubGame(matchRow) && ticket.rows.containsMatchBasedOnId(matchRow))
            ticket.rows.removeMatchRow(matchRow)
        else
            ticket.rows.addOrReplace(matchRow)

        if (newToggleStamp)
            // Stored as epoch milliseconds only when the caller asks for a new stamp.
            ticket.lastMatchToggleTime = Date().time

        System.out.println(ticket.rows)

        ticket.resetSystems()
        _draftTicket.update { ticket }
        userDataRepository.updateDraftTicket(ticket)
    }

    /**
     * Records odd changes from a pay-in acknowledgement as pending values and keeps the risk code
     * for the next live request uuid. Rows are matched by match id and odd id, the first match
     * wins, and unmatched items are ignored.
     */
    fun updateChangedMatchesAndParameters(changedMatches: MutableList<OnlinePayinAckOddChangeInfoItem>, riskUniqueCode: String) {
        val ticket = DraftTicket(userDataRepository.draftTicket)
        ticket.riskUniqueCode = riskUniqueCode

        for (changedMatch in changedMatches) {
            val row: MatchRow? =
                ticket.rows.find { it.match.id.toLong() == changedMatch.matchId && it.bettingOddId == changedMatch.oddId }

            row?.let {
                // The stored new odd is the reported value itself.
                it.bettingSubGameValueNew = changedMatch.newOddValue
            }

        }
        _draftTicket.update { ticket }
        userDataRepository.updateDraftTicket(ticket)
    }

    /**
     * Stores the verification id, a changed amount when the net amount differs from the original,
     * and each verified odd as a pending value. makeNewOddValuesCurrentValues later applies both.
     */
    fun updateChangesAfterVerification(response: VerificationResponse) {
        val ticket = DraftTicket(userDataRepository.draftTicket)
        ticket.verificationId = response.id

        if (response.originalAmount != response.netoAmount)
            ticket.changedAmount = response.netoAmount

        for (verificationRow in response.rows) {
            for (odd in verificationRow.odds) {
                // Rows are matched by match id, game id and subgame id; verified odds with no
                // matching row are dropped.
                ticket.rows.find { it.match.id == verificationRow.match.id && it.bettingGameId == odd.game.id && it.bettingSubGameId == odd.subGame.id }?.let {
                    it.bettingSubGameValueNew = odd.odd
                }
            }
        }
        _draftTicket.update { ticket }
        userDataRepository.updateDraftTicket(ticket)
    }

    /**
     * The odd change is applied by the draft's update extension, then the result is published and
     * persisted.
     */
    fun updateDraftTicket(oddChange: OddChange) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        draftTicket.update(oddChange)
        _draftTicket.update { DraftTicket(draftTicket) }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Sets the amount on the draft returned by the repository and publishes a new DraftTicket
     * built from it.
     */
    fun updateDraftTicketAmount(newAmount: Double) {
        val draftTicket = userDataRepository.draftTicket
        draftTicket.amount = newAmount
        _draftTicket.update { DraftTicket(draftTicket) }
    }

    /**
     * Sets the split on the repository draft and publishes a new DraftTicket built from it, in the
     * same way as the amount.
     */
    fun updateDraftTicketCurrentSplit(newSplit: Int) {
        val draftTicket = userDataRepository.draftTicket
        draftTicket.currentSplit = newSplit
        _draftTicket.update { DraftTicket(draftTicket) }
    }

    /**
     * Refreshes rows from offers keyed by match number, matching each odd by game id and subgame
     * id.
     */
    fun updateDraftTicketOdds(matchesAndOdds: MutableMap<Int, SportOffer>) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        val rowsIterator = draftTicket.rows.iterator()
        while (rowsIterator.hasNext()) {
            val row = rowsIterator.next()
            // Rows are matched to offers by match number; rows with no offer keep their home and
            // visitor names.
            val sportOffer = matchesAndOdds[row.matchNumber.toInt()]
            val oddFromOffer = sportOffer?.odds?.find { it.game.id == row.bettingGameId && it.subgame.id == row.bettingSubGameId }
            if (oddFromOffer != null) {
                row.bettingSubGameValue = oddFromOffer.value.toDouble()
                // The odd id takes the subgame's full id, the same value stored as the subgame
                // full id.
                row.bettingOddId = oddFromOffer.subgame.fullId
                row.bettingSubGameId = oddFromOffer.subgame.id
                row.bettingSubGameFullId = oddFromOffer.subgame.fullId
            }
            if (sportOffer != null) {
                row.match.visitor = sportOffer?.visitor?.name
                row.match.home = sportOffer?.home?.name
            }
        }
        _draftTicket.update { draftTicket }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Applies a single offer through the draft's update extension, then publishes and persists the
     * result.
     */
    fun updateDraftTicket(sportOffer: SportOffer) {
        val draftTicket = DraftTicket(userDataRepository.draftTicket)
        draftTicket.update(sportOffer)
        _draftTicket.update { DraftTicket(draftTicket) }
        userDataRepository.updateDraftTicket(draftTicket)
    }

    /**
     * Variant for changed-match lists: rows are matched by match number only. The risk code is
     * written even when it or the list is null. A changed parameter takes precedence, so that
     * item's odd change is not stored.
     */
    fun updateChangedMatchesAndParameters(changedMatches: ArrayList<ChangedMatch>?, riskUniqueCode: String?) {
        val ticket = DraftTicket(userDataRepository.draftTicket)
        ticket.riskUniqueCode = riskUniqueCode

        changedMatches?.let {
            for (changedMatch in changedMatches) {
                ticket.rows.find { it.matchNumber == changedMatch.matchNumber }?.let { row ->
                    if (row.matchNumber == changedMatch.matchNumber) {
                        if (changedMatch.changedParameter != null)
                            row.bettingGameSpecialValueNew = changedMatch.changedParameter.newValue.toString()
                        else
                            row.bettingSubGameValueNew = changedMatch.newOdd.value
                    }
                }
            }
        }
        _draftTicket.update { ticket }
        userDataRepository.updateDraftTicket(ticket)
    }
}
