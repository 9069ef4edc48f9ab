/*
 * Binds each repository interface to its implementation, building it from data providers,
 * MarketConfig, PreferenceWrapper or ExternalApiWrapper that Dagger resolves elsewhere in the
 * graph. Every method here is marked @CommonScope, so a component of that scope hands out one
 * instance per repository type and gives the same object to every consumer. The methods are
 * instance methods on a concrete class, so Dagger needs a CommonRepositoryModule object, which the
 * per-method factories hold and call through. No method keeps state or does anything beyond
 * constructing its repository.
 */
package com.cydedor.common.di;

import com.cydedor.data.repository.entities.AccountRepository;
import com.cydedor.data.repository.entities.ApplicationConfigRepository;
import com.cydedor.data.repository.entities.ApplicationStateRepository;
import com.cydedor.data.repository.entities.ApplicationUpdateRepository;
import com.cydedor.data.repository.entities.BannerRepository;
import com.cydedor.data.repository.entities.BetBuilderRepository;
import com.cydedor.data.repository.entities.BonusRepository;
import com.cydedor.data.repository.entities.CasinoRepository;
import com.cydedor.data.repository.entities.DrawablesRepository;
import com.cydedor.data.repository.entities.FavoritesRepository;
import com.cydedor.data.repository.entities.GladiatorRepository;
import com.cydedor.data.repository.entities.InboxRepository;
import com.cydedor.data.repository.entities.LimitsRepository;
import com.cydedor.data.repository.entities.LiveBetJackpotRepository;
import com.cydedor.data.repository.entities.LiveCashoutRepository;
import com.cydedor.data.repository.entities.LiveMatchRepository;
import com.cydedor.data.repository.entities.LottoRepository;
import com.cydedor.data.repository.entities.LottoTicketRepository;
import com.cydedor.data.repository.entities.LoyaltyDataRepository;
import com.cydedor.data.repository.entities.Lucky6Repository;
import com.cydedor.data.repository.entities.MarathonRepository;
import com.cydedor.data.repository.entities.MatchRepository;
import com.cydedor.data.repository.entities.MoneyRepository;
import com.cydedor.data.repository.entities.NotificationsRepository;
import com.cydedor.data.repository.entities.PredefinedTicketsRepository;
import com.cydedor.data.repository.entities.RegistrationRepository;
import com.cydedor.data.repository.entities.ScannedTicketsRepository;
import com.cydedor.data.repository.entities.SportBetTicketRepository;
import com.cydedor.data.repository.entities.SportBettingOfferRepository;
import com.cydedor.data.repository.entities.SportResultRepository;
import com.cydedor.data.repository.entities.UpdateErrorRepository;
import com.cydedor.data.repository.entities.UserDataRepository;
import com.cydedor.data.repository.entities.UserRepository;
import com.cydedor.data.repository.entities.VirtualRepository;
import com.cydedor.data.repository.entities.VirtualTicketsRepository;
import com.cydedor.data.repository.implementations.AccountRepositoryImpl;
import com.cydedor.data.repository.implementations.ApplicationConfigRepositoryImpl;
import com.cydedor.data.repository.implementations.ApplicationStateRepositoryImpl;
import com.cydedor.data.repository.implementations.ApplicationUpdateRepositoryImpl;
import com.cydedor.data.repository.implementations.BannerRepositoryImpl;
import com.cydedor.data.repository.implementations.BetBuilderRepositoryImpl;
import com.cydedor.data.repository.implementations.BonusRepositoryImpl;
import com.cydedor.data.repository.implementations.CasinoRepositoryImpl;
import com.cydedor.data.repository.implementations.DrawablesRepositoryImpl;
import com.cydedor.data.repository.implementations.FavoritesRepositoryImpl;
import com.cydedor.data.repository.implementations.GladiatorRepositoryImpl;
import com.cydedor.data.repository.implementations.InboxRepositoryImpl;
import com.cydedor.data.repository.implementations.LimitsRepositoryImpl;
import com.cydedor.data.repository.implementations.LiveBetJackpotRepositoryImpl;
import com.cydedor.data.repository.implementations.LiveCashoutRepositoryImpl;
import com.cydedor.data.repository.implementations.LiveMatchRepositoryImpl;
import com.cydedor.data.repository.implementations.LottoRepositoryImpl;
import com.cydedor.data.repository.implementations.LottoTicketRepositoryImpl;
import com.cydedor.data.repository.implementations.LoyaltyDataRepositoryImpl;
import com.cydedor.data.repository.implementations.Lucky6RepositoryImpl;
import com.cydedor.data.repository.implementations.MarathonRepositoryImpl;
import com.cydedor.data.repository.implementations.MatchRepositoryImpl;
import com.cydedor.data.repository.implementations.MoneyRepositoryImpl;
import com.cydedor.data.repository.implementations.NotificationsRepositoryImpl;
import com.cydedor.data.repository.implementations.PredefinedTicketsRepositoryImpl;
import com.cydedor.data.repository.implementations.RegistrationRepositoryImpl;
import com.cydedor.data.repository.implementations.ScannedTicketsRepositoryImpl;
import com.cydedor.data.repository.implementations.SportBetTicketRepositoryImpl;
import com.cydedor.data.repository.implementations.SportBettingOfferRepositoryImpl;
import com.cydedor.data.repository.implementations.SportResultRepositoryImpl;
import com.cydedor.data.repository.implementations.UpdateErrorRepositoryImpl;
import com.cydedor.data.repository.implementations.UserDataRepositoryImpl;
import com.cydedor.data.repository.implementations.UserRepositoryImpl;
import com.cydedor.data.repository.implementations.VirtualRepositoryImpl;
import com.cydedor.data.repository.implementations.VirtualTicketsRepositoryImpl;
import com.cydedor.data.repository.sources.entities.AccountDataProvider;
import com.cydedor.data.repository.sources.entities.ApplicationSettingsProvider;
import com.cydedor.data.repository.sources.entities.ApplicationStateProvider;
import com.cydedor.data.repository.sources.entities.ApplicationUpdateProvider;
import com.cydedor.data.repository.sources.entities.BannerDataProvider;
import com.cydedor.data.repository.sources.entities.BetBuilderDataProvider;
import com.cydedor.data.repository.sources.entities.BonusDataProvider;
import com.cydedor.data.repository.sources.entities.CasinoDataProvider;
import com.cydedor.data.repository.sources.entities.DrawablesDataProvider;
import com.cydedor.data.repository.sources.entities.FastTicketDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLiveMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteLottoCombinationsDataProvider;
import com.cydedor.data.repository.sources.entities.FavouriteSportMatchesDataProvider;
import com.cydedor.data.repository.sources.entities.GladiatorDataProvider;
import com.cydedor.data.repository.sources.entities.LimitsDataProvider;
import com.cydedor.data.repository.sources.entities.LiveBetJackpotProvider;
import com.cydedor.data.repository.sources.entities.LiveCashoutProvider;
import com.cydedor.data.repository.sources.entities.LiveMatchDataProvider;
import com.cydedor.data.repository.sources.entities.LottoDataProvider;
import com.cydedor.data.repository.sources.entities.LottoTicketDataProvider;
import com.cydedor.data.repository.sources.entities.LoyaltyDataProvider;
import com.cydedor.data.repository.sources.entities.Lucky6DataProvider;
import com.cydedor.data.repository.sources.entities.MarathonDataProvider;
import com.cydedor.data.repository.sources.entities.MatchDataProvider;
import com.cydedor.data.repository.sources.entities.MessagesProvider;
import com.cydedor.data.repository.sources.entities.ModuleUpdateProvider;
import com.cydedor.data.repository.sources.entities.MoneyDataProvider;
import com.cydedor.data.repository.sources.entities.PredefinedTicketsDataProvider;
import com.cydedor.data.repository.sources.entities.RegistrationDataProvider;
import com.cydedor.data.repository.sources.entities.ScannedTicketsDataProvider;
import com.cydedor.data.repository.sources.entities.SportBetTicketDataProvider;
import com.cydedor.data.repository.sources.entities.SportResultDataProvider;
import com.cydedor.data.repository.sources.entities.TicketsDataProvider;
import com.cydedor.data.repository.sources.entities.TopicsDataProvider;
import com.cydedor.data.repository.sources.entities.TransactionsDataProvider;
import com.cydedor.data.repository.sources.entities.UpdateErrorProvider;
import com.cydedor.data.repository.sources.entities.UserDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualDataProvider;
import com.cydedor.data.repository.sources.entities.VirtualTicketsDataProvider;
import com.cydedor.data.service.ExternalApiWrapper;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.data.support.PreferenceWrapper;
import com.cydedor.scopes.CommonScope;

