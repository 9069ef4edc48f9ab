/*
 * Drives the account screens from one view model: getAccountData checks the login, then fills
 * AccountViewState step by step from many use cases. Each source is wrapped in runSafely, so a
 * failed source leaves its earlier value in place. A second flow, TransferViewState, carries the
 * betting/casino transfer dialog, fed by the transfer calculation data and by transferFunds.
 * Except for logoutUser's reset, account changes go through updateAccount, and network work runs
 * through execute from BaseViewModel with an optional error handler and result callback. Auth
 * errors on the balance or a transfer lead to handleSessionExpired, while logoutUser ends the
 * session and resets both states to their defaults.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.account

import com.cydedor.common_data.network.livebet.PushClient
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseViewModel
import com.cydedor.commonui.ui.screens.account.AccountSection
import com.cydedor.commonui.ui.screens.account.mainAccount.cellView.toAccountOption
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.data.di.coroutine.IoDispatcher
import com.cydedor.data.repository.bonus.active.ActiveBonusType
import com.cydedor.data.repository.bonus.active.GetActiveBonusesParams
import com.cydedor.data.repository.bonus.wheeloffortune.cancel.CancelWOFBonusParams
import com.cydedor.data.repository.casino.CancelOmegaBonusParams
import com.cydedor.data.repository.casino.CasinoTransferParams
import com.cydedor.data.repository.ticketStatus.toCurrencyId
import com.cydedor.data.repository.verification.data.VerificationStatus
import com.cydedor.data.usecase.account.GetAccountOptionsUseCase
import com.cydedor.data.usecase.balance.GetAdvancePayoutLimitUseCase
import com.cydedor.data.usecase.balance.GetLocalUserBalanceUseCase
import com.cydedor.data.usecase.balance.GetRemoteUserBalanceUseCase
import com.cydedor.data.usecase.balance.UserBalanceParams
import com.cydedor.data.usecase.bonus.GetFreeBetBonusUseCase
import com.cydedor.data.usecase.bonus.active.GetActiveBonusesUseCase
import com.cydedor.data.usecase.bonus.wheeloffortune.cancel.CancelWOFBonusUseCase
import com.cydedor.data.usecase.casino.CancelOmegaBonusUseCase
import com.cydedor.data.usecase.casino.CasinoDepositUseCase
import com.cydedor.data.usecase.casino.CasinoWithdrawUseCase
import com.cydedor.data.usecase.casino.GetOmegaBonusUseCase
import com.cydedor.data.usecase.casino.transactions.GetCasinoTransactionByIdUseCase
import com.cydedor.data.usecase.daldario.GetDaldarioDeploymentIdUseCase
import com.cydedor.data.usecase.daldario.HasDaldarioUseCase
import com.cydedor.data.usecase.inbox.GetNewMessageCountUseCase
import com.cydedor.data.usecase.inbox.IsSubscribeToInboxUseCase
import com.cydedor.data.usecase.marketConfig.GetCurrencyUseCase
import com.cydedor.data.usecase.marketConfig.GetGroupationIdUseCase
import com.cydedor.data.usecase.payment.vouchers.GetVouchersUseCase
import com.cydedor.data.usecase.session.DestroySessionUseCase
import com.cydedor.data.usecase.transfer.GetTransferDataUseCase
import com.cydedor.data.usecase.user.GetUserDataUseCase
import com.cydedor.data.usecase.user.IsUserLoggedInUseCase
import com.cydedor.data.usecase.user.IsUserVerifiedUseCase
import com.cydedor.data.usecase.user.SessionExpiredUseCase
import com.cydedor.data.usecase.user.UpdateIsClubActivatedUseCase
import com.cydedor.data.usecase.user.params.SessionExpiredParams
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.isApiAuthError
import com.cydedor.data.usecase.usercredentials.AreUserCredentialsAvailableUseCase
import com.cydedor.data.usecase.verification.HandleBlinkingVerificationFlowUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * Turns any thrown Exception into null, so one failing source does not abort the loads after it;
 * callers treat null the same as an unsuccessful result and keep the previous state value.
 */
private suspend fun <T> runSafely(block: suspend () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}

/**
 * Account box and my-account screens: user, balance, bonuses and messages in accountViewState,
 * the betting/casino wallet transfer in transferViewState.
 */
