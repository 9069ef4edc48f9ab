/*
 * Keeps one state flow for the betting ticket screen and validates the stake against remote
 * minimums and the funds available for the chosen payment method. At construction it starts loads
 * for remote config, share config, currency and groupation id, and it watches the session so that
 * a login triggers a balance load. Stakes live in an amounts map keyed by ticket type and payment
 * method. prepareFirstValue seeds that map, validateAmount recomputes paymentEnabled, and
 * handleSaveAmount writes or deletes the stored amount. SPORT paths also push the stake into the
 * shared SportBetTicket draft, whose rows and combination count drive the minimums.
 */
package com.cydedor.commonui.ui.scaffold.viewmodel

import com.cydedor.common_data.network.baseTicket.SavedPayinAmountBackend
import com.cydedor.common_data.network.sportbet.SportBetBackend
import com.cydedor.common_data.network.sportbet.SportBetTicket
import com.cydedor.common_data.network.sportbet.SportsRequest
import com.cydedor.commonui.CommonUiBuildConfig
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.scaffold.PaymentMethod
import com.cydedor.commonui.ui.scaffold.PaymentMethodData
import com.cydedor.commonui.ui.scaffold.TicketInlineNotification
import com.cydedor.commonui.ui.scaffold.TicketType
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.TicketAmountConfigData
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.balance.UserBalanceParams
import com.cydedor.data.usecase.bonus.GetFreeBetBonusUseCase
import com.cydedor.data.usecase.bonus.hmb.GetHMBUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.payment.vouchers.GetVouchersUseCase
import com.cydedor.data.usecase.remoteConfig.GetGreekTomboConfigUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketAmountUseCase
import com.cydedor.data.usecase.remoteConfig.GetTicketShareConfigUseCase
import com.cydedor.data.usecase.session.ObserveSessionTokenUseCase
import com.cydedor.dto.sportoffer.SportOfferFilter
import com.cydedor.dto.sportoffer.SportOfferHolder
import com.cydedor.exceptions.APIAuthenticationException
import com.cydedor.models.bonus.PlayerPlayableBonusDTO

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Collaborators are injected by Hilt, and the IO dispatcher goes to BaseViewModel, whose execute
 * runs every asynchronous load here. Several methods read sportBetTicket.draftTicket.value
 * synchronously, so their results follow whatever the draft holds at call time.
 */