import dagger.Module;
import dagger.Provides;

@Module(
)
public class CommonRepositoryModule {

	/**
	 * Builds the user repository from the user and transaction sources plus MarketConfig.
	 */
	@Provides
	@CommonScope
	UserRepository provideUserRepository(
                UserDataProvider userDataProvider,
                MarketConfig marketConfig,
                TransactionsDataProvider transactionsDataProvider) {
		// The constructor takes the transactions source second and MarketConfig last, unlike the
		// parameter order above; keep the constructor's order when editing.
		return new UserRepositoryImpl(userDataProvider, transactionsDataProvider, marketConfig);
	}

	/**
	 * Lucky6 gets the shared ticket and user sources next to its own source, passed in parameter
	 * order.
	 */
	@Provides
	@CommonScope
	Lucky6Repository provideLucky6RepositoryImpl(
			Lucky6DataProvider lucky6DataProvider,
			TicketsDataProvider ticketsDataProvider,
			UserDataProvider userDataProvider
	) {
		return new Lucky6RepositoryImpl(lucky6DataProvider, ticketsDataProvider, userDataProvider);
	}

	/**
	 * Only wraps the update provider.
	 */
	@Provides
	@CommonScope
	ApplicationUpdateRepository provideApplicationUpdateRepository(
			ApplicationUpdateProvider applicationUpdateProvider) {
		return new ApplicationUpdateRepositoryImpl(applicationUpdateProvider);
	}

