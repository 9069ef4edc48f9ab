/*
 * Holds, as one immutable value, the account state: user, balance, vouchers, several bonus kinds,
 * inbox and chat state, verification and authentication flags, an error code, the current route
 * and the account options. All properties are val, so each change is made with copy(), which
 * yields a new instance, and data-class equals compares every field.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.account

import com.cydedor.commonui.ui.screens.account.mainAccount.cellView.AccountOption
import com.cydedor.commonui.ui.utils.AuthenticationState
import com.cydedor.commonui.ui.utils.help.DaldarioChatState
import com.cydedor.data.repository.balance.UserBalanceData
import com.cydedor.data.repository.bonus.active.ActiveBonusItemData
import com.cydedor.data.repository.bonus.active.PlayerPlayableBonusData
import com.cydedor.data.repository.bonus.all.BonusData
import com.cydedor.data.repository.casino.data.OmegaBonusData
import com.cydedor.data.repository.payment.vouchers.VouchersData
import com.cydedor.data.repository.user.UserData
import com.cydedor.data.repository.verification.data.UserVerificationData

/**
 * Every property has a default, so AccountViewState() is a valid starting state. Most nullable
 * fields start at null, but isUserSubscribedToInbox starts at false and casinoBonusesSum at 0.0,
 * so for these a default can't be told apart from a loaded value. accountOptions starts empty and
 * groupationId at 1.
 */
data class AccountViewState(
    val user: UserData? = null,
    val balance: UserBalanceData? = null,
    val vouchers: List<VouchersData>? = null,
    val depositBonuses: List<ActiveBonusItemData>? = null,
    val messagesCount: Int = 0,
    val isUserSubscribedToInbox: Boolean? = false,
    val inProgress: Boolean = false,
    val currency: String? = "",
    val daldarioChatState: DaldarioChatState? = null,
    val isUserLoggedOut: Boolean = false,
    val casinoBonusesSum: Double? = 0.0,
    val casinoBonuses: OmegaBonusData? = null,
    val accountError: Int? = null,
    val authenticationState: AuthenticationState = AuthenticationState.DEFAULT_STATE,
    val isUserVerified: Boolean? = null,
    val currentRoute: String = "",
    val wheelOfFortuneBonus: ActiveBonusItemData?= null,
    val hmbBonus: PlayerPlayableBonusData? = null,
    val cancelBonusId: Long? = null,
    val bonusCanceled: Boolean = false,
    val showUserNotVerifiedDialog: UserVerificationData? = null,
    val freeBetBonusData: BonusData? = null,
    val lcMemberId: Long? = null,
    val accountOptions: List<AccountOption> = emptyList(),
    val groupationId: Int = 1,
    val advancePayoutLimit: Double? = null
)
