/*
 * Drives the Greek Tombo and Kontra screens from one GreekTomboViewState flow, changed only by
 * copy inside update; the live draw URL, its web view height, the locale code and the game type
 * are held beside it. Construction starts the session, config, currency, language, jackpot and
 * offer loads through the base class's execute. Ticket edits pass through onCombinationChanged or
 * go straight to calculate, which rebuilds the CalculationResult with the backend's tax figures
 * and then runs checkPaymentAmount to set the stake notification. payIn and quickPayIn send
 * tickets to the backend and end in onPaid or onPayInFailure, both of which clear
 * isOngoingPayment.
 */
package com.cydedor.greektombo.viewModel

import com.cydedor.common_data.network.greekTombo.GreekTomboBackend
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseInlineNotification
import com.cydedor.commonui.ui.base.BaseInlineNotificationType
import com.cydedor.commonui.ui.base.BaseMinAmountNotification
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.base.GenericMessage
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketPaidInlineNotification
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.numbers.common.NumbersAnimationParams
import com.cydedor.data.repository.numbers.common.NumbersCombinationData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsInfoData
import com.cydedor.data.repository.numbers.common.NumbersCombinationsParams
import com.cydedor.data.repository.numbers.common.WebViewHeightParams
import com.cydedor.data.repository.numbers.common.favorites.SetNumbersFavoriteParams
import com.cydedor.data.repository.numbers.greekTombo.offer.GreekTomboOfferData
import com.cydedor.data.repository.numbers.greekTombo.results.GreekTomboResultsParams
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.data.usecase.analytics.LogTicketPayinParams
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.localeSettings.GetLocaleCodeUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.numbers.common.DeleteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersJackpotsUseCase
import com.cydedor.data.usecase.numbers.common.GetNumbersStatisticsForGameUseCase
import com.cydedor.data.usecase.numbers.common.GetSavedNumbersCombinationsUseCase
import com.cydedor.data.usecase.numbers.common.GetWebViewSavedHeightUseCase
import com.cydedor.data.usecase.numbers.common.SaveNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.common.SaveWebViewHeightUseCase
import com.cydedor.data.usecase.numbers.common.SetFavoriteNumbersCombinationUseCase
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboOfferUseCase
import com.cydedor.data.usecase.numbers.greekTombo.GetGreekTomboResultsUseCase
import com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetNumbersAnimationConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.exceptions.APIException
import com.cydedor.exceptions.CombinationExistsException
import com.cydedor.exceptions.CombinationLimitReachedException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Game id sent with the results request as Int and with the statistics request as Long.
 */
const val GREEK_TOMBO_GAME_ID = 26

/**
 * Greek Tombo (G2..G5: pick 2 to 5 of the drawn numbers) and its Kontra variant (none of the picked
 * numbers may be drawn, played as systems with optional fixed numbers): offer, ticket, pay-in,
 * quick play, saved combinations, results and statistics.
 */