	/**
	 * Same shape as the update binding, wrapping the error provider.
	 */
	@Provides
	@CommonScope
	UpdateErrorRepository provideUpdateErrorRepository(
			UpdateErrorProvider updateErrorProvider) {
		return new UpdateErrorRepositoryImpl(updateErrorProvider);
	}

	/**
	 * The method name says module update, but the bound type is ApplicationConfigRepository, built
	 * from the module update and settings providers in parameter order. It is public, unlike the
	 * other methods, so code outside the package can call it directly.
	 */
	@Provides
	@CommonScope
	public ApplicationConfigRepository provideModuleUpdateRepository(
            ModuleUpdateProvider moduleUpdateProvider,
            ApplicationSettingsProvider applicationSettingsProvider) {
		return new ApplicationConfigRepositoryImpl(moduleUpdateProvider, applicationSettingsProvider);
	}

	/**
	 * Wraps the application state provider; because of the scope, every consumer in the component
	 * shares this one object.
	 */
	@Provides
	@CommonScope
	ApplicationStateRepository provideApplicationStateRepository(
			ApplicationStateProvider applicationStateProvider) {
		return new ApplicationStateRepositoryImpl(applicationStateProvider);
	}

	/**
	 * Match data only; live matches go through the separate binding below.
	 */
	@Provides
	@CommonScope
	MatchRepository provideMatchRepository(
			MatchDataProvider matchDataProvider) {
		return new MatchRepositoryImpl(matchDataProvider);
	}

	/**
	 * Kept apart from MatchRepository and backed by its own live data provider.
	 */
	@Provides
	@CommonScope
	LiveMatchRepository provideLiveMatchRepository(
			LiveMatchDataProvider liveMatchDataProvider) {
		return new LiveMatchRepositoryImpl(liveMatchDataProvider);
	}

	/**
	 * Lotto data; lotto tickets have their own repository from provideLottoTicketRepository.
	 */
	@Provides
	@CommonScope
	LottoRepository provideLottoRepository(
			LottoDataProvider lottoDataProvider) {
		return new LottoRepositoryImpl(lottoDataProvider);
	}

	/**
	 * Wraps the sport result provider alone.
	 */
	@Provides
	@CommonScope
	SportResultRepository provideSportResultRepository(
			SportResultDataProvider sportResultDataProvider) {
		return new SportResultRepositoryImpl(sportResultDataProvider);
	}

	/**
	 * Wraps the limits provider alone.
	 */
	@Provides
	@CommonScope
	LimitsRepository provideLimitsRepository(
			LimitsDataProvider limitsDataProvider) {
		return new LimitsRepositoryImpl(limitsDataProvider);
	}

	/**
	 * The largest constructor here: five arguments passed in parameter order, mixing ticket,
	 * transaction and fast ticket sources with settings and PreferenceWrapper. Adding a dependency
	 * means updating both lists together.
	 */
	@Provides
	@CommonScope
	UserDataRepository provideUserDataRepository(
			TicketsDataProvider ticketsDataProvider,
			TransactionsDataProvider transactionsDataProvider,
			FastTicketDataProvider fastTicketDataProvider,
			ApplicationSettingsProvider settingsProvider,
			PreferenceWrapper preferenceWrapper) {
		return new UserDataRepositoryImpl(ticketsDataProvider, transactionsDataProvider, fastTicketDataProvider, settingsProvider, preferenceWrapper);
	}

