package com.cydedor.ui.home

import com.cydedor.commonui.ui.mybets.MyBetsViewModel
import com.cydedor.commonui.ui.promotions.PromotionsViewModel
import com.cydedor.commonui.ui.scaffold.viewmodel.BaseTicketViewModel
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.account.AccountViewModel
import com.cydedor.commonui.ui.screens.account.viewModel.inbox.InboxViewModel
import com.cydedor.commonui.ui.screens.jackpot.JackpotViewModel
import com.cydedor.commonui.ui.screens.mozzap.viewModel.MozzappViewModel
import com.cydedor.commonui.ui.utils.AuthenticationViewModel
import com.cydedor.fastcasino.viewModel.FastCasinoViewModel
import com.cydedor.livebet.LiveAnnouncementViewModel
import com.cydedor.livecasino.LiveCasinoViewModel
import com.cydedor.lucky6.viewModel.Lucky6ViewModel
import com.cydedor.sportbet.ui.predefinedTickets.viewModel.PredefinedTicketsViewModel
import com.cydedor.ui.home.language.SelectInitialLanguageViewModel
import com.cydedor.ui.home.viewModel.HomeViewModel
import com.cydedor.virtual.VirtualsViewModel

// The view models of HomeActivity, as the route bodies of the home navigation graph reach them:
// through the activity class (HomeActivity.xViewModelOf(activity)) or on the activity itself.

internal fun HomeActivity.Companion.homeViewModelOf(activity: HomeActivity): HomeViewModel = activity.homeViewModel

/**
 * Each accessor only reads the activity's property, so a route body gets whatever instance the
 * activity itself holds.
 */
internal fun HomeActivity.Companion.accountViewModelOf(activity: HomeActivity): AccountViewModel = activity.accountViewModel

/**
 * Authentication, inbox, jackpot, live announcement, lucky6, mozzapp, my bets, promotions,
 * language, verification and virtuals have only this companion form, which takes the activity as
 * an argument.
 */
internal fun HomeActivity.Companion.authenticationViewModelOf(activity: HomeActivity): AuthenticationViewModel =
    activity.authenticationViewModel

internal fun HomeActivity.Companion.baseTicketViewModelOf(activity: HomeActivity): BaseTicketViewModel =
    activity.baseTicketViewModel

internal fun HomeActivity.Companion.inboxViewModelOf(activity: HomeActivity): InboxViewModel = activity.inboxViewModel

internal fun HomeActivity.Companion.jackpotViewModelOf(activity: HomeActivity): JackpotViewModel = activity.jackpotViewModel

internal fun HomeActivity.Companion.liveAnnouncementViewModelOf(activity: HomeActivity): LiveAnnouncementViewModel =
    activity.liveAnnouncementViewModel

internal fun HomeActivity.Companion.lucky6ViewModelOf(activity: HomeActivity): Lucky6ViewModel = activity.lucky6ViewModel

internal fun HomeActivity.Companion.mozzappViewModelOf(activity: HomeActivity): MozzappViewModel = activity.mozzappViewModel

internal fun HomeActivity.Companion.myBetsViewModelOf(activity: HomeActivity): MyBetsViewModel = activity.myBetsViewModel

internal fun HomeActivity.Companion.promotionsViewModelOf(activity: HomeActivity): PromotionsViewModel =
    activity.promotionsViewModel

internal fun HomeActivity.Companion.selectInitialLanguageViewModelOf(activity: HomeActivity): SelectInitialLanguageViewModel =
    activity.selectInitialLanguageViewModel

internal fun HomeActivity.Companion.userVerificationViewModelOf(activity: HomeActivity): UserVerificationViewModel =
    activity.userVerificationViewModel

internal fun HomeActivity.Companion.virtualsViewModelOf(activity: HomeActivity): VirtualsViewModel = activity.virtualsViewModel

/**
 * The instance forms read the same properties as the companion forms; home, account and base
 * ticket are reachable both ways.
 */
internal fun HomeActivity.homeViewModelOf(): HomeViewModel = homeViewModel

internal fun HomeActivity.accountViewModelOf(): AccountViewModel = accountViewModel

internal fun HomeActivity.baseTicketViewModelOf(): BaseTicketViewModel = baseTicketViewModel

/**
 * Fast casino, live casino and predefined tickets have only this instance form, so a route body
 * needs the activity itself in scope.
 */
internal fun HomeActivity.fastCasinoViewModelOf(): FastCasinoViewModel = fastCasinoViewModel

internal fun HomeActivity.liveCasinoViewModelOf(): LiveCasinoViewModel = liveCasinoViewModel

internal fun HomeActivity.predefinedTicketsViewModelOf(): PredefinedTicketsViewModel = predefinedTicketsViewModel