@HiltViewModel
class AccountViewModel @Inject constructor(
    private val pushClient: PushClient,
    private val destroySessionUseCase: DestroySessionUseCase,
    private val sessionExpiredUseCase: SessionExpiredUseCase,
    private val getRemoteUserBalanceUseCase: GetRemoteUserBalanceUseCase,
    private val getLocalUserBalanceUseCase: GetLocalUserBalanceUseCase,
    private val getActiveBonusesUseCase: GetActiveBonusesUseCase,
    private val getNewMessageCountUseCase: GetNewMessageCountUseCase,
    private val isSubscribeToInboxUseCase: IsSubscribeToInboxUseCase,
    private val cancelWOFBonusUseCase: CancelWOFBonusUseCase,
    private val handleBlinkingVerificationFlowUseCase: HandleBlinkingVerificationFlowUseCase,
    private val updateIsClubActivatedUseCase: UpdateIsClubActivatedUseCase,
    private val getTransferDataUseCase: GetTransferDataUseCase,
    private val getCurrencyUseCase: GetCurrencyUseCase,
    private val cancelOmegaBonusUseCase: CancelOmegaBonusUseCase,
    private val getOmegaBonusUseCase: GetOmegaBonusUseCase,
    private val casinoDepositUseCase: CasinoDepositUseCase,
    private val casinoWithdrawUseCase: CasinoWithdrawUseCase,
    private val getCasinoTransactionByIdUseCase: GetCasinoTransactionByIdUseCase,
    private val getFreeBetBonusUseCase: GetFreeBetBonusUseCase,
    private val getVouchersUseCase: GetVouchersUseCase,
    private val hasDaldarioUseCase: HasDaldarioUseCase,
    private val getDaldarioDeploymentIdUseCase: GetDaldarioDeploymentIdUseCase,
    private val getAccountOptionsUseCase: GetAccountOptionsUseCase,
    private val getUserDataUseCase: GetUserDataUseCase,
    private val getGroupationIdUseCase: GetGroupationIdUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val areUserCredentialsAvailableUseCase: AreUserCredentialsAvailableUseCase,
    private val getAdvancePayoutLimitUseCase: GetAdvancePayoutLimitUseCase,
    private val isUserVerifiedUseCase: IsUserVerifiedUseCase,
    @IoDispatcher coroutineContext: CoroutineDispatcher
) : BaseViewModel(coroutineContext) {

    // Typed nullable but starts with a default state; updateAccount swaps a null for a fresh
    // default before applying any change.
    private val _accountViewState = MutableStateFlow<AccountViewState?>(AccountViewState())
    val accountViewState: StateFlow<AccountViewState?>
        get() = _accountViewState

    private val _transferViewState = MutableStateFlow(TransferViewState())
    val transferViewState: StateFlow<TransferViewState>
        get() = _transferViewState

    // Applies a copy-based change atomically through MutableStateFlow.update, so concurrent loads
    // that each change different fields do not overwrite one another.
    private fun updateAccount(transform: (AccountViewState) -> AccountViewState) {
        _accountViewState.update { transform(it ?: AccountViewState()) }
    }

    /**
     * Loads everything the account box shows. A logged-out user only gets the logged-out flag.
     */
    fun getAccountData() {
        // Set before execute starts, so the progress flag is visible before any request runs.
        updateAccount { it.copy(inProgress = true) }
        // The block runs its steps in order: login check, then user, currency, groupation and
        // verification, then balance, messages, bonuses, vouchers, chat, payout limit and transfer
        // data. inProgress stays true until the last step. Because the sub-loads use runSafely,
        // the error handler is reached mainly by exceptions that are not wrapped, such as one from
        // the login check.
        execute(
            errHandler = {
                it.printStackTrace()
                updateAccount { state -> state.copy(inProgress = false, accountError = StringResources.there_was_an_error_try_again) }
            },
            block = {
                val loggedIn = isUserLoggedInUseCase.execute()
                if (!loggedIn.isSuccess || !loggedIn.data) {
                    // The early return skips the final inProgress reset, so it is cleared here; an
                    // unsuccessful login check counts as logged out.
                    updateAccount { it.copy(inProgress = false, isUserLoggedOut = true) }
                    return@execute
                }
                val user = runSafely { getUserDataUseCase.execute() }
                val currency = runSafely { getCurrencyUseCase.execute() }
                val groupation = runSafely { getGroupationIdUseCase.execute() }
                val verified = runSafely { isUserVerifiedUseCase.execute() }
                updateAccount { state ->
                    state.copy(
                        user = if (user?.isSuccess == true) user.data else state.user,
                        lcMemberId = if (user?.isSuccess == true) user.data.lcMemberId else state.lcMemberId,
                        currency = if (currency?.isSuccess == true) currency.data else state.currency,
                        groupationId = if (groupation?.isSuccess == true) groupation.data else state.groupationId,
                        isUserVerified = if (verified?.isSuccess == true) verified.data else state.isUserVerified,
                        isUserLoggedOut = false
                    )
                }
                loadBalance()
                loadMessages()
                loadBonuses()
                loadVouchers()
                loadDaldario()
                val payoutLimit = runSafely { getAdvancePayoutLimitUseCase.execute() }
                if (payoutLimit?.isSuccess == true) {
                    // A successful result with null data clears the limit. For example, data null
                    // gives advancePayoutLimit = null, while a requiredBetAmount of 500.0 stores
                    // 500.0.
                    updateAccount { it.copy(advancePayoutLimit = payoutLimit.data?.requiredBetAmount) }
                }
                val transferData = runSafely { getTransferDataUseCase.execute() }
                if (transferData?.isSuccess == true) {
                    // Goes into the transfer state rather than the account state, since the
                    // transfer dialog reads it; on failure the previous calculation data stays.
                    _transferViewState.update { it.copy(transferCalculationData = transferData.data) }
                }
                updateAccount { it.copy(inProgress = false) }
            }
        )
    }

    fun getAccountOptions() {
        execute(
            block = { getAccountOptionsUseCase.execute() },
            blockOnMain = { result ->
                if (result.isSuccess) {
                    // Each returned type is mapped through toAccountOption in the same order; an
                    // unsuccessful result keeps the previous options.
                    updateAccount { it.copy(accountOptions = result.data.map { type -> type.toAccountOption() }) }
                }
            }
        )
    }

    /**
     * Shows the stored balance first, then the one the server answers with.
     */
    fun getBalance() {
        // Refreshes only the balance, without touching inProgress, so it can run apart from a full
        // getAccountData.
        execute(block = { loadBalance() })
    }

    // Stored balance first, then the server's, each only when successful and non-null, so the
    // later server value wins whenever both arrive.
    private suspend fun loadBalance() {
        val local = runSafely { getLocalUserBalanceUseCase.execute() }
        if (local?.isSuccess == true && local.data != null) {
            updateAccount { it.copy(balance = local.data) }
        }
        val remote = runSafely {
            getRemoteUserBalanceUseCase.execute(UserBalanceParams(extendSession = false, dontFetchOmegaBalance = false))
        }
        // A thrown exception leaves remote null and changes nothing; only an unsuccessful result
        // flagged as an auth error starts the session-expired flow.
        if (remote?.isSuccess == true && remote.data != null) {
            updateAccount { it.copy(balance = remote.data) }
        } else if (remote != null && !remote.isSuccess && remote.isApiAuthError()) {
            handleSessionExpired()
        }
    }

    // Both values are fetched before a single update, so the count and the subscription flag reach
    // the UI together; each falls back to its previous value on failure.
    private suspend fun loadMessages() {
        val count = runSafely { getNewMessageCountUseCase.execute() }
        val subscribed = runSafely { isSubscribeToInboxUseCase.execute() }
        updateAccount { state ->
            state.copy(
                messagesCount = if (count?.isSuccess == true) count.data else state.messagesCount,
                isUserSubscribedToInbox = if (subscribed?.isSuccess == true) subscribed.data else state.isUserSubscribedToInbox
            )
        }
    }

    // Four independent requests, each updating the state on its own success, so a failure in one
    // keeps only that one's earlier values.
    private suspend fun loadBonuses() {
        val wheel = runSafely { getActiveBonusesUseCase.execute(GetActiveBonusesParams(bonusType = ActiveBonusType.WHEEL)) }
        if (wheel?.isSuccess == true) {
            updateAccount {
                // Only the first wheel bonus is kept; an empty wheel list sets it to null.
                it.copy(
                    depositBonuses = wheel.data.bonusItems,
                    wheelOfFortuneBonus = wheel.data.wheelBonusItems.firstOrNull()
                )
            }
        }
        val hmb = runSafely { getActiveBonusesUseCase.execute(GetActiveBonusesParams(bonusType = ActiveBonusType.HMB)) }
        if (hmb?.isSuccess == true) {
            updateAccount { it.copy(hmbBonus = hmb.data.playerPlayableBonusInfo) }
        }
        val omega = runSafely { getOmegaBonusUseCase.execute(Unit) }
        // casinoBonusesSum is the total of the listed amounts. For example, amounts 10.0 and 5.5
        // give 15.5, and an empty list gives 0.
        if (omega?.isSuccess == true) {
            updateAccount {
                it.copy(
                    casinoBonuses = omega.data,
                    casinoBonusesSum = omega.data.bonusList.sumOf { bonus -> bonus.amount }
                )
            }
        }
        val freeBet = runSafely { getFreeBetBonusUseCase.execute() }
        if (freeBet?.isSuccess == true) {
            updateAccount { it.copy(freeBetBonusData = freeBet.data) }
        }
    }

    private suspend fun loadVouchers() {
        val vouchers = runSafely { getVouchersUseCase.execute() }
        if (vouchers?.isSuccess == true) {
            updateAccount { it.copy(vouchers = vouchers.data) }
        }
    }

    // The deployment id is only requested when the flag is successfully true; otherwise
    // daldarioChatState keeps whatever it held before.
    private suspend fun loadDaldario() {
        val hasDaldario = runSafely { hasDaldarioUseCase.execute() }
        if (hasDaldario?.isSuccess == true && hasDaldario.data) {
            val deployment = runSafely { getDaldarioDeploymentIdUseCase.execute() }
            if (deployment?.isSuccess == true) {
                updateAccount {
                    // The domain is a fixed constant; only the deployment id comes from the use
                    // case.
                    it.copy(daldarioChatState = DaldarioChatState(daldarioDeploymentId = deployment.data, daldarioDomain = "mypurecloud.de"))
                }
            }
        }
    }

    /**
     * Called after the home screen returns from another screen: messages may have been read, the
     * verification state may have changed, and the user may have logged in (the logged-out flag of
     * an earlier logout would otherwise close the account box as soon as it opens).
     */
    fun refreshInboxAndVerificationStatus() {
        // The login check is not wrapped in runSafely, so if it throws, the message and
        // verification refresh in this block do not run. It can only clear the logged-out flag,
        // never set it.
        execute(
            block = {
                if (isUserLoggedInUseCase.execute().let { it.isSuccess && it.data }) updateAccount { it.copy(isUserLoggedOut = false) }
                loadMessages()
                val verification = runSafely { handleBlinkingVerificationFlowUseCase.execute() }
                if (verification?.isSuccess == true) {
                    val data = verification.data
                    updateAccount {
                        // SUCCESS marks the user verified and clears the dialog; any other status
                        // stores the verification data, which doubles as the signal to show the
                        // not-verified dialog.
                        it.copy(
                            isUserVerified = data.status == VerificationStatus.SUCCESS,
                            showUserNotVerifiedDialog = if (data.status == VerificationStatus.SUCCESS) null else data
                        )
                    }
                }
            }
        )
    }

    fun dismissUnverifiedDialog() {
        // Clears only the dialog data; isUserVerified keeps its value.
        updateAccount { it.copy(showUserNotVerifiedDialog = null) }
    }

    /**
     * The wheel of fortune is launched once for the bonus found; clearing it keeps it from being
     * launched again.
     */
    fun wheelOfFortuneLaunched() {
        updateAccount { it.copy(wheelOfFortuneBonus = null) }
    }

    // Holds the bonus awaiting confirmation; null means no cancellation is pending.
    fun setIdForBonusCancellation(value: Long?) {
        updateAccount { it.copy(cancelBonusId = value) }
    }

    fun clearCancelBonusParameters() {
        // Resets both the pending id and the outcome flag, so a later cancellation starts from a
        // clean state.
        updateAccount { it.copy(cancelBonusId = null, bonusCanceled = false) }
    }

    // Removes the cancelled bonus from the local list instead of reloading. For example, bonuses
    // with ids 1, 2 and 3 and a cancel of 2 leave 1 and 3. On failure the list stays, and
    // bonusCanceled is false.
    fun cancelDepositBonus(bonusId: Long) {
        updateAccount { it.copy(inProgress = true) }
        // The error handler clears progress and the pending id but leaves bonusCanceled as it was.
        execute(
            errHandler = { updateAccount { it.copy(inProgress = false, cancelBonusId = null) } },
            block = { cancelWOFBonusUseCase.execute(CancelWOFBonusParams(bonusId = bonusId)) },
            blockOnMain = { result ->
                updateAccount {
                    it.copy(
                        inProgress = false,
                        cancelBonusId = null,
                        bonusCanceled = result.isSuccess,
                        depositBonuses = if (result.isSuccess) it.depositBonuses?.filter { bonus -> bonus.bonusId != bonusId } else it.depositBonuses
                    )
                }
            }
        )
    }

    // Unlike deposit bonuses, the casino list is reloaded after a successful cancel, which also
    // recomputes casinoBonusesSum.
    fun cancelCasinoBonus(bonusId: Long) {
        updateAccount { it.copy(inProgress = true) }
        execute(
            errHandler = { updateAccount { it.copy(inProgress = false, cancelBonusId = null) } },
            block = { cancelOmegaBonusUseCase.execute(CancelOmegaBonusParams(bonusId = bonusId)) },
            blockOnMain = { result ->
                updateAccount { it.copy(inProgress = false, cancelBonusId = null, bonusCanceled = result.isSuccess) }
                if (result.isSuccess) {
                    // Runs in a separate execute, so the reload starts only after the cancel
                    // outcome is already in the state.
                    execute(block = { loadBonuses() })
                }
            }
        )
    }

    fun setShowTransferDialog(show: Boolean) {
        // Only toggles visibility; amounts, errors and success flags are left as they are.
        _transferViewState.update { it.copy(showTransferDialog = show) }
    }

    /**
     * Betting to casino is a casino deposit, casino to betting a casino withdrawal; the amount is
     * in the given currency.
     */
    fun transferFunds(type: AccountSection, amount: Double, currency: String?) {
        // Records type, amount and currency before the request and clears any earlier error, so
        // the dialog reflects this attempt even if it fails.
        _transferViewState.update {
            it.copy(transferInProgress = true, transferType = type, transferAmount = amount, transferCurrency = currency, transferError = null)
        }
        // BETTING as the type means money moves from betting to casino, which is a casino deposit;
        // every other section withdraws. A null currency becomes an empty string before
        // toCurrencyId.
        execute(
            errHandler = {
                _transferViewState.update { it.copy(transferInProgress = false, transferError = StringResources.there_was_an_error_try_again) }
            },
            block = {
                val params = CasinoTransferParams(amount = amount, currency = (currency ?: "").toCurrencyId().toInt())
                if (type == AccountSection.BETTING) casinoDepositUseCase.execute(params)
                else casinoWithdrawUseCase.execute(params)
            },
            blockOnMain = { result ->
                if (result.isSuccess && result.data.errorCode == 0L) {
                    // Success needs both a successful result and errorCode 0; a successful
                    // response with any other code falls into the error branch.
                    _transferViewState.update { it.copy(transferInProgress = false, showTransferSuccess = true) }
                } else {
                    // Only unsuccessful auth errors expire the session; the generic error is shown
                    // in every failing case, including this one.
                    if (!result.isSuccess && result.isApiAuthError()) handleSessionExpired()
                    _transferViewState.update { it.copy(transferInProgress = false, transferError = StringResources.there_was_an_error_try_again) }
                }
            }
        )
    }

    fun clearErrorAndSuccess() {
        // Called once the UI has shown the error or success, so neither is shown again.
        _transferViewState.update { it.copy(transferError = null, showTransferSuccess = false) }
    }

    // A failed push disconnect is ignored so that the logout still proceeds; the states are then
    // replaced outright rather than copied, dropping all loaded user, balance, bonus and transfer
    // data.
    fun logoutUser() {
        execute(
            block = {
                runSafely { pushClient.disconnect() }
                // The session ends on the backend first; its local data is cleared whatever the backend answers.
                destroySessionUseCase.execute().also {
                    // also keeps destroySession's result as the block's value while clearing the
                    // local session after it, as a logout that does not ask for authentication.
                    sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = true, shouldTriggerAuthentication = false))
                }
            },
            blockOnMain = {
                _accountViewState.value = AccountViewState(isUserLoggedOut = true)
                _transferViewState.value = TransferViewState()
            }
        )
    }

    /**
     * Without remember-me no credentials are stored, so the session does not outlive the app.
     */
    fun logoutUserIfNoRememberMe() {
        // An unsuccessful credential check is treated the same as no stored credentials and logs
        // the user out.
        execute(
            block = { areUserCredentialsAvailableUseCase.execute() },
            blockOnMain = { result ->
                if (!result.isSuccess || !result.data) logoutUser()
            }
        )
    }

    // Differs from logout by keeping isLogout false and asking for authentication. It runs in its
    // own execute, so callers in a running block or in a result callback do not wait on it.
    private fun handleSessionExpired() {
        execute(block = { sessionExpiredUseCase.execute(SessionExpiredParams(isLogout = false, shouldTriggerAuthentication = true)) })
    }
}