	/**
	 * Money, user and MarketConfig go to the constructor in the same order as declared.
	 */
	@Provides
	@CommonScope
	MoneyRepository provideMoneyRepository(MoneyDataProvider moneyDataProvider, UserDataProvider userDataProvider, MarketConfig marketConfig) {
		return new MoneyRepositoryImpl(moneyDataProvider, userDataProvider, marketConfig);
	}

	/**
	 * Wraps the scanned tickets provider alone.
	 */
	@Provides
	@CommonScope
	ScannedTicketsRepository provideScannedTicketsRepository(
			ScannedTicketsDataProvider scannedTicketsDataProvider) {
		return new ScannedTicketsRepositoryImpl( scannedTicketsDataProvider );
	}

	/**
	 * Favorites need ExternalApiWrapper, three separate favourite sources (live matches, sport
	 * matches, lotto combinations) and the user source. All five reach the constructor in
	 * parameter order.
	 */
	@Provides
	@CommonScope
	FavoritesRepository provideFavouritesRepository(
			ExternalApiWrapper externalApiWrapper,
			FavouriteLiveMatchesDataProvider favouriteLiveMatchesDataProvider,
			FavouriteSportMatchesDataProvider favouriteSportMatchesDataProvider,
			FavouriteLottoCombinationsDataProvider favouriteLottoCombinationsDataProvider,
			UserDataProvider userDataProvider) {
		return new FavoritesRepositoryImpl(externalApiWrapper, favouriteLiveMatchesDataProvider, favouriteSportMatchesDataProvider,
				favouriteLottoCombinationsDataProvider, userDataProvider);
	}

	/**
	 * Notifications are backed by the topics provider, the only source passed in.
	 */
	@Provides
	@CommonScope
	NotificationsRepository provideNotificationsRepository(
			TopicsDataProvider topicsDataProvider) {
		return new NotificationsRepositoryImpl(topicsDataProvider);
	}

	/**
	 * Casino takes its own source, then transactions, then MarketConfig, matching the parameters.
	 */
	@Provides
	@CommonScope
	CasinoRepository provideCasinoRepositoryImpl(
		CasinoDataProvider casinoDataProvider,
		TransactionsDataProvider transactionsDataProvider,
        MarketConfig marketConfig
	) {
		return new CasinoRepositoryImpl(casinoDataProvider, transactionsDataProvider, marketConfig);
	}

	/**
	 * Wraps the virtual data provider alone.
	 */
	@Provides
	@CommonScope
	VirtualRepository provideVirtualRepository(VirtualDataProvider virtualDataProvider) {
		return new VirtualRepositoryImpl(virtualDataProvider);
	}

	/**
	 * Wraps the banner data provider alone.
	 */
	@Provides
	@CommonScope
	BannerRepository provideBannerRepository(BannerDataProvider bannerDataProvider) {
		return new BannerRepositoryImpl(bannerDataProvider);
	}

	/**
	 * Wraps the predefined tickets provider alone.
	 */
	@Provides
	@CommonScope
	PredefinedTicketsRepository providePredefinedTicketsRepository(
			PredefinedTicketsDataProvider predefinedTicketsDataProvider) {
		return new PredefinedTicketsRepositoryImpl(predefinedTicketsDataProvider);
	}

	/**
	 * Takes the transaction, account and user sources; the matching factory resolves them in this
	 * same order.
	 */
	@Provides
	@CommonScope
	AccountRepository provideAccountRepository(
			TransactionsDataProvider transactionsDataProvider,
			AccountDataProvider accountDataProvider,
            UserDataProvider userDataProvider
	) {
		return new AccountRepositoryImpl(
				transactionsDataProvider,
				accountDataProvider,
                userDataProvider
		);
	}

	/**
	 * The inbox is backed by MessagesProvider.
	 */
	@Provides
	@CommonScope
	InboxRepository provideInboxRepository(MessagesProvider messagesProvider) {
		return new InboxRepositoryImpl(messagesProvider);
	}

	/**
	 * Virtual tickets take the user source first, in parameter order.
	 */
	@Provides
	@CommonScope
	VirtualTicketsRepository provideVirtualTicketsRepository(
			UserDataProvider userDataProvider,
			VirtualTicketsDataProvider virtualTicketsDataProvider
	) {
		return new VirtualTicketsRepositoryImpl(
				userDataProvider,
				virtualTicketsDataProvider
		);
	}