@HiltViewModel
class BaseTicketViewModel @Inject constructor(
    private val sportBetBackend: SportBetBackend,
    private val sportBetTicket: SportBetTicket,
    private val baseTicketBackend: SavedPayinAmountBackend,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getGreekTomboConfigUseCase: GetGreekTomboConfigUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val getFreeBetBonusUseCase: GetFreeBetBonusUseCase,
    private val getHMBUseCase: GetHMBUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val getTicketAmountUseCase: GetTicketAmountUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val getTicketShareConfigUseCase: GetTicketShareConfigUseCase,
    private val observeSessionTokenUseCase: ObserveSessionTokenUseCase,
    @param:IoDispatcher coroutineDispatcher: CoroutineDispatcher,
) : BaseViewModel(coroutineDispatcher) {

    /**
     * One immutable snapshot of the ticket screen, replaced through copy. In amounts, a null
     * payment method is the general stake for a ticket type, and a VOUCHER key holds the voucher
     * value. The default map puts 0.0 under (type, null) for every TicketType, which is what lets
     * setFirstValue's "zero or less" branches run on the first call. sessionAlive starts false, so
     * isPaymentEnabled passes any amount until a balance load succeeds.
     */
    data class BaseTicketViewState(
        val paymentMethods: List<Pair<PaymentMethod, Int>> = emptyList(),
        val vouchers: List<VouchersData>? = null,
        val freeBet: PlayerPlayableBonusDTO? = null,
        val hmb: PlayerPlayableBonusDTO? = null,
        val selectedPaymentMethod: PaymentMethod = PaymentMethod.WALLET,
        val isVoucherMenuOpened: Boolean = false,
        val paymentMethodData: PaymentMethodData? = null,
        val amounts: Map<Pair<TicketType, PaymentMethod?>, Double> = TicketType.entries.associate {
            (it to null) to 0.0
        },
        val userBalance: Double = 0.0,
        val sessionAlive: Boolean = false,
        val paymentEnabled: Boolean = true,
        val isTaxInfoOpen: Boolean = false,
        val inlineTicketNotification: TicketInlineNotification? = null,
        val isSaveAmountChecked: Boolean = false,
        val lottoMinimalPayinAmount: Double = 0.0,
        val isTaxOutVisible: Boolean = false,
        val isTaxInVisible: Boolean = false,
        val currency: String = "",
        val groupationId: Int = 0,
        val isUserLoggedIn: Boolean = false,
        val isMozzAppAvailable: Boolean = false,
    )

    /**
     * Internal rather than private, so other code in the module can also write this flow.
     */
    internal val _baseTicketState = MutableStateFlow(BaseTicketViewState())
    val baseTicketState: StateFlow<BaseTicketViewState> = _baseTicketState

    /**
     * These loads start one after another but finish on their own, so fields such as currency or
     * groupationId keep their defaults until their result arrives.
     */
    init {
        readRemoteConfig()
        observeUserLoginStatus()
        readShareConfig()
        execute(
            block = { getCurrencyUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // The result is cast to String and stored only on success, so currency stays
                    // empty when the lookup fails.
                    _baseTicketState.update { it.copy(currency = result.data as String) }
                }
            }
        )
        getGroupationId()
    }

    /**
     * Rebuilds the payment method list from the bonus and voucher fields. WALLET goes first, but
     * only when some other method exists, so a user with no bonuses gets an empty list. Example:
     * freeBet set, hmb null and 3 vouchers give [WALLET to 0, FREEBET to 0, VOUCHER to 3]. The Int
     * in each pair is a count, which is only non-zero for vouchers.
     */
    private fun countMethods(state: BaseTicketViewState): BaseTicketViewState {
        val methods = mutableListOf<Pair<PaymentMethod, Int>>()
        state.freeBet?.let {
            methods.add(PaymentMethod.FREEBET to 0)
        }
        state.hmb?.let {
            methods.add(PaymentMethod.HMB_BONUS to 0)
        }
        // A null or empty voucher list both leave VOUCHER out.
        state.vouchers?.let {
            if (it.isNotEmpty()) {
                methods.add(PaymentMethod.VOUCHER to it.size)
            }
        }
        // WALLET is inserted at index 0 after the others are added, which keeps it first in the
        // list.
        if (methods.size > 0) {
            methods.add(0, PaymentMethod.WALLET to 0)
        }

        return state.copy(paymentMethods = methods)
    }

    /**
     * Used only by the non-sport branches of validateAmount, which set the flag directly instead
     * of going through isPaymentEnabled.
     */
    private fun disablePayment() {
        _baseTicketState.update {
            it.copy(paymentEnabled = false)
        }
    }

    private fun enablePayment() {
        _baseTicketState.update {
            it.copy(paymentEnabled = true)
        }
    }

    /**
     * Stores the groupation id on success, with the result cast to Int. On failure the field keeps
     * its default of 0.
     */
    private fun getGroupationId() {
        execute(
            block = { getGroupationIdUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    _baseTicketState.update { it.copy(groupationId = result.data as Int) }
                }
            }
        )
    }

    /**
     * Reads the stored amount under the ticket type's saveAmountKey and widens it to Double. Any
     * exception is printed and turned into null, so callers treat a failed read exactly like
     * having no saved amount.
     */
    private fun getSavedPayinAmount(ticketType: TicketType): Double? {
        return try {
            baseTicketBackend.getTicketAmount(ticketType.saveAmountKey)?.toDouble()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Checks the amount only while the session is alive. Example: amount 50, minimum 20, balance
     * 40 gives false because 50 is above the balance. The same values with no live session give
     * true. The row check compares the row count with the bonus limit, so a limit of 0 never
     * blocks.
     */
    private fun isPaymentEnabled(
        ticketAmount: Double,
        minimalPayment: Double,
        userBalance: Double,
        rowsNumber: Int,
        bonusRowsLimit: Int
    ): Boolean {
        return if (baseTicketState.value.sessionAlive) {
            // The range is inclusive at both ends. If minimalPayment is above userBalance the
            // range is empty, and every amount fails.
            ticketAmount in minimalPayment..userBalance && rowsNumber >= bonusRowsLimit
        } else {
            true
        }
    }

    /**
     * Collects the session token flow for as long as the execute call keeps it running. Each
     * emission sets isUserLoggedIn from whether the result succeeded.
     */
    private fun observeUserLoginStatus() {
        execute(
            block = { observeSessionTokenUseCase.execute() },
            blockOnMain = { result ->
                result.collect { sessionResult ->
                    _baseTicketState.update { it.copy(isUserLoggedIn = sessionResult.isSuccess) }
                    // A successful session triggers loadBalance(true), which is what later sets
                    // sessionAlive and userBalance.
                    if (sessionResult.isSuccess) loadBalance(true)
                }
            }
        )
    }

    /**
     * Copies the lotto minimum and the two tax visibility flags from the GreekTombo config.
     * GREEK_TOMBO minimums in minimalPayment and validateAmount read lottoMinimalPayinAmount from
     * state, so they stay 0.0 until this succeeds.
     */
    private fun readRemoteConfig() {
        execute(
            block = {
                val result = getGreekTomboConfigUseCase.execute()
                if (result.isSuccess) {
                    // This update runs inside the block, not in blockOnMain.
                    // MutableStateFlow.update retries its compare-and-set, so a concurrent update
                    // is not lost.
                    _baseTicketState.update {
                        it.copy(
                            lottoMinimalPayinAmount = result.data.lottoMinimalPayinAmount,
                            isTaxOutVisible = result.data.isTaxOutVisible,
                            isTaxInVisible = result.data.isTaxInVisible,
                        )
                    }
                }
            }
        )
    }

    /**
     * Sets isMozzAppAvailable from the share config, and only when that config loads successfully.
     */
    private fun readShareConfig() {
        execute(
            block = {
                val result = getTicketShareConfigUseCase.execute()
                if (result.isSuccess) {
                    _baseTicketState.update { it.copy(isMozzAppAvailable = result.data.isMozzAppVisible) }
                }
            }
        )
    }

    /**
     * Chooses a starting stake for the ticket type and writes it into amounts. A stored amount
     * wins over config defaults, and using it also ticks isSaveAmountChecked. SPORT and LIVE also
     * re-evaluate an existing stake when the row count crosses between one and two. The other
     * types act only when their current amount is present and zero or less. The rules for calling
     * amountChanged differ by branch.
     */
    private fun setFirstValue(
        ticketAmountConfigData: TicketAmountConfigData,
        ticketType: TicketType,
        rowsNumber: Int?,
        comingFromPredictedTicket: Boolean,
        amountChanged: (Double) -> Unit
    ) {
        // Works on a mutable copy and publishes it later through update, so every branch builds
        // the full map before the state changes.
        val amounts = _baseTicketState.value.amounts.toMutableMap()
        // Read once up front. Every branch gets the same value, even though saveIsAmountChecked
        // may change state in between.
        val savedAmount = getSavedPayinAmount(ticketType)

        when (ticketType) {
            TicketType.SPORT -> {
                // A missing entry counts as 0.0 here, so SPORT seeds a stake even when the key is
                // absent. LUCKY_6, LOTTO, VIRTUALS and GREEK_TOMBO skip entirely on null.
                val currentAmount = amounts.getAmount(ticketType, null) ?: 0.0
                // Taken before the stake changes. It is used below to block system tickets that
                // have at most one combination.
                val numOfCombinations = numOfCombinations()
                // First fill. Example with defaultSportBetAmount 100 and minimalSingleBetPayin 50,
                // no saved amount and one row: the stake is set to 100, then overwritten with 50.
                if (currentAmount <= 0) {
                    //if we have saved amount use it
                    if (savedAmount != null) {
                        amounts.setAmount(ticketType, null, amount = savedAmount)
                        saveIsAmountChecked(true)
                    } else {
                        //doesn't have saved amount use default
                        amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.defaultSportBetAmount)

                        // A single row replaces the default with the single bet minimum. Any other
                        // count, null included, keeps the default.
                        if (rowsNumber == 1) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalSingleBetPayin)
                        }
                    }
                } else {
                    // Only stakes that still equal a config value are swapped. Example: the stake
                    // is 50 (single minimum) and a second row is added, so it becomes 100. A
                    // user-typed 70 is left alone. A saved amount turns off both swaps.
                    if (savedAmount == null) { //if we don't have saved amount
                        // now 2 rows and the amount is still the single row minimum: use the default
                        if (rowsNumber == 2 && currentAmount == ticketAmountConfigData.minimalSingleBetPayin) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.defaultSportBetAmount)
                        }

                        // now 1 row and the amount is still the default: use the single row minimum
                        if (rowsNumber == 1 && currentAmount == ticketAmountConfigData.defaultSportBetAmount) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalSingleBetPayin)
                        }
                    }
                }

                // Uses the wallet balance and the bonus row limit. validateAmount instead uses the
                // funds of the selected payment method.
                val isPaymentEnabled = isPaymentEnabled(
                    ticketAmount = amounts.getAmount(ticketType, null) ?: 0.0,
                    minimalPayment = minimalPayment(ticketType, rowsNumber),
                    userBalance = baseTicketState.value.userBalance,
                    rowsNumber = rowsNumber ?: 0,
                    bonusRowsLimit = getBonusLimitIfExist()
                )
                // A system ticket with at most one combination is always disabled here.
                // validateAmount also disables system tickets above 10,000 combinations.
                _baseTicketState.update {
                    it.copy(
                        amounts = amounts,
                        paymentEnabled = if (sportBetTicket.draftTicket.value.isSystemPresent() && numOfCombinations <= 1) {
                            false
                        } else {
                            isPaymentEnabled
                        }
                    )
                }

                // The draft always receives the stake, with 20.0 passed when the lookup returns
                // null.
                val orDefaultSportBetAmount = amounts.getAmount(ticketType, null) ?: 20.0
                sportBetTicket.updateDraftTicketAmount(newAmount = orDefaultSportBetAmount)
                // For SPORT the callback fires only for a predicted ticket. The draft update above
                // happens in both cases.
                if (comingFromPredictedTicket) {
                    amountChanged(amounts.getAmount(ticketType, null) ?: 20.0)
                }
            }

            // Same flow as SPORT, but with the live default and the single live minimum, no bonus
            // row limit, no system check and no draft update.
            TicketType.LIVE -> {
                val currentAmount = amounts.getAmount(ticketType, null) ?: 0.0
                // Example with minimalLivebetPayment 40 and single live minimum 30, no saved
                // amount and one row: the stake becomes 40, then 30.
                if (currentAmount <= 0) {
                    //if we have saved amount use it
                    if (savedAmount != null) {
                        amounts.setAmount(ticketType, null, amount = savedAmount)
                        saveIsAmountChecked(true)
                    } else {
                        //doesn't have saved amount use default
                        amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalLivebetPayment)

                        // A single row lowers the stake to the single live minimum. Other counts
                        // keep the live default.
                        if (rowsNumber == 1) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalSingleLiveBetPayinAmount)
                        }
                    }
                } else {
                    if (savedAmount == null) { //if we don't have saved amount
                        // now 2 rows and the amount is still the single row minimum: use the default
                        if (rowsNumber == 2 && currentAmount == ticketAmountConfigData.minimalSingleLiveBetPayinAmount) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalLivebetPayment)
                        }

                        // now 1 row and the amount is still the default: use the single row minimum
                        if (rowsNumber == 1 && currentAmount == ticketAmountConfigData.minimalLivebetPayment) {
                            amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minimalSingleLiveBetPayinAmount)
                        }
                    }
                }

                // The bonus row limit is fixed at 0 for LIVE, so only the amount range check can
                // disable payment.
                _baseTicketState.update {
                    it.copy(
                        amounts = amounts,
                        paymentEnabled = isPaymentEnabled(
                            ticketAmount = amounts.getAmount(ticketType, null) ?: 0.0,
                            minimalPayment = minimalPayment(ticketType, rowsNumber),
                            userBalance = baseTicketState.value.userBalance,
                            rowsNumber = rowsNumber ?: 0,
                            bonusRowsLimit = 0
                        )
                    )
                }
                // Unlike SPORT, LIVE always reports the final stake, falling back to 20.0 when the
                // lookup returns null.
                amountChanged(amounts.getAmount(ticketType, null) ?: 20.0)
            }

            // Seeds the stake only when an amount entry exists and is zero or less. A stake that
            // is already set is never re-evaluated.
            TicketType.LUCKY_6 -> {
                val currentAmount = amounts.getAmount(ticketType, null)
                // A null entry skips everything, including the state update and the callback.
                if (currentAmount != null && currentAmount <= 0.0) {
                    when {
                        savedAmount != null -> {
                            amounts.setAmount(ticketType, null, amount = savedAmount)
                            saveIsAmountChecked(true)
                        }

                        // With no saved amount and a null row count, the amount stays as it was.
                        // The state is still republished and the callback still fires.
                        rowsNumber != null -> {
                            // More than 6 rows uses the per-combination minimum, 6 or fewer uses
                            // the flat minimum. Example: 7 rows take minLuckyPerCombination.
                            if (rowsNumber > 6) {
                                amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minLuckyPerCombination)
                            } else {
                                amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.minLuckyAmount)
                            }
                        }
                    }

                    // Republishes amounts, but paymentEnabled is left unchanged in this branch.
                    _baseTicketState.update {
                        it.copy(amounts = amounts)
                    }
                    // Calls getAmount with a single argument, unlike the lookups above, and falls
                    // back to 0.0.
                    amountChanged(amounts.getAmount(ticketType) ?: 0.0)
                }
            }

            // The order is saved amount, then the single-row lotto minimum when exactly one row,
            // then the general lotto minimum. Unlike the other branches, LOTTO never calls
            // amountChanged.
            TicketType.LOTTO -> {
                val currentAmount = amounts.getAmount(ticketType, null)
                if (currentAmount != null && currentAmount <= 0.0) {
                    if (savedAmount != null) {
                        amounts.setAmount(ticketType, null, amount = savedAmount)
                        saveIsAmountChecked(true)
                    } else if (rowsNumber != null && rowsNumber == 1) {
                        amounts.setAmount(
                            ticketType,
                            null,
                            amount = ticketAmountConfigData.lottoMinimalSingleBetPayinAmount
                        )
                    } else {
                        amounts.setAmount(ticketType, null, amount = ticketAmountConfigData.lottoMinimalPayinAmount)
                    }

                    _baseTicketState.update {
                        it.copy(amounts = amounts)
                    }
                }
            }

            // The default comes from the backend's remote config, not from ticketAmountConfigData.
            // It is 0.0 when that config is missing.
            TicketType.VIRTUALS -> {
                val defaultAmount = sportBetBackend.getRemoteConfig()?.virtualMinPayinTicket ?: 0.0
                val currentAmount = amounts.getAmount(ticketType, null)
                // As in the other non-sport branches, only a present amount of zero or less is
                // replaced.
                if (currentAmount != null && currentAmount <= 0.0) {
                    if (savedAmount != null) {
                        amounts.setAmount(ticketType, null, amount = savedAmount)
                        saveIsAmountChecked(true)
                    } else {
                        amounts.setAmount(ticketType, null, amount = defaultAmount)
                    }

                    _baseTicketState.update {
                        it.copy(amounts = amounts)
                    }
                    // The callback falls back to the remote-config default rather than 0.0.
                    amountChanged(amounts.getAmount(ticketType) ?: defaultAmount)
                }
            }

            // Same choices as LOTTO but it reports the result through amountChanged. Its later
            // validation reads the minimum from state, not from this config.
            TicketType.GREEK_TOMBO -> {
                val currentAmount = amounts.getAmount(ticketType, null)
                if (currentAmount != null && currentAmount <= 0.0) {
                    if (savedAmount != null) {
                        amounts.setAmount(ticketType, null, amount = savedAmount)
                        saveIsAmountChecked(true)
                    } else if (rowsNumber != null && rowsNumber == 1) {
                        amounts.setAmount(
                            ticketType,
                            null,
                            amount = ticketAmountConfigData.lottoMinimalSingleBetPayinAmount
                        )
                    } else {
                        amounts.setAmount(ticketType, null, amount = ticketAmountConfigData?.lottoMinimalPayinAmount ?: 0.0)
                    }

                    _baseTicketState.update {
                        it.copy(amounts = amounts)
                    }
                    amountChanged(amounts.getAmount(ticketType) ?: 0.0)
                }
            }
        }
    }

    /**
     * Closes the voucher menu without touching the selected method or the voucher data.
     */
    fun collapseVoucherMenu() {
        _baseTicketState.update { it.copy(isVoucherMenuOpened = false) }
    }

    /**
     * Returns the funds behind the selected method: wallet balance, freebet or HMB bonus value, or
     * the chosen voucher's value. A missing bonus or voucher gives 0.0, and the when covers every
     * PaymentMethod.
     */
    fun getAvailableAmountForSelectedPaymentMethod(): Double {
        return _baseTicketState.value.let {
            when (it.selectedPaymentMethod) {
                PaymentMethod.WALLET -> it.userBalance
                PaymentMethod.FREEBET -> it.freeBet?.bonusValue ?: 0.0
                PaymentMethod.HMB_BONUS -> it.hmb?.bonusValue ?: 0.0
                PaymentMethod.VOUCHER -> it.paymentMethodData?.voucher?.voucherValue ?: 0.0
            }
        }
    }

    /**
     * Reads the bonus row requirement from the first draft row with a positive
     * specialMatchGroupId. The group name must contain two numbers joined by a plus sign. Example:
     * a name containing "3 + 2" returns 5. No such row, or no match, returns 0, which never blocks
     * isPaymentEnabled.
     */
    fun getBonusLimitIfExist(): Int {
        val draftRows = sportBetTicket.draftTicket.value.rows
        val hmb50pRow = draftRows.find { it.specialMatchGroupId > 0 }

        // Spaces around the plus are optional. Only the first match in the name is used.
        val pattern = """(\d+)\s*\+\s*(\d+)""".toRegex()
        val match = pattern.find(hmb50pRow?.specialMatchGroupName?.toString() ?: "")

        return if (match != null) {
            val (n1, n2) = match.destructured
            // Each captured group is one or more digits. Values that are too large for Int make
            // toInt throw.
            n1.toInt() + n2.toInt()
        } else {
            0
        }
    }

    /**
     * A shortcut into the current state. It stays empty until the currency load in init succeeds.
     */
    val currency: String get() = _baseTicketState.value.currency

    /**
     * Reads the single or multi-row live minimum from the backend config, returning 0.0 when that
     * config is null.
     */
    fun getLiveMinimalPayinAmount(isSingle: Boolean): Double {
        return if (isSingle) {
            sportBetBackend.getRemoteConfig()?.minimalSingleLiveBetPayinAmount ?: 0.0
        } else {
            sportBetBackend.getRemoteConfig()?.minimalLivebetPayment ?: 0.0
        }
    }

    val selectedPaymentMethod
        get() = baseTicketState.value.selectedPaymentMethod

    /**
     * Keeps the stored amount in step with the checkbox. If the stored amount matches the stake, a
     * ticked box changes nothing and an unticked box deletes the stored entry. If they differ and
     * the box is ticked, the stake is stored as a Float. Example: stored 10.0, stake 15.0, ticked,
     * so 15 is stored. Nothing happens when there is no stake for (type, null).
     */
    fun handleSaveAmount(ticketType: TicketType) {
        val isSaveAmountChecked = _baseTicketState.value.isSaveAmountChecked
        val currentAmount = _baseTicketState.value.amounts.getAmount(ticketType, null)

        currentAmount?.let { amount ->
            val savedPayinAmount = getSavedPayinAmount(ticketType)

            // A null stored amount never equals the stake, so this branch needs an existing stored
            // entry.
            if (savedPayinAmount == amount) {
                if (isSaveAmountChecked) {
                    return
                } else {
                    // Delete failures are printed and ignored, and the state is not changed.
                    try {
                        baseTicketBackend.deleteTicketAmount(ticketType.saveAmountKey)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }

            // After a delete this test is false, because the earlier branch ran only when the two
            // values were equal.
            if (savedPayinAmount != amount && isSaveAmountChecked) {
                try {
                    baseTicketBackend.saveTicketAmount(ticketType.saveAmountKey, amount.toFloat())
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Returns false when the build flavor is one of the two listed names, and true for every other
     * flavor.
     */
    fun isFastPaymentAvailable(): Boolean {
        val restrictiveCountries = listOf("newMakedonija", "kenija")
        return !restrictiveCountries.contains(CommonUiBuildConfig.FLAVOR)
    }

    fun isSystemPresent(): Boolean {
        return sportBetTicket.draftTicket.value.isSystemPresent()
    }

    fun isTaxOutVisible(): Boolean {
        return baseTicketState.value.isTaxOutVisible
    }

    /**
     * The argument goes to the remote balance request through UserBalanceParams, with
     * extendSession always false. A successful load marks the session alive, which turns on the
     * amount and balance checks in isPaymentEnabled. An unsuccessful result marks the session not
     * alive.
     */
    fun loadBalance(dontFetchOmegaBalance: Boolean) {
        execute(
            errHandler = { error: Throwable ->
                if (error is APIAuthenticationException) {
                    _baseTicketState.update { it.copy(sessionAlive = false) }
                    println("API authentication error when fetching balance: ${error.message}")
                }
            },
            block = {
                getRemoteUserBalanceUseCase.execute(
                    UserBalanceParams(
                        extendSession = false,
                        dontFetchOmegaBalance = dontFetchOmegaBalance
                    )
                )
            },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // When the result carries no balance, the previous userBalance is kept.
                    _baseTicketState.update { it.copy(userBalance = result.data?.bettingBalance ?: it.userBalance, sessionAlive = true) }
                } else {
                    _baseTicketState.update { it.copy(sessionAlive = false) }
                }
            },
        )
    }

    /**
     * Starts three separate loads: vouchers, freebet and HMB. Each runs countMethods on its own
     * updated state, so paymentMethods grows as results arrive, in whatever order they finish.
     */
    fun loadPaymentInfo(ticketType: TicketType) {
        execute(
            block = { getVouchersUseCase.execute() },
            blockOnMain = { result ->
                val vouchers = if (result.isSuccess) {
                    // Keeps only vouchers whose productType matches this ticket type's value. A
                    // failed load stores null, which countMethods treats as no vouchers.
                    result.data.filter { it.productType == ticketType.value }
                } else null
                _baseTicketState.update { countMethods(it.copy(vouchers = vouchers)) }
            }
        )

        // A failed freebet load leaves the previous freeBet in place. A successful load with no
        // data clears it.
        execute(
            block = { getFreeBetBonusUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    val freebet = result.data
                    if (freebet != null) {
                        // Stores a new DTO carrying only bonusValue, playableBonusType and
                        // lcMemberId from the result.
                        _baseTicketState.update { state ->
                            val newFreeBet = PlayerPlayableBonusDTO().apply {
                                bonusValue = freebet.bonusValue
                                playableBonusType = freebet.playableBonusType
                                lcMemberId = freebet.lcMemberId
                            }
                            countMethods(state.copy(freeBet = newFreeBet))
                        }
                    } else {
                        _baseTicketState.update { countMethods(it.copy(freeBet = null)) }
                    }
                }
            }
        )

        // Unlike freebet, a failed HMB load clears hmb the same way a missing one does.
        execute(
            block = { getHMBUseCase.execute() },
            blockOnMain = { result ->
                val hmb = if (result.isSuccess) result.data else null
                if (hmb != null) {
                    _baseTicketState.update { state ->
                        val newHmb = PlayerPlayableBonusDTO().apply {
                            bonusValue = hmb.bonusValue
                            playableBonusType = hmb.playableBonusType
                            lcMemberId = hmb.lcMemberId
                        }
                        countMethods(state.copy(hmb = newHmb))
                    }
                } else {
                    _baseTicketState.update { countMethods(it.copy(hmb = null)) }
                }
            }
        )
    }

    /**
     * Unticks the save checkbox when the new stake differs from the stored amount. With nothing
     * stored, or a failed read, any amount unticks it. A match leaves the checkbox as it is.
     */
    fun markIsSaveAmountChecked(newAmount: Double, ticketType: TicketType) {
        if (newAmount != getSavedPayinAmount(ticketType)) {
            saveIsAmountChecked(false)
        }
    }

    /**
     * Returns the minimum stake for the ticket type, with 0.0 whenever the needed config is
     * missing.
     */
    fun minimalPayment(ticketType: TicketType, rowNumber: Int?): Double {
        return when (ticketType) {
            TicketType.SPORT -> {
                val draft = sportBetTicket.draftTicket.value
                val numOfCombinations = numOfCombinations()
                // A system ticket scales the per-combination minimum by the number of
                // combinations. Example: 0.5 per combination and 12 combinations give 6.0.
                if (draft.isSystemPresent()) {
                    return (sportBetBackend.getRemoteConfig()?.sportMinPerCombination ?: 0.0) * numOfCombinations
                } else {
                    // Without a system, a single row uses the single bet minimum and any other
                    // count, null included, uses the general minimum.
                    return if (rowNumber == 1) sportBetBackend.getRemoteConfig()?.minimalSingleBetPayin ?: 0.0
                    else sportBetBackend.getRemoteConfig()?.minimalPayinAmount ?: 0.0
                }
            }
            // Exactly one row selects the single live minimum.
            TicketType.LIVE -> getLiveMinimalPayinAmount(isSingle = rowNumber == 1)
            TicketType.LUCKY_6 -> {
                // A null row count gives 0.0. Otherwise more than 6 rows uses the per-combination
                // minimum.
                return if (rowNumber != null) {
                    if (rowNumber > 6) {
                        sportBetBackend.getRemoteConfig()?.minLuckyPerCombination ?: 0.0
                    } else {
                        sportBetBackend.getRemoteConfig()?.minLuckyAmount ?: 0.0
                    }
                } else 0.0
            }
            TicketType.LOTTO -> sportBetBackend.getRemoteConfig()?.lottoMinimalPayinAmount ?: 0.0
            TicketType.VIRTUALS -> sportBetBackend.getRemoteConfig()?.virtualMinPayinTicket ?: 0.0
            // Read from state, so it is 0.0 until readRemoteConfig has loaded it.
            TicketType.GREEK_TOMBO -> baseTicketState.value.lottoMinimalPayinAmount
        }
    }

    /**
     * Returns the per-combination minimum from SportBetTicket's remote configuration. LIVE shares
     * the sport value, GREEK_TOMBO shares the lotto value, and VIRTUALS uses its per-ticket
     * minimum.
     */
    fun minimalPaymentPerCombination(ticketType: TicketType): Double {
        return when (ticketType) {
            TicketType.SPORT -> sportBetTicket.getRemoteConfiguration().sportMinPerCombination
            TicketType.LIVE -> sportBetTicket.getRemoteConfiguration().sportMinPerCombination
            TicketType.LUCKY_6 -> sportBetTicket.getRemoteConfiguration().minLuckyPerCombination
            TicketType.LOTTO -> sportBetTicket.getRemoteConfiguration().minLottoPerCombination
            TicketType.VIRTUALS -> sportBetTicket.getRemoteConfiguration().virtualMinPayinTicket
            TicketType.GREEK_TOMBO -> sportBetTicket.getRemoteConfiguration().minLottoPerCombination
        }
    }

    /**
     * The first element of the pair is the combination count. If the calculation returns null the
     * count is 1, which SPORT treats as too few for a system ticket.
     */
    fun numOfCombinations(): Long = sportBetTicket.calculateSystemCombinationsAndElementaryTickets()?.first ?: 1L

    fun openVoucherMenu(open: Boolean) {
        _baseTicketState.update { it.copy(isVoucherMenuOpened = open) }
    }

    /**
     * Loads the ticket amount config and then runs setFirstValue.
     */
    fun prepareFirstValue(ticketType: TicketType, rowNumber: Int?, isPredefinedTicket: Boolean, amountChanged: (Double) -> Unit) {
        execute(
            block = { getTicketAmountUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess && baseTicketState.value.selectedPaymentMethod != PaymentMethod.VOUCHER) {
                    // Skipped while VOUCHER is selected, so a chosen voucher's amount is not
                    // replaced by a default. It is also skipped when the config fails to load.
                    setFirstValue(result.data, ticketType, rowNumber, isPredefinedTicket, amountChanged)
                }
            }
        )
    }

    /**
     * Refreshes the wallet balance from the local source without touching sessionAlive. A null
     * result leaves the balance unchanged.
     */
    fun refreshBalanceOffline() {
        execute(
            block = { getLocalUserBalanceUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    result.data?.let { balance -> _baseTicketState.update { it.copy(userBalance = balance.bettingBalance) } }
                }
            }
        )
    }

    /**
     * Requests the current offer for the draft's matches and pushes the returned odds into the
     * draft.
     */
    fun refreshMatchesOffer() {
        val draftTicket = sportBetTicket.draftTicket
        // The filter starts at the current time and lists the eventId of every draft row.
        val filter = SportOfferFilter().apply {
            fromTime = System.currentTimeMillis()
            matchIds = draftTicket.value.rows.map { it.eventId }
        }
        val sportRequest = SportsRequest(
            sportOfferFilter = filter,
            nextPath = "/matches"
        )
        // The returned items are keyed by matchNumber, so a later duplicate number replaces an
        // earlier one.
        execute(
            block = {
                return@execute sportBetBackend.getInnerOffer(sportRequest)
            },
            blockOnMain = { offer: SportOfferHolder ->
                sportBetTicket.updateDraftTicketOdds(offer.items.associateBy { it.matchNumber }.toMutableMap())
            }
        )
    }

    /**
     * Also called from setFirstValue whenever a stored amount is used.
     */
    fun saveIsAmountChecked(checked: Boolean) {
        _baseTicketState.update { it.copy(isSaveAmountChecked = checked) }
    }

    /**
     * Stores the voucher's value under the (type, VOUCHER) key and closes the menu. It does not
     * change selectedPaymentMethod, which updateSelectedMethod sets.
     */
    fun selectVoucher(voucher: VouchersData, ticketType: TicketType) {
        val amounts = _baseTicketState.value.amounts.toMutableMap()
        amounts.setAmount(ticketType, paymentMethod = PaymentMethod.VOUCHER, amount = voucher.voucherValue)
        _baseTicketState.update {
            it.copy(
                isVoucherMenuOpened = false,
                paymentMethodData = PaymentMethodData(PaymentMethod.VOUCHER, voucher),
                amounts = amounts
            )
        }
    }

    /**
     * Passes through the backend's ticket splits flag.
     */
    fun shouldShowTicketSplits(): Boolean {
        return sportBetBackend.ticketSplitsExist()
    }

    fun showTaxInfo(show: Boolean) {
        _baseTicketState.update {
            it.copy(isTaxInfoOpen = show)
        }
    }

    /**
     * A null payment method writes the general stake. It only writes the amount: paymentEnabled is
     * not recomputed and the draft is not updated.
     */
    fun updateAmount(newAmount: Double, ticketType: TicketType, paymentMethod: PaymentMethod? = null) {
        val amounts = _baseTicketState.value.amounts.toMutableMap()
        amounts.setAmount(ticketType, paymentMethod, newAmount)
        _baseTicketState.update {
            it.copy(amounts = amounts)
        }
    }

    /**
     * Switches the payment method and tells the ticket calculator about it before publishing the
     * new state.
     */
    fun updateSelectedMethod(methodData: PaymentMethodData, ticketType: TicketType) {
        val amounts = _baseTicketState.value.amounts.toMutableMap()
        // Choosing VOUCHER clears any earlier voucher amount to 0.0 until selectVoucher sets the
        // new one.
        if (methodData.paymentMethod == PaymentMethod.VOUCHER) amounts.setAmount(ticketType, PaymentMethod.VOUCHER, 0.0)
        // freebetType comes from the method itself, and voucherPayment is true only for VOUCHER.
        sportBetTicket.ticketCalculator.freebetType = methodData.paymentMethod.freebetType
        sportBetTicket.ticketCalculator.voucherPayment = methodData.paymentMethod == PaymentMethod.VOUCHER
        // The voucher menu opens when VOUCHER is chosen and closes for every other method.
        _baseTicketState.update {
            it.copy(
                selectedPaymentMethod = methodData.paymentMethod,
                isVoucherMenuOpened = methodData.paymentMethod == PaymentMethod.VOUCHER,
                paymentMethodData = methodData,
                amounts = amounts
            )
        }
    }

    /**
     * A null amount is ignored, and the draft keeps its current stake.
     */
    fun updateSportTicketAmount(amount: Double?) {
        amount?.let {
            sportBetTicket.updateDraftTicketAmount(it)
        }
    }

    /**
     * Recomputes paymentEnabled for a stake the user entered. A null amount changes nothing. SPORT
     * and LIVE compare against the funds of the selected method, while the other types only check
     * the minimum.
     */
    fun validateAmount(amount: Double?, ticketType: TicketType, rowNumber: Int?) {
        amount?.let {
            when (ticketType) {
                TicketType.SPORT -> {
                    val draft = sportBetTicket.draftTicket.value
                    val numOfCombinations = numOfCombinations()
                    // The minimum is overwritten in a fixed order: general, then single-row, then
                    // system. Example: one row on a system ticket with 0.5 per combination and 10
                    // combinations gives 5.0, not the single minimum.
                    var minimalPayin = sportBetBackend.getRemoteConfig()?.minimalPayinAmount ?: 0.0
                    if (rowNumber == 1) minimalPayin = sportBetBackend.getRemoteConfig()?.minimalSingleBetPayin ?: 0.0
                    if (draft.isSystemPresent()) {
                        minimalPayin = (sportBetBackend.getRemoteConfig()?.sportMinPerCombination ?: 0.0) * numOfCombinations
                    }
                    // The bonus row limit applies here, so a draft row whose group name contains
                    // "3 + 2" needs at least 5 rows.
                    val isPaymentEnabled = isPaymentEnabled(
                        ticketAmount = amount,
                        minimalPayment = minimalPayin,
                        userBalance = getAvailableAmountForSelectedPaymentMethod(),
                        rowsNumber = rowNumber ?: 0,
                        bonusRowsLimit = getBonusLimitIfExist()
                    )

                    // A system ticket with at most one combination, or more than 10,000, is always
                    // disabled, even when the amount is valid.
                    _baseTicketState.update {
                        it.copy(
                            paymentEnabled = if (draft.isSystemPresent() && (numOfCombinations <= 1 || numOfCombinations > 10_000)) {
                                false
                            } else {
                                isPaymentEnabled
                            }
                        )
                    }
                }

                // LIVE has no bonus row limit and no system check, so only the amount range
                // matters.
                TicketType.LIVE -> {
                    _baseTicketState.update {
                        it.copy(
                            paymentEnabled = isPaymentEnabled(
                                ticketAmount = amount,
                                minimalPayment = getLiveMinimalPayinAmount(rowNumber == 1),
                                userBalance = getAvailableAmountForSelectedPaymentMethod(),
                                rowsNumber = rowNumber ?: 0,
                                bonusRowsLimit = 0
                            )
                        )
                    }
                }

                // A null row count leaves paymentEnabled unchanged for LUCKY_6.
                TicketType.LUCKY_6 -> {
                    if (rowNumber != null) {

                        // Same threshold as minimalPayment: more than 6 rows uses the
                        // per-combination minimum.
                        val minValue = if (rowNumber > 6) {
                            (sportBetBackend.getRemoteConfig()?.minLuckyPerCombination ?: 0.0)
                        } else {
                            (sportBetBackend.getRemoteConfig()?.minLuckyAmount ?: 0.0)
                        }

                        // Only the minimum is checked. These types never compare the stake with
                        // the balance or with bonus funds.
                        if (amount < minValue) {
                            disablePayment()
                        } else {
                            enablePayment()
                        }
                    }
                }

                // Uses the backend lotto minimum, which is 0.0 when that config is missing.
                TicketType.LOTTO -> {
                    if (amount < (sportBetBackend.getRemoteConfig()?.lottoMinimalPayinAmount ?: 0.0)) {
                        disablePayment()
                    } else {
                        enablePayment()
                    }
                }

                // A stake equal to the minimum enables payment, because the test is strictly
                // below.
                TicketType.VIRTUALS -> {
                    val virtualMinPayinTicket = sportBetBackend.getRemoteConfig()?.virtualMinPayinTicket ?: 0.0
                    if (amount < virtualMinPayinTicket) {
                        disablePayment()
                    } else {
                        enablePayment()
                    }
                }

                // Compares against the state value loaded by readRemoteConfig, so before that load
                // any amount of 0.0 or more enables payment.
                TicketType.GREEK_TOMBO -> {
                    if (amount < baseTicketState.value.lottoMinimalPayinAmount) {
                        disablePayment()
                    } else {
                        enablePayment()
                    }
                }
            }
        }
    }

    /**
     * True only when VOUCHER is the chosen method and no voucher has been picked yet. With no
     * method data at all the result is false.
     */
    fun voucherIsNull(): Boolean {
        return _baseTicketState.value.paymentMethodData?.let {
            it.paymentMethod == PaymentMethod.VOUCHER && it.voucher == null
        } ?: false
    }
}