@HiltViewModel
class GreekTomboViewModel @Inject constructor(
    private val greekTomboBackend: GreekTomboBackend,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val logTicketPayinUseCase: LogTicketPayinUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    private val getSavedCombinationsUseCase: GetSavedNumbersCombinationsUseCase,
    private val saveCombinationUseCase: SaveNumbersCombinationUseCase,
    private val deleteCombinationUseCase: DeleteNumbersCombinationUseCase,
    private val setFavoriteUseCase: SetFavoriteNumbersCombinationUseCase,
    private val getGreekTomboConfigUseCase: GetGreekTomboConfigUseCase,
    private val getGreekTomboResultsUseCase: GetGreekTomboResultsUseCase,
    private val getGreekTomboOfferUseCase: GetGreekTomboOfferUseCase,
    private val getNumbersStatisticsForGameUseCase: GetNumbersStatisticsForGameUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getNumbersJackpotsUseCase: GetNumbersJackpotsUseCase,
    private val getLocaleCodeUseCase: GetLocaleCodeUseCase,
    private val getNumbersAnimationConfigUseCase: GetNumbersAnimationConfigUseCase,
    private val getSaveWebViewHeightUseCase: GetWebViewSavedHeightUseCase,
    private val saveWebViewHeightUseCase: SaveWebViewHeightUseCase,
    @IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    // Internal rather than private so other code in the module, such as StateCollector, can write
    // to it. Every write uses update with copy, which retries on contention, so two callbacks
    // finishing together don't overwrite each other's fields.
    internal val _greekTomboViewState = MutableStateFlow(GreekTomboViewState())
    val greekTomboViewState: StateFlow<GreekTomboViewState> = _greekTomboViewState

    private val _urlState = MutableStateFlow("")
    val urlState: StateFlow<String> = _urlState

    private val _webViewHeightState = MutableStateFlow(0)
    val webViewHeightState: StateFlow<Int> = _webViewHeightState

    private var language: String = ""

    /**
     * The type follows the number of picked balls (G2..G5); Kontra has its own type.
     */
    var greekTomboType: GreekTomboType = GreekTomboType.G3
        // Only this class changes the type, in setIsContra, selectGreekTomboType and
        // onCombinationChanged. It is a plain var outside the state flow, so changing it alone
        // emits nothing to collectors.
        private set

    val isFixingEnabled: Boolean
        get() = _greekTomboViewState.value.lottoFixingEnabled

    /**
     * A ticket can be paid once it has the numbers its type needs (and, for Kontra, a system) and
     * no payment is running.
     */
    val isPaymentEnabled: Boolean
        get() = _greekTomboViewState.value.let { state ->
            !state.isOngoingPayment && state.currentGame != null && (state.isQuickPlay ||
                if (state.isContra) state.combinations > 0
                else state.combination.size == greekTomboType.spotCount)
        }

    // The setter gets another JVM name because its default one, setShowBottomBar(Boolean), would
    // clash with the function of that signature below; assigning the property calls that function.
    @set:JvmName("assignShowBottomBar")
    var showBottomBar: Boolean
        get() = _greekTomboViewState.value.showBottomBar
        set(value) = setShowBottomBar(value)

    // Same JVM renaming, avoiding a clash with setShowGameInfo.
    @set:JvmName("assignShowGameInfo")
    var showGameInfo: Boolean
        get() = _greekTomboViewState.value.showGameInfo
        set(value) = setShowGameInfo(value)

    // Same JVM renaming, avoiding a clash with setShowTopWinners.
    @set:JvmName("assignShowTopWinners")
    var showTopWinners: Boolean
        get() = _greekTomboViewState.value.showTopWinners
        set(value) = setShowTopWinners(value)

    // The five loads write to the state only when their result succeeds, so a failed load leaves
    // its fields as they were.
    init {
        observeSessionToken()
        loadConfig()
        loadCurrency()
        loadLanguage()
        loadJackpots()
        loadGreekTomboOffer()
    }

    fun isContra(): Boolean = _greekTomboViewState.value.isContra

    private fun observeSessionToken() {
        // Each token emission marks the user as logged in when the token result succeeds;
        // checkPaymentAmount shows the balance error only to logged-in users.
        execute(block = {
            observeSessionTokenUseCase.execute().collect { token ->
                _greekTomboViewState.update { it.copy(isUserLoggedIn = token.isSuccess) }
            }
        })
    }

    private fun loadConfig() {
        execute(block = { getGreekTomboConfigUseCase.execute() }) { result ->
            if (result.isSuccess) {
                val config = result.data
                // The stake is seeded from the minimal pay-in only while it is still 0.0: with a
                // minimum of 50, an untouched ticket gets 50, while an amount the user already
                // set, say 20, is kept.
                _greekTomboViewState.update {
                    it.copy(
                        g2Quotas = config.g2Quotas,
                        g3Quotas = config.g3Quotas,
                        g4Quotas = config.g4Quotas,
                        g5Quotas = config.g5Quotas,
                        contraQuotas = config.contraQuotas,
                        isTaxInVisible = config.isTaxInVisible,
                        isTaxOutVisible = config.isTaxOutVisible,
                        lottoMinimalPayinAmount = config.lottoMinimalPayinAmount,
                        maxLottoPayment = config.maxLottoPayment,
                        minLottoPerCombination = config.minLottoPerCombination,
                        lottoFixingEnabled = config.lottoFixingEnabled,
                        maxGreekTomboPayment = config.maxGreekTomboPayment,
                        greekTomboMaximumPayout = config.greekTomboMaximumPayout,
                        topWinnersExist = config.topWinnersExist,
                        amount = if (it.amount == 0.0) config.lottoMinimalPayinAmount else it.amount
                    )
                }
                // Recalculates so the quotas and limits just loaded feed the payout and the stake
                // checks.
                calculate()
            }
        }
    }

    private fun loadCurrency() {
        execute(block = { getCurrencyUseCase.execute() }) { result ->
            if (result.isSuccess) {
                _greekTomboViewState.update { it.copy(currency = result.data) }
            }
        }
    }

    private fun loadLanguage() {
        execute(block = { getLocaleCodeUseCase.execute() }) { result ->
            if (result.isSuccess) language = result.data
        }
    }

    private fun loadJackpots() {
        execute(block = { getNumbersJackpotsUseCase.execute(NUMBERS_JACKPOT_TYPE) }) { result ->
            if (result.isSuccess) {
                _greekTomboViewState.update { it.copy(jackpots = result.data) }
            }
        }
    }

    /**
     * Loads the rounds on offer; the current round is kept when it is still offered, otherwise the
     * first round becomes current.
     */
    fun loadGreekTomboOffer() {
        execute(block = { getGreekTomboOfferUseCase.execute() }) { result ->
            if (result.isSuccess) {
                val offers = result.data
                // Runs inside update, so the match is made against the state at the moment of
                // writing. With offers for events 101 and 102: a current 102 takes its fresh
                // object, while a current 99, or none, gives 101. An empty list sets currentGame
                // to null and the range to 1..80. The picked numbers and the calculation are left
                // as they are.
                _greekTomboViewState.update { state ->
                    val current = offers.firstOrNull { it.eventId == state.currentGame?.eventId } ?: offers.firstOrNull()
                    state.copy(
                        lottoOffers = offers,
                        currentGame = current,
                        numbersForSelection = numbersOf(current)
                    )
                }
            }
        }
    }

    private fun numbersOf(game: GreekTomboOfferData?): List<Int> {
        // A null round, or a count of zero or below, falls back to 80; a round with 20 balls
        // yields 1..20.
        val total = game?.ballsTotalNumber?.toInt()?.takeIf { it > 0 } ?: DEFAULT_BALLS_TOTAL
        return (1..total).toList()
    }

    fun setCurrentGame(game: GreekTomboOfferData) {
        // The picked numbers, fixed numbers and calculation are left untouched.
        _greekTomboViewState.update { it.copy(currentGame = game, numbersForSelection = numbersOf(game)) }
    }

    fun setIsContra(isContra: Boolean) {
        // Leaving Kontra sets G3 whatever the ball count; calculate takes the G quota from the
        // ball count, not from this type.
        greekTomboType = if (isContra) GreekTomboType.KONTRA else GreekTomboType.G3
        _greekTomboViewState.update { it.copy(isContra = isContra) }
        // The pick is kept, so entering Kontra with 3 balls and no system selected gives 0
        // combinations and a null result.
        calculate()
    }

    fun selectGreekTomboType(type: GreekTomboType) {
        // No recalculation happens; the type changes the quotas getCurrentQuotasForPrint shows and
        // how many numbers isPaymentEnabled needs, and the next ball change outside Kontra
        // overwrites it.
        greekTomboType = type
    }

    /**
     * Quotas of the shown type, in order of the number of hits; a missing quota prints as "-".
     */
    fun getCurrentQuotasForPrint(): List<String> =
        quotasOf(greekTomboType).map { if (it > 0.0) it.formatPayout() else "-" }

    private fun quotasOf(type: GreekTomboType): List<Double> = _greekTomboViewState.value.let {
        when (type) {
            GreekTomboType.G2 -> it.g2Quotas
            GreekTomboType.G3 -> it.g3Quotas
            GreekTomboType.G4 -> it.g4Quotas
            GreekTomboType.G5 -> it.g5Quotas
            GreekTomboType.KONTRA -> it.contraQuotas
        }
    }

    // Scans the G types in declaration order for a spotCount equal to the count; Kontra is never
    // returned, and a count that no G type matches gives G2.
    private fun typeForBalls(count: Int): GreekTomboType =
        GreekTomboType.entries.firstOrNull { it != GreekTomboType.KONTRA && it.spotCount == count } ?: GreekTomboType.G2

    /**
     * Picks or removes a ball. A G ticket holds at most 5 numbers; Kontra holds at most the
     * number of balls a ticket may bet on.
     */
    fun onBallClick(number: Int) {
        val state = _greekTomboViewState.value
        // A removed ball also leaves the fixed numbers, so these stay a subset of the pick;
        // systems are cleared because the free count changes.
        if (state.combination.contains(number)) {
            _greekTomboViewState.update {
                it.copy(combination = it.combination - number, fixes = it.fixes - number, selectedSystems = emptyList())
            }
        } else {
            // Kontra caps the pick at the round's ballsToBet when that is positive, else at 10; G
            // tickets cap at 5.
            val max = if (state.isContra) (state.currentGame?.ballsToBet?.toInt()?.takeIf { it > 0 } ?: MAX_CONTRA_BALLS)
            else MAX_TOMBO_BALLS
            // At the cap a message is shown and the method returns before onCombinationChanged, so
            // a G ticket of 5 numbers rejects a sixth with no other change.
            if (state.combination.size >= max) {
                createCommonNotification(
                    message = if (state.isContra) StringResources.max_number_of_balls_reached_kontra
                    else StringResources.max_number_of_balls_reached
                )
                return
            }
            // Appends in tap order; unlike a random pick, the list is not sorted.
            _greekTomboViewState.update { it.copy(combination = it.combination + number, selectedSystems = emptyList()) }
        }
        onCombinationChanged()
    }

    fun toggleFixBall(number: Int) {
        // Only a picked ball can be fixed, and only while the config allows fixing.
        if (!isFixingEnabled || !_greekTomboViewState.value.combination.contains(number)) return
        _greekTomboViewState.update {
            // Fixing changes the free count, so the chosen systems are cleared.
            it.copy(
                fixes = if (it.fixes.contains(number)) it.fixes - number else it.fixes + number,
                selectedSystems = emptyList()
            )
        }
        onCombinationChanged()
    }

    fun toggleSelectedSystem(system: Int) {
        _greekTomboViewState.update {
            // The argument is a system size. The list stays sorted and without duplicates: [3]
            // plus 1 gives [1, 3], and toggling 3 again leaves [1].
            it.copy(
                selectedSystems = if (it.selectedSystems.contains(system)) it.selectedSystems - system
                else (it.selectedSystems + system).sorted()
            )
        }
        calculate()
    }

    /**
     * Sets how many numbers a random pick chooses.
     */
    fun selectRandomNumber(value: Int) {
        _greekTomboViewState.update { it.copy(selectedNumberOfBalls = value) }
    }

    /**
     * Replaces the ticket with as many distinct random numbers as are set for the random pick.
     */
    fun onRandomPickClick() {
        val state = _greekTomboViewState.value
        val numbers = state.numbersForSelection.ifEmpty { numbersOf(state.currentGame) }
        // The count is capped at the range size, so 10 balls asked from a range of 8 yields all 8.
        val count = state.selectedNumberOfBalls.coerceAtMost(numbers.size)
        _greekTomboViewState.update {
            // Taking the first numbers of a shuffle gives distinct values, then sorted; fixed
            // numbers and systems reset because the whole pick is new.
            it.copy(combination = numbers.shuffled().take(count).sorted(), fixes = emptyList(), selectedSystems = emptyList())
        }
        onCombinationChanged()
    }

    fun clearCombination() {
        _greekTomboViewState.update {
            // With an empty pick, onCombinationChanged empties the Kontra labels again, and
            // calculate sets 0 combinations, a null result and a fresh stake check.
            it.copy(combination = emptyList(), fixes = emptyList(), selectedSystems = emptyList(), systems = emptyList())
        }
        onCombinationChanged()
    }

    /**
     * Resets the ticket when the game switches between Greek Tombo and Kontra.
     */
    fun clear() {
        _greekTomboViewState.update {
            // Sets the totals directly without calculate, so the type is not recomputed and no
            // stake check runs; quick play, ticket count and the saved list reset too, while the
            // stake amount stays.
            it.copy(
                combination = emptyList(),
                fixes = emptyList(),
                selectedSystems = emptyList(),
                systems = emptyList(),
                combinations = 0,
                calculationResult = null,
                inlineTicketNotification = null,
                isQuickPlay = false,
                numberOfTickets = 1,
                savedCombinations = null
            )
        }
    }

    private fun onCombinationChanged() {
        val state = _greekTomboViewState.value
        // In Kontra the labels read k/free for each k from 1 to the free count: 6 picked with 2
        // fixed gives 1/4, 2/4, 3/4, 4/4; with no free numbers the list is empty.
        if (!state.isContra) {
            greekTomboType = typeForBalls(state.combination.size)
        } else {
            val free = state.combination.size - state.fixes.size
            _greekTomboViewState.update { it.copy(systems = (1..free).map { size -> "$size/$free" }) }
        }
        calculate()
    }

    // Multiplies then divides at each step; the value stays whole because after step i it equals
    // C(n - k + i, i). For n 5, k 2: 1 × 4 / 1 = 4, then 4 × 5 / 2 = 10. A k of 0 gives 1.
    private fun binomial(n: Int, k: Int): Long {
        if (k < 0 || k > n) return 0
        var result = 1L
        for (i in 1..k) result = result * (n - k + i) / i
        return result
    }

    /**
     * Works out combinations, quota, tax and payout of the ticket. A G ticket is one combination
     * paid at the quota of its type; a Kontra ticket has one combination per chosen subset of its
     * free numbers, each paid at the Kontra quota of its size (fixes included).
     */
    private fun calculate() {
        val state = _greekTomboViewState.value
        val free = state.combination.size - state.fixes.size
        // Example: 6 picked, 2 fixed, systems [2, 3] gives C(4, 2) + C(4, 3) = 6 + 4 = 10.
        val combinations: Long = when {
            state.combination.isEmpty() -> 0
            state.isContra -> state.selectedSystems.sumOf { binomial(free, it) }
            else -> 1
        }
        // An empty pick, or Kontra with no system that fits the free count, clears the result; the
        // stake check still runs so the notification follows.
        if (combinations == 0L) {
            _greekTomboViewState.update { it.copy(combinations = 0, calculationResult = null) }
            checkPaymentAmount()
            return
        }
        // In Kontra each system size plus the fixed count indexes the Kontra quotas at size − 1
        // and the highest quota found is used: 2 fixed with systems [2, 3] reads indexes 3 and 4.
        // A missing index counts as 0.
        val quota = if (state.isContra) {
            val sizes = state.selectedSystems.map { it + state.fixes.size }
            sizes.maxOfOrNull { state.contraQuotas.getOrNull(it - 1) ?: 0.0 } ?: 0.0
        } else {
            quotasOf(typeForBalls(state.combination.size)).firstOrNull() ?: 0.0
        }
        // 100 per ticket on 2 tickets with 10 combinations gives 200 bruto and 10 per combination.
        val result = CalculationResult().apply {
            this.combinations = combinations
            rowNumber = state.combination.size
            fixes = state.fixes.size
            selectedSystems = state.selectedSystems.toMutableList()
            isSystemPresent = state.isContra
            brutoPayin = state.amount * state.numberOfTickets
            stakePerCombination = state.amount / combinations
            this.quota = quota
        }
        // The backend reads the fields set above, so they must be filled before the tax is asked
        // for.
        result.payinTax = greekTomboBackend.calculateTaxIn(result)
        result.taxInExplanation = greekTomboBackend.calculateTaxInAsJson(result)
        // Bruto 200, tax 20, 10 combinations and quota 3.5 give 180 / 10 × 3.5 = 63.
        result.win = (result.brutoPayin - result.payinTax) / combinations * quota
        result.brutoPayout = result.win
        // The bruto pay-out must hold the win first; with no explanation returned the pay-out tax
        // is 0 and the payout equals the win.
        result.taxOutExplanation = greekTomboBackend.calculateTaxOutAsJson(result)
        result.payoutTax = result.taxOutExplanation?.taxPayment ?: 0.0
        result.payout = result.win - result.payoutTax
        _greekTomboViewState.update { it.copy(combinations = combinations, calculationResult = result) }
        checkPaymentAmount()
    }

    /**
     * Shows the first failing stake rule as an inline notification, or clears it.
     */
    private fun checkPaymentAmount() {
        val state = _greekTomboViewState.value
        // Without a result the payout is 0, so the maximum-payout rule can't fire.
        val payout = state.calculationResult?.payout ?: 0.0
        val total = state.amount * state.numberOfTickets
        // Rules are tried in the order balance, maximum payment, minimum amount, maximum payout:
        // logged in with balance 50, amount 30 and 2 tickets gives total 60 and the balance error,
        // even if 30 is below the minimum.
        val notification = when {
            total > state.userBalance && state.isUserLoggedIn -> BaseInlineNotification(
                messageRes = state.paymentMethod.errorMessageRes,
                notificationType = BaseInlineNotificationType.ERROR
            )
            // A maximum of 0 or less turns this rule off, as it does for the maximum payout below;
            // the maximum payment is compared with the per-ticket amount.
            state.maxGreekTomboPayment > 0 && state.amount > state.maxGreekTomboPayment -> BaseInlineNotification(
                messageRes = StringResources.max_payment_reached,
                notificationType = BaseInlineNotificationType.ERROR
            )
            state.amount < state.lottoMinimalPayinAmount ->
                BaseMinAmountNotification(state.lottoMinimalPayinAmount.formatPayout() + " " + state.currency)
            state.greekTomboMaximumPayout > 0 && payout > state.greekTomboMaximumPayout -> BaseInlineNotification(
                messageRes = StringResources.max_payout_reached,
                notificationType = BaseInlineNotificationType.ERROR
            )
            else -> null
        }
        // The field is always overwritten, so a paid or pay-in error message is replaced by the
        // next check.
        _greekTomboViewState.update { it.copy(inlineTicketNotification = notification) }
    }

    fun setAmount(amount: Double, paymentMethod: PaymentMethod, userBalance: Double) {
        // Method and balance come with the amount because the balance rule and its message depend
        // on them.
        _greekTomboViewState.update { it.copy(amount = amount, paymentMethod = paymentMethod, userBalance = userBalance) }
        calculate()
    }

    fun setUserBalance(userBalance: Double) {
        _greekTomboViewState.update { it.copy(userBalance = userBalance) }
        // Only the balance rule depends on this value, so calculate is skipped.
        checkPaymentAmount()
    }

    fun setNumberOfTickets(numberOfTickets: Int) {
        _greekTomboViewState.update { it.copy(numberOfTickets = numberOfTickets) }
        calculate()
    }

    fun setQuickPlay(isQuickPlay: Boolean) {
        // Quick play lets isPaymentEnabled pass without a complete pick.
        _greekTomboViewState.update { it.copy(isQuickPlay = isQuickPlay) }
    }

    fun setQuickPlayBalls(numberOfBalls: Int) {
        _greekTomboViewState.update { it.copy(quickPlayNumberOfBalls = numberOfBalls) }
    }

    fun setQuickPlayNumberOfRounds(rounds: Int) {
        _greekTomboViewState.update { it.copy(quickPlayNumberOfRounds = rounds) }
    }

    fun setQuickPlayNumberOfBetSlips(betSlips: Int) {
        _greekTomboViewState.update { it.copy(quickPlayNumberOfBetSlips = betSlips) }
    }

    fun updateFullScreenPreview(isFullScreen: Boolean) {
        _greekTomboViewState.update { it.copy(isFullScreenTicketPreview = isFullScreen) }
    }

    fun onTabClick(tab: TicketTab) {
        _greekTomboViewState.update { it.copy(selectedTab = tab) }
    }

    fun toggleStatistics(show: Boolean) {
        _greekTomboViewState.update { it.copy(showStatistics = show) }
        // Statistics are fetched every time the panel opens.
        if (show) loadStatistics()
    }

    fun setShowStatisticsInfo(show: Boolean) {
        _greekTomboViewState.update { it.copy(showStatisticsInfo = show) }
    }

    fun setShowGameInfo(show: Boolean) {
        _greekTomboViewState.update { it.copy(showGameInfo = show) }
    }

    fun setShowTopWinners(show: Boolean) {
        _greekTomboViewState.update { it.copy(showTopWinners = show) }
    }

    fun setShowBottomBar(show: Boolean) {
        _greekTomboViewState.update { it.copy(showBottomBar = show) }
    }

    fun dismissInlineNotification() {
        _greekTomboViewState.update { it.copy(inlineTicketNotification = null) }
    }

    fun clearGenericMessage() {
        _greekTomboViewState.update { it.copy(genericMessage = null) }
    }

    fun createCommonNotification(message: Int) {
        _greekTomboViewState.update { it.copy(genericMessage = GenericMessage(message)) }
    }

    fun loadStatistics() {
        // On failure the earlier statistics stay.
        execute(block = { getNumbersStatisticsForGameUseCase.execute(GREEK_TOMBO_GAME_ID.toLong()) }) { result ->
            if (result.isSuccess) {
                _greekTomboViewState.update { it.copy(gameStatistics = result.data) }
            }
        }
    }

    fun loadResults() {
        execute(block = {
            getGreekTomboResultsUseCase.execute(GreekTomboResultsParams(GREEK_TOMBO_GAME_ID, RESULTS_ROW_LIMIT))
        }) { result ->
            if (result.isSuccess) {
                _greekTomboViewState.update { it.copy(results = result.data) }
            }
        }
    }

    /**
     * Live draw animation of the game; the height the web view last had for it is restored.
     */
    fun getLiveDrawUrl(isContra: Boolean) {
        // The animation key follows the argument, not the state's mode; the URL is published
        // before its saved height is fetched.
        execute(block = {
            getNumbersAnimationConfigUseCase.execute(NumbersAnimationParams(if (isContra) CONTRA_ANIMATION else TOMBO_ANIMATION))
        }) { result ->
            if (result.isSuccess) {
                _urlState.update { result.data }
                getSavedWebViewHeight(result.data)
            }
        }
    }

    private fun getSavedWebViewHeight(url: String) {
        // Heights are looked up by URL; on failure the earlier height stays.
        execute(block = { getSaveWebViewHeightUseCase.execute(url) }) { result ->
            if (result.isSuccess) _webViewHeightState.update { result.data }
        }
    }

    fun saveWebViewHeight(url: String, height: Int) {
        execute(block = { saveWebViewHeightUseCase.execute(WebViewHeightParams(url, height)) })
    }

    // Saved combinations are kept apart per mode by this game type.
    private fun combinationType(): String =
        if (_greekTomboViewState.value.isContra) CONTRA_COMBINATION_TYPE else TOMBO_COMBINATION_TYPE

    /**
     * Loads the saved combinations of the current game; null when they can't be had.
     */
    suspend fun loadSaved(): NumbersCombinationsInfoData? {
        // Suspends, so reloadSaved and onUseLastSavedClick call it inside their execute blocks; a
        // failed result becomes null.
        val result = getSavedCombinationsUseCase.execute(NumbersCombinationsParams(gameType = combinationType()))
        return if (result.isSuccess) result.data else null
    }

    fun saveSaved(savedCombinations: NumbersCombinationsInfoData?) {
        // Only writes the state; nothing is sent to the server.
        _greekTomboViewState.update { it.copy(savedCombinations = savedCombinations) }
    }

    fun clearSaved() {
        saveSaved(null)
    }

    private fun reloadSaved() {
        execute(block = { loadSaved() }) { saveSaved(it) }
    }

    fun onSaveClick() {
        // Only the numbers are saved, read before the request starts; fixed numbers and systems
        // are not included.
        val combination = _greekTomboViewState.value.combination
        if (combination.isEmpty()) return
        // The error handler gives duplicates and a full list their own messages and anything else
        // a generic retry message.
        execute(
            errHandler = { exception ->
                val message = when (exception) {
                    is CombinationExistsException -> StringResources.combination_exists
                    is CombinationLimitReachedException -> StringResources.limit_reached
                    else -> StringResources.there_was_an_error_try_again
                }
                createCommonNotification(message)
            },
            block = {
                saveCombinationUseCase.execute(
                    NumbersCombinationsParams(
                        gameType = combinationType(),
                        combinationToSave = combination.map { it.toLong() }
                    )
                )
            }
        ) { result ->
            if (result.isSuccess) {
                // The response holds the updated list, so no second fetch is needed.
                saveSaved(result.data)
                createCommonNotification(StringResources.combination_saved_general)
            }
        }
    }

    /**
     * Puts the favorite saved combination, or else the latest one, on the ticket.
     */
    fun onUseLastSavedClick() {
        // A failed load or an empty list leaves the ticket as it is.
        execute(block = { loadSaved() }) { saved ->
            val combination = saved?.favoriteCombination ?: saved?.combinations?.lastOrNull()
            if (combination == null) return@execute
            _greekTomboViewState.update {
                // Fixed numbers and systems are cleared, then the type or labels and the totals
                // are recomputed.
                it.copy(combination = combination.combination, fixes = emptyList(), selectedSystems = emptyList())
            }
            onCombinationChanged()
        }
    }

    fun deleteCombination(combination: NumbersCombinationData) {
        // Uses the combination's own game type, not the current mode, and fetches the list again
        // on success.
        execute(block = {
            deleteCombinationUseCase.execute(
                NumbersCombinationsParams(gameType = combination.gameType, combinationToDeleteID = combination.id)
            )
        }) { result ->
            if (result.isSuccess) reloadSaved()
        }
    }

    fun setFavoriteCombination(combination: NumbersCombinationData) {
        // Sends the flipped favorite flag with the other fields unchanged; the returned list
        // replaces the stored one.
        execute(block = {
            setFavoriteUseCase.execute(
                SetNumbersFavoriteParams(
                    gameType = combination.gameType,
                    id = combination.id,
                    userId = combination.userId,
                    sessionId = combination.sessionId,
                    isFavoriteCombination = !combination.isFavoriteCombination,
                    combination = combination.combination,
                    favoriteCombinationID = combination.favoriteCombinationID
                )
            )
        }) { result ->
            if (result.isSuccess) saveSaved(result.data)
        }
    }

    private fun logTicketPayin(status: String, error: String? = null) {
        execute(block = { logTicketPayinUseCase.execute(LogTicketPayinParams(TICKET_TYPE, status, error)) })
    }

    private fun onPayInFailure(exception: Throwable) {
        // Handles thrown exceptions and rejected responses alike. The log gets the API code when
        // there is one, else the message; clearing the flag lets the ticket be paid again. An
        // authentication failure logs the user out and asks for authentication, leaving the
        // notification as it was.
        logTicketPayin("fail", (exception as? APIException)?.code ?: exception.message)
        _greekTomboViewState.update { it.copy(isOngoingPayment = false) }
        if (exception is APIAuthenticationException) {
            execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = true, shouldTriggerAuthentication = true)) })
        } else {
            _greekTomboViewState.update {
                it.copy(
                    inlineTicketNotification = BaseInlineNotification(
                        messageRes = StringResources.there_was_an_error_try_again,
                        notificationType = BaseInlineNotificationType.ERROR
                    )
                )
            }
        }
    }

    /**
     * After a paid ticket the balance left is shown; closing that message clears the ticket.
     */
    private suspend fun onPaid(amountPaid: Double, paymentMethodData: PaymentMethodData, jackpotCode: String?) {
        logTicketPayin("success")
        val balance = getLocalUserBalanceUseCase.execute()
        val balanceData = if (balance.isSuccess) balance.data else null
        // Only wallet payments show a balance, the local betting balance minus the amount paid:
        // 500 minus 150 shows 350. A failed balance read shows null.
        _greekTomboViewState.update {
            it.copy(
                isOngoingPayment = false,
                inlineTicketNotification = TicketPaidInlineNotification(
                    balance = if (paymentMethodData.paymentMethod == PaymentMethod.WALLET) balanceData?.bettingBalance?.minus(amountPaid) else null,
                    currency = balanceData?.currencyCode,
                    jackpotCode = jackpotCode
                )
            )
        }
    }

    fun payIn(amount: Double, paymentMethodData: PaymentMethodData) {
        // The state is read before the flag is set, so the request uses the ticket as it was at
        // the tap.
        val state = _greekTomboViewState.value
        // The flag turns isPaymentEnabled false while the request runs.
        _greekTomboViewState.update { it.copy(isOngoingPayment = true) }
        // amount is per ticket and the count goes separately; systems and fixed numbers go only
        // for Kontra.
        execute(errHandler = ::onPayInFailure, block = {
            val response = greekTomboBackend.payIn(
                isContra = state.isContra,
                gameData = state.currentGame,
                brutoPayIn = amount,
                combination = state.combination,
                numberOfTickets = state.numberOfTickets,
                system = if (state.isContra) state.selectedSystems else null,
                fixes = if (state.isContra) state.fixes else null,
                voucher = paymentMethodData.voucher,
                freeBet = paymentMethodData.freebet?.playableBonusType
            )
            if (response.code == "SUCCESS_PAYIN") {
                // 50 per ticket on 3 tickets reports 150.
                onPaid(amount * state.numberOfTickets, paymentMethodData, response.jackpotCode)
            } else {
                // A code other than success takes the same failure path as a thrown exception.
                onPayInFailure(APIException(response.code, response.message))
            }
        })
    }

    /**
     * Quick play: for each of the following rounds, as many tickets as set, each with its own
     * random numbers.
     */
    fun quickPayIn(amount: Double, paymentMethodData: PaymentMethodData) {
        // Settings come from one snapshot at the tap; onPaid gets amount × rounds × slips, so 20 ×
        // 3 × 2 = 120, with no jackpot code.
        val state = _greekTomboViewState.value
        // Without a current round nothing is sent and the flag is never set.
        val game = state.currentGame ?: return
        _greekTomboViewState.update { it.copy(isOngoingPayment = true) }
        execute(errHandler = ::onPayInFailure, block = {
            val numbers = numbersOf(game)
            for (round in 0 until state.quickPlayNumberOfRounds) {
                // Round i goes to the current eventId plus i: event 500 with 3 rounds sends to
                // 500, 501 and 502.
                val roundGame = game.copy(eventId = game.eventId + round)
                repeat(state.quickPlayNumberOfBetSlips) {
                    val combination = numbers.shuffled().take(state.quickPlayNumberOfBalls).sorted()
                    // In Kontra the one system is the whole pick, so each slip is a single
                    // combination.
                    val response = greekTomboBackend.payIn(
                        isContra = state.isContra,
                        gameData = roundGame,
                        brutoPayIn = amount,
                        combination = combination,
                        numberOfTickets = 1,
                        system = if (state.isContra) listOf(combination.size) else null,
                        fixes = null,
                        voucher = paymentMethodData.voucher,
                        freeBet = paymentMethodData.freebet?.playableBonusType
                    )
                    // A rejected slip throws, which ends the loop and reaches onPayInFailure;
                    // slips sent before it stay sent and onPaid is not called.
                    if (response.code != "SUCCESS_PAYIN") {
                        throw APIException(response.code, response.message)
                    }
                    // Waits after every slip, the last one included.
                    delay(QUICK_PAY_DELAY_MS)
                }
            }
            onPaid(amount * state.quickPlayNumberOfRounds * state.quickPlayNumberOfBetSlips, paymentMethodData, null)
        })
    }

    // The 80 is the ball fallback, 5 and 10 are the pick caps, 20 is the results limit and the
    // strings are request codes.
    private companion object {
        const val DEFAULT_BALLS_TOTAL = 80
        const val MAX_TOMBO_BALLS = 5
        const val MAX_CONTRA_BALLS = 10
        const val RESULTS_ROW_LIMIT = 20
        const val NUMBERS_JACKPOT_TYPE = "2"
        const val TOMBO_ANIMATION = "greek_tombo"
        const val CONTRA_ANIMATION = "greek_tombo_kontra"
        const val TOMBO_COMBINATION_TYPE = "GREEK_TOMBO"
        const val CONTRA_COMBINATION_TYPE = "GREEK_TOMBO_KONTRA"
        const val TICKET_TYPE = "GREEK_TOMBO"
        const val QUICK_PAY_DELAY_MS = 500L
    }
}