	@Provides
	@CommonScope
	SportBetTicketRepository provideSportBetTicketRepository(
			UserDataProvider userDataProvider,
			SportBetTicketDataProvider sportBetTicketDataProvider) {
		// The constructor takes the ticket data source first and the user source second, the
		// reverse of this method's parameters.
		return new SportBetTicketRepositoryImpl(
				sportBetTicketDataProvider,
				userDataProvider
		);
	}

	/**
	 * Ticket source first, then the user source, as declared.
	 */
	@Provides
	@CommonScope
	LottoTicketRepository provideLottoTicketRepository(
			LottoTicketDataProvider lottoTicketDataProvider,
			UserDataProvider userDataProvider) {
		return new LottoTicketRepositoryImpl(lottoTicketDataProvider, userDataProvider);
	}

	/**
	 * Pairs the drawables source with PreferenceWrapper.
	 */
	@Provides
	@CommonScope
	DrawablesRepository provideDrawablesRepository(
			DrawablesDataProvider drawablesDataProvider,
			PreferenceWrapper preferenceWrapper) {
		return new DrawablesRepositoryImpl( drawablesDataProvider, preferenceWrapper );
	}

	@Provides
	@CommonScope
	SportBettingOfferRepository provideSportBettingOfferRepository(
			ExternalApiWrapper externalApiWrapper,
			PreferenceWrapper preferenceWrapper,
        	MarketConfig marketConfig,
	        UserDataProvider userDataProvider
	) {
		// The constructor order is API wrapper, preferences, user source, MarketConfig; the last
		// two are swapped relative to the parameters.
		return new SportBettingOfferRepositoryImpl(externalApiWrapper, preferenceWrapper, userDataProvider, marketConfig);
	}

	/**
	 * Live cashout pairs its provider with the user source.
	 */
	@Provides
	@CommonScope
	LiveCashoutRepository provideLiveCashoutRepository(LiveCashoutProvider liveCashoutProvider, UserDataProvider userDataProvider) {
		return new LiveCashoutRepositoryImpl(liveCashoutProvider, userDataProvider);
	}

	/**
	 * Bonus pairs its provider with the user source, in the same pattern as the bindings around
	 * it.
	 */
	@Provides
	@CommonScope
	BonusRepository provideBonusRepository(BonusDataProvider bonusDataProvider, UserDataProvider userDataProvider) {
		return new BonusRepositoryImpl(bonusDataProvider, userDataProvider);
	}

	/**
	 * Registration pairs its source with the user source.
	 */
	@Provides
	@CommonScope
	RegistrationRepository provideRegistrationRepository(RegistrationDataProvider registrationDataProvider, UserDataProvider userDataProvider) {
		return new RegistrationRepositoryImpl(registrationDataProvider, userDataProvider);
	}

	/**
	 * Live bet jackpot pairs its provider with the user source.
	 */
	@Provides
	@CommonScope
	LiveBetJackpotRepository provideLiveBetJackpotRepository(LiveBetJackpotProvider liveBetJackpotProvider, UserDataProvider userDataProvider) {
		return new LiveBetJackpotRepositoryImpl(liveBetJackpotProvider, userDataProvider);
	}

	/**
	 * Wraps the marathon data provider alone.
	 */
	@Provides
	@CommonScope
	MarathonRepository provideMarathonRepository(MarathonDataProvider marathonDataProvider) {
		return new MarathonRepositoryImpl(marathonDataProvider);
	}

	/**
	 * Wraps the bet builder data provider alone.
	 */
	@Provides
	@CommonScope
	BetBuilderRepository provideBetBuilderRepository(BetBuilderDataProvider betBuilderDataProvider) {
		return new BetBuilderRepositoryImpl(betBuilderDataProvider);
	}

	/**
	 * Wraps the gladiator data provider alone.
	 */
	@Provides
	@CommonScope
	GladiatorRepository provideGladiatorRepository(GladiatorDataProvider gladiatorDataProvider) {
		return new GladiatorRepositoryImpl(gladiatorDataProvider);
	}

	/**
	 * The method name drops the Data part, but it binds LoyaltyDataRepository.
	 */
	@Provides
	@CommonScope
	LoyaltyDataRepository provideLoyaltyRepository(LoyaltyDataProvider loyaltyDataProvider) {
		return new LoyaltyDataRepositoryImpl( loyaltyDataProvider );
	}
}
