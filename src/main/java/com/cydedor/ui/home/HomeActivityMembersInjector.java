/*
 * Static helpers that each write one dependency straight into a HomeActivity field. The
 * dependencies are compute and IO coroutine dispatchers, sport bet and jackpot backends, a live
 * bet data stream, a SportBetTicket, and use cases for user data, session expiry, cashout tickets,
 * payin logging and live bet config. No method checks for null or for a field already being set,
 * so a later call simply overwrites the earlier value. The fields must be visible from this
 * package for the assignments to compile.
 */
package com.cydedor.ui.home;

import com.cydedor.common_data.network.jackpot.JackpotBackend;
import com.cydedor.common_data.network.livebet.LiveBetDataStream;
import com.cydedor.common_data.network.sportbet.SportBetBackend;
import com.cydedor.common_data.network.sportbet.SportBetTicket;
import com.cydedor.data.usecase.analytics.LogTicketPayinUseCase;
import com.cydedor.data.usecase.cashout.ObserveCashoutTicketsUseCase;
import com.cydedor.data.usecase.remoteConfig.GetLiveBetConfigUseCase;
import com.cydedor.data.usecase.user.ObserveUserDataUseCase;
import com.cydedor.data.usecase.user.SessionExpiredUseCase;

import dagger.MembersInjector;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
	/**
	 * computeDispatcher and ioDispatcher share the type CoroutineDispatcher, so which value goes to which field depends only
	 * on calling the right method.
	 */
	public static void injectDispatcher(HomeActivity instance, CoroutineDispatcher computeDispatcher) {
		// The method name says dispatcher, but the field it fills is computeDispatcher.
		instance.computeDispatcher = computeDispatcher;
	}

	public static void injectIoDispatcher(HomeActivity instance, CoroutineDispatcher ioDispatcher) {
		// Must receive the IO dispatcher; the compiler cannot catch a swap with the compute one.
		instance.ioDispatcher = ioDispatcher;
	}

	public static void injectObserveUserDataUseCase(HomeActivity instance, ObserveUserDataUseCase observeUserDataUseCase) {
		// A null argument is stored as null, as with every other setter here.
		instance.observeUserDataUseCase = observeUserDataUseCase;
	}

	public static void injectSessionExpiredUseCase(HomeActivity instance, SessionExpiredUseCase sessionExpiredUseCase) {
		instance.sessionExpiredUseCase = sessionExpiredUseCase;
	}

	public static void injectSportBetTicket(HomeActivity instance, SportBetTicket sportBetTicket) {
		instance.sportBetTicket = sportBetTicket;
	}

	public static void injectSportBetBackend(HomeActivity instance, SportBetBackend sportBetBackend) {
		instance.sportBetBackend = sportBetBackend;
	}

	public static void injectJackpotBackend(HomeActivity instance, JackpotBackend jackpotBackend) {
		instance.jackpotBackend = jackpotBackend;
	}

	public static void injectLiveBetDataStream(HomeActivity instance, LiveBetDataStream liveBetDataStream) {
		// Stores the given stream object itself, so HomeActivity shares it with whoever else holds
		// it.
		instance.liveBetDataStream = liveBetDataStream;
	}

	public static void injectObserveCashoutTicketsUseCase(HomeActivity instance, ObserveCashoutTicketsUseCase observeCashoutTicketsUseCase) {
		instance.observeCashoutTicketsUseCase = observeCashoutTicketsUseCase;
	}

	public static void injectLogTicketPayinUseCase(HomeActivity instance, LogTicketPayinUseCase logTicketPayinUseCase) {
		instance.logTicketPayinUseCase = logTicketPayinUseCase;
	}

	public static void injectGetLiveBetConfigUseCase(HomeActivity instance, GetLiveBetConfigUseCase getLiveBetConfigUseCase) {
		instance.getLiveBetConfigUseCase = getLiveBetConfigUseCase;
	}
}
